/*
 * Part of the small youth Banner replacement (see com.youth.banner.Banner): loads one banner image into the
 * ImageView that createImageView makes.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
