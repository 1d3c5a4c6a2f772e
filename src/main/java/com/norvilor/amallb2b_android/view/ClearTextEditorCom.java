/*
 * Keeps a 20 dp clear drawable and swaps it in or out of the end compound-drawable slot as the
 * text changes. The touch handler uses that slot being filled to decide whether a tap can land on
 * the icon.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search input with a clear icon at its end; the icon shows while there is text and a tap on it
 * empties the field.
 */
public class ClearTextEditorCom extends AppCompatEditText {

    private final Drawable clearDrawable;

    public ClearTextEditorCom(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        clearDrawable.setBounds(0, 0, size, size);
        // Starts with no icon; from here on the watcher below sets it to match whether the field
        // has text.
        showClear(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClear(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showClear(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the start, top and bottom drawables as they are and replaces only the end one
        // (index 2).
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A lift counts as a tap on the icon when it falls within the icon's width plus the right
        // padding, measured from the right edge. On a 300 px field with 10 px padding and a 60 px
        // icon, x ≥ 230 clears the field. The event is consumed, and setText("") fires the
        // watcher, which hides the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
