/*
 * The Builder collects the activity and the bitmap, and build calls the private constructor. The
 * constructor wraps the bitmap as a UMImage and opens the share board with four targets. The
 * board's outcome comes back to shareListener, which shows a toast for success, for an error with
 * its message, or for a cancel.
 */
package com.norvilor.amallb2b_android.utils;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.norvilor.amallb2b_android.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a picture (e.g. a captured page) through the share board, like SharedUtils does for links.
 * build() opens the board at once.
 */
public class ShareBitmapUtils {

    private final BaseActivity mActivity;

    /**
     * shareListener is set by a field initializer, so it already exists when this body passes it
     * to setCallback.
     */
    private ShareBitmapUtils(Builder builder) {
        // This is set before the share starts because the listener's toasts use it.
        this.mActivity = builder.mActivity;
        UMImage image = new UMImage(mActivity, builder.bitmap);
        new ShareAction(mActivity).withMedia(image)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();
    }

    private final UMShareListener shareListener = new UMShareListener() {
        // onStart shows nothing; only the final outcome gets a toast.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mActivity, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    public static class Builder {
        private BaseActivity mActivity;
        private Bitmap bitmap;

        public Builder setActivity(BaseActivity activity) {
            this.mActivity = activity;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * Each call to build opens a new share board at once.
         */
        public ShareBitmapUtils build() {
            return new ShareBitmapUtils(this);
        }
    }
}
