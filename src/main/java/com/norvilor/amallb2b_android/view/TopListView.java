package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view of the comments under a post: as tall as all its rows, inside the page's scroll view.
 */
public class TopListView extends ListView {

    public TopListView(Context context) {
        super(context);
    }

    public TopListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
