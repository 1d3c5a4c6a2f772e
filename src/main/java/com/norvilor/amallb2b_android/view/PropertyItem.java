/*
 * Builds a horizontal row in code. The title comes from the layout attribute once, at
 * construction, and the right-hand value stays empty until setChildNum writes it.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;

/**
 * A row of the assets page: a title (app:pi_title) and, on the right, its amount or count.
 */
public class PropertyItem extends LinearLayout {

    private final TextView childNum;

    public PropertyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // The attribute is read before recycle(); a row without pi_title shows an empty title.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PropertyItem);
        TextView title = new TextView(context);
        title.setText(a.getString(R.styleable.PropertyItem_pi_title));
        a.recycle();
        childNum = new TextView(context);
        childNum.setGravity(Gravity.END);
        // Zero width with weight 1 lets the title fill the row, pushing the end-aligned value to
        // the right edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(childNum, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChildNum(String num) {
        childNum.setText(num);
    }
}
