/*
 * Clips the image to a rounded rectangle with 12px corners before the normal ImageView drawing.
 * onLayout caches the view size, and onDraw builds the outline from straight edges and quadratic
 * corner curves, then clips the canvas to it. Below API 18 the view switches to a software layer,
 * since hardware acceleration there does not support clipPath.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片的处理
 */

public class RoundImageView extends AppCompatImageView  {

    /**
     * Cached in onLayout; onDraw reads them.
     */
    float width, height;// 宽和高

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views 12px or smaller in either direction are drawn without clipping.
        if (width > 12 && height > 12) {
            Path path = new Path();
            // Each corner is a quadratic curve whose control point is the true corner, joining
            // points 12px along the two edges.
            path.moveTo(12, 0);
            path.lineTo(width - 12, 0);
            path.quadTo(width, 0, width, 12);
            path.lineTo(width, height - 12);
            path.quadTo(width, height, width - 12, height);
            path.lineTo(12, height);
            path.quadTo(0, height, 0, height - 12);
            path.lineTo(0, 12);
            path.quadTo(0, 0, 12, 0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
