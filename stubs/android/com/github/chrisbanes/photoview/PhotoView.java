/*
 * Small replacement for PhotoView 2.x (com.github.chrisbanes.photoview), which no registry serves
 * (1.x under uk.co.senab is served and used elsewhere): an ImageView showing the photo fitted to
 * the view, without pinch zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
