/*
 * A SurfaceView whose size can be set from code. resize stores the size, fixes the surface buffer
 * to it and requests layout. After that, onMeasure reports the stored size and ignores the
 * parent's measure specs. Until resize is called, the -1 markers keep normal measurement.
 */
package com.norvilor.amallb2b_android.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 可调整宽高的SurfaceView
 */
public class ResizeAbleSurfaceView extends SurfaceView {
    private int mWidth = -1;
    private int mHeight = -1;

    public ResizeAbleSurfaceView(Context context) {
        super(context);
    }

    public ResizeAbleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeAbleSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The override applies only once both dimensions have been set.
        if (-1 != mWidth && -1 != mHeight) {
            setMeasuredDimension(mWidth, mHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void resize(int width, int height) {
        mWidth = width;
        mHeight = height;
        getHolder().setFixedSize(width, height);
        // This makes onMeasure run again so the stored size takes effect.
        requestLayout();
        invalidate();
    }

}
