/*
 * Keeps a progress and a maximum and redraws whenever either changes. Each draw paints a full
 * light-grey ring, then a red arc over it for the progress share.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows progress out of a maximum as an arc from the top, clockwise (the reading
 * countdown of a post).
 */
public class CircularProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // ring inside the view; at density 2 the stroke is 8 px and the inset is 4 px.
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.RED);
        // The sweep is the progress share of 360 degrees, starting at -90 (the top); progress 25
        // of 100 sweeps 90 degrees clockwise. A maximum of zero or less draws no arc, which avoids
        // dividing by zero.
        canvas.drawArc(oval, -90, maxProgress > 0 ? 360f * progress / maxProgress : 0, false, paint);
    }
}
