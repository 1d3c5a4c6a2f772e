/*
 * The constructor builds all child views in code: a vertical LinearLayout holding the two
 * TextViews, centred in the FrameLayout, and a badge TextView layered over them at the top end.
 * The two texts start from the styled attributes and can later be replaced through the setters.
 * The badge starts hidden and appears only once setNotifyBadge gets a positive count.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;

/**
 * Two stacked texts, centred: a value on top (app:tl_one_text) over its label (app:tl_two_text),
 * with a red count badge in the top right corner that shows while the count is above zero.
 */
public class TwoLinearTextView extends FrameLayout {

    private final LinearLayout linear;
    private final TextView oneText;
    private final TextView twoText;
    private final TextView badge;

    public TwoLinearTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both texts are read from the TypedArray before a.recycle(), and both reads must stay
        // above that call because a recycled TypedArray can no longer be read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoLinearTextView);
        linear = new LinearLayout(context);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.setGravity(Gravity.CENTER);
        oneText = new TextView(context);
        oneText.setText(a.getString(R.styleable.TwoLinearTextView_tl_one_text));
        twoText = new TextView(context);
        twoText.setText(a.getString(R.styleable.TwoLinearTextView_tl_two_text));
        a.recycle();
        linear.addView(oneText);
        linear.addView(twoText);
        // The text column is added first and the badge after it, so FrameLayout draws the badge on
        // top of the texts.
        addView(linear, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(Color.RED);
        badge.setTextSize(10);
        badge.setVisibility(GONE);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setOneChildContent(String text) {
        oneText.setText(text);
    }

    public void setTwoChildContent(String text) {
        twoText.setText(text);
    }

    public void setbold() {
        oneText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setone_linear_gravity_LEFT() {
        linear.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    /**
     * The count is always written into the badge, but the badge shows only above zero:
     * setNotifyBadge(3) shows "3", while 0 or a negative count hides it.
     */
    public void setNotifyBadge(int count) {
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
