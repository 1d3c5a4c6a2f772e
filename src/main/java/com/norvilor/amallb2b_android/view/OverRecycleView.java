package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view that shows all its items at full height and leaves scrolling to the page around
 * it.
 */
public class OverRecycleView extends RecyclerView {

    public OverRecycleView(Context context) {
        this(context, null);
    }

    public OverRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
