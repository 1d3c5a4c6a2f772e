/*
 * Reserves a band 40 dp high above the row at adapter position 0 and draws the title inside it.
 * The title's left edge sits at the parent's left padding plus 15 dp. The offset and the drawing
 * both key on position 0, so they always describe the same row.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header line drawn above the first row of a list, e.g. "已发布（5）" over the user's headlines.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final String title;
    private final int height;
    private final int padding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommonItemDecoration(Context context, String title) {
        this.title = title;
        float density = context.getResources().getDisplayMetrics().density;
        height = (int) (40 * density);
        padding = (int) (15 * density);
        paint.setTextSize(14 * density);
        paint.setColor(Color.parseColor("#333333"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only position 0 gets the top offset; every other row gets none.
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? height : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Checked for each child on screen, so the title scrolls with the first row and is not
            // drawn while that row is off screen.
            if (parent.getChildAdapterPosition(child) == 0) {
                // Centres the text in the band; ascent is negative. With a 120 px band, ascent -39
                // and descent 10, the baseline lies (120 - 29) / 2 = 45.5 px above the row top.
                float baseline = child.getTop() - (height + paint.ascent() + paint.descent()) / 2;
                c.drawText(title, parent.getPaddingLeft() + padding, baseline, paint);
            }
        }
    }
}
