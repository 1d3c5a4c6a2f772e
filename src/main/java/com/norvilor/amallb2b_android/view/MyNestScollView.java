package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.norvilor.amallb2b_android.interface_.ScrollViewListener;

/**
 * NestedScrollView that reports each scroll change to a ScrollViewListener (the goods pages move
 * their tabs and title bar with it).
 */
public class MyNestScollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener;

    public MyNestScollView(Context context) {
        super(context);
    }

    public MyNestScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
