package com.norvilor.amallb2b_android.utils;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

/**
 * The common banner set-up: circle indicator in the centre, Glide loader, default animation,
 * auto play every 3 s. The caller then gives the images (setImages + start, or update).
 */
public class BannerInitUtil {

    public static void init(Banner banner) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new MyImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
    }
}
