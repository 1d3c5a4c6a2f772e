/*
 * An EditText limited to digits and at most six characters, with its background removed. onDraw is
 * replaced without calling super, so the text itself is not painted; only the boxes and one dot
 * per character appear. A TextWatcher forwards every edit to the listener and signals completion
 * whenever the length reaches six. The same signal fires again after the owner clears the text and
 * the digits are retyped.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit pay password input, drawn as six boxes with a dot per typed digit. The listener hears
 * each change, the sixth digit (passwordComplete) and the enter key (keyEnterPress, with whether
 * all six digits are in).
 */
public class PasswordView extends AppCompatEditText {

    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener passwordListener;

    public interface PasswordListener {
        void passwordChange(String changeText);

        void passwordComplete();

        void keyEnterPress(String password, boolean isComplete);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps the text at six characters, so the completion check below sees a
        // length of six at most.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, edits are still kept; they are just not reported.
                if (passwordListener == null) return;
                passwordListener.passwordChange(s.toString());
                // Fires on every edit that leaves exactly six digits, so deleting one and retyping
                // it reports completion again.
                if (s.length() == LENGTH) passwordListener.passwordComplete();
            }
        });
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public String getPassword() {
        // getText may be null according to EditText's API, so an empty string is returned instead.
        return getText() == null ? "" : getText().toString();
    }

    public void setCursorEnable(boolean enable) {
        setCursorVisible(enable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter is consumed only when a listener exists; otherwise the key goes to the normal
        // EditText handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && passwordListener != null) {
            passwordListener.keyEnterPress(getPassword(), getPassword().length() == LENGTH);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box gets a sixth of the width; e.g. a 600 px wide view has 100 px boxes.
        float box = (float) getWidth() / LENGTH;
        float height = getHeight();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < LENGTH; i++) {
            // height - 1 keeps the bottom stroke inside the view so it is not clipped.
            canvas.drawRect(i * box, 0, (i + 1) * box, height - 1, paint);
        }
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < getPassword().length(); i++) {
            // Dot i sits at the centre of box i. Its radius is an eighth of the smaller of box
            // width and height, so 100 by 96 px gives 12 px.
            canvas.drawCircle(i * box + box / 2, height / 2, Math.min(box, height) / 8, paint);
        }
    }
}
