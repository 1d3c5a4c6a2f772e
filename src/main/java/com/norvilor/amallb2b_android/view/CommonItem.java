/*
 * Creates a fixed-width title and an input that fills the rest of the line, both filled from
 * styled attributes read once in the constructor. All reads go through getEditText, which trims,
 * so judegInput and callers see the same trimmed value.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.ToastUtil;

/**
 * One line of an invoice form: a title (app:ci_title) and an input (hint app:ci_hint).
 */
public class CommonItem extends LinearLayout {

    private final TextView titleView;
    private final EditText editText;

    public CommonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // A missing attribute gives null, which leaves that title or hint empty; the array is
        // recycled as soon as both strings are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonItem);
        titleView = new TextView(context);
        titleView.setText(a.getString(R.styleable.CommonItem_ci_title));
        editText = new EditText(context);
        editText.setHint(a.getString(R.styleable.CommonItem_ci_hint));
        editText.setBackground(null);
        a.recycle();
        // The title is 100 dp wide so the inputs of stacked items line up; at density 3 that is
        // 300 px.
        int width = (int) (100 * getResources().getDisplayMetrics().density);
        addView(titleView, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public String getEditText() {
        return editText.getText().toString().trim();
    }

    public void setContentText(String text) {
        editText.setText(text);
    }

    /**
     * False, with a toast naming the item, when nothing is entered.
     */
    public boolean judegInput() {
        if (TextUtils.isEmpty(getEditText())) {
            // The toast text is the item's title followed by 不能为空; a blank or whitespace-only
            // entry also lands here, because getEditText trims.
            ToastUtil.showToast(titleView.getText() + "不能为空");
            return false;
        }
        return true;
    }
}
