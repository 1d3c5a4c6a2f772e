/*
 * Adds a bottom offset to every row and, on each draw, fills that gap under each child on screen
 * with the chosen colour. Both setters return this for chaining, and a new setting shows on the
 * next layout or draw.
 */
package com.norvilor.amallb2b_android.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of setDividerWith(px) pixels under each row of a vertical list, filled with the colour
 * resource set by setDividerColor (light grey when none is set).
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    private int dividerWith = 1;
    private int dividerColorRes;
    private final Paint paint = new Paint();

    public ItemDivider setDividerWith(int dividerWith) {
        this.dividerWith = dividerWith;
        return this;
    }

    public ItemDivider setDividerColor(int colorRes) {
        this.dividerColorRes = colorRes;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The offset applies to every row, the last one included.
        outRect.set(0, 0, 0, dividerWith);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The colour is resolved on each draw, so a resource set later shows on the next frame; 0
        // means no resource and selects the fixed light grey.
        paint.setColor(dividerColorRes == 0 ? 0xFFF5F5F5 : ContextCompat.getColor(parent.getContext(), dividerColorRes));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip spans only the child's own left and right edges, not the full width of the
            // parent.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerWith, paint);
        }
    }
}
