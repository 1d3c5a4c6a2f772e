/*
 * Builds a horizontal row in code rather than from a layout. The constructor reads the two text
 * attributes, creates the three child views and adds them in order. The setters then change the
 * icon, and the state label's text and background, in place.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;

/**
 * A step of the online shop opening: a state icon, the step name (app:oo_name) and a button-like
 * label (app:oo_button) telling the step's state ("立即前往", "已上传", ...).
 */
public class OnlineOpeningView extends LinearLayout {

    private final ImageView imageView;
    private final TextView nameBt;

    public OnlineOpeningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Both strings are read before recycle(), since the TypedArray must not be used after it.
        // A missing attribute leaves that label empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OnlineOpeningView);
        imageView = new ImageView(context);
        TextView name = new TextView(context);
        name.setText(a.getString(R.styleable.OnlineOpeningView_oo_name));
        nameBt = new TextView(context);
        nameBt.setText(a.getString(R.styleable.OnlineOpeningView_oo_button));
        a.recycle();
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the name take all the space left between the icon and the
        // state label, which pushes the label to the right edge.
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(nameBt, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImageView(int resId) {
        imageView.setImageResource(resId);
    }

    public void setName_bt(String text) {
        nameBt.setText(text);
    }

    public void setName_bt_bg(int resId) {
        nameBt.setBackgroundResource(resId);
    }
}
