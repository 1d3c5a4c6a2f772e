package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import androidx.core.content.ContextCompat;

/**
 * Glide shortcuts: load an image URL into an ImageView.
 */
public class GlideUtils {

    public static void loadingImages(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Goods pictures and other content images, cached on disk. */
    public static void loadingGoodsImages(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    /** Avatars, cropped to a circle. */
    public static void loadingHeadImages(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /** Decoded as a plain bitmap, so the view holds a BitmapDrawable (saved later as a file). */
    public static void loadingBitmapImages(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).into(imageView);
    }

    /** A drawable resource with the transformation applied, for placeholder/error images. */
    public static Drawable transformDrawable(Context context, int resId, BitmapTransformation transformation) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        Resource<Bitmap> result = transformation.transform(context,
                BitmapResource.obtain(bitmap, Glide.get(context).getBitmapPool()), width, height);
        return new BitmapDrawable(context.getResources(), result.get());
    }
}
