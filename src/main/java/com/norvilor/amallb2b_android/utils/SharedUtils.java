/*
 * Builds a web-link share card (link, title, description, thumbnail) with the Umeng social SDK and
 * opens a share board for it right away. The Builder collects the values, build() passes itself to
 * the constructor, and the constructor copies them and calls shared(), so creating an instance
 * opens the board as a side effect. When other is false the board shows four platforms and shares
 * directly. When other is true, two custom buttons are added and taps go through
 * shareBoardlistener, which starts InviatePageActivity, copies the link, or sends the same card to
 * the chosen platform. Share outcomes are reported as toasts through shareListener.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.InviatePageActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class SharedUtils {

    /**
     * Owning activity, used as the context for every toast, intent, clipboard lookup and
     * ShareAction, so it must be set before build().
     */
    private BaseActivity mActivity;
    /**
     * Drawable resource for the thumbnail; the default 0 means no resource, and imageurl is used
     * instead.
     */
    private int resId;
    private String imageurl;
    private String linked;
    private String title;
    private String desc;
    /**
     * Chooses between the plain board (false) and the board with custom buttons (true).
     */
    private boolean other;
    /**
     * Card built in shared() and kept so that shareBoardlistener can send the same card once a
     * platform is picked on the custom board.
     */
    private UMWeb web;

    public SharedUtils(Builder builder) {
        this.mActivity = builder.mActivity;
        this.resId = builder.resId;
        this.imageurl = builder.imageurl;
        this.linked = builder.linked;
        this.title = builder.title;
        this.desc = builder.desc;
        this.other = builder.other;
        // Sharing starts as part of construction; callers don't call shared() themselves.
        shared();
    }

    public void shared() {
        UMImage thumb;
        // Thumbnail source: for example, resId 0 with imageurl set loads the image from that URL,
        // while any non-zero resId takes over and imageurl is ignored.
        if (resId == 0) {
            thumb = new UMImage(mActivity, imageurl);
        } else {
            thumb = new UMImage(mActivity, resId);
        }
        web = new UMWeb(linked);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(desc);
        if (other) {
            // The custom board does not attach the media itself; the card reaches the platform
            // through shareBoardlistener.
            setShared();
        } else {
            // Here the SDK shares web directly to whichever of the four platforms is tapped and
            // reports the outcome to shareListener.
            new ShareAction(mActivity).withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener).open();
        }
    }

    public void setShared() {
        // Adds WEIXIN_FAVORITE plus two custom buttons whose keywords, "tjh" and "copy_link", are
        // what shareBoardlistener compares against.
        new ShareAction(mActivity).
                setDisplayList(
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .addButton("tjh", "tjh", "yqh", "yqh")//添加按钮
                .addButton("copy_link", "copy_link", "copy_link", "copy_link").setShareboardclickCallback(shareBoardlistener).open();
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null SHARE_MEDIA marks a tap on a custom button; a non-null value is a regular
            // platform.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("tjh")) {
                    Intent intent = new Intent(mActivity, InviatePageActivity.class);
                    Bundle bundle = new Bundle();
                    // The link is passed to InviatePageActivity under the extra key "url".
                    bundle.putString("url", linked);
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                }
                if (snsPlatform.mKeyword.equals("copy_link")) {
                    getClipData(mActivity, linked);
                    Toast.makeText(mActivity, "已复制", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Sends the card stored in web, so shared() must have run first; the constructor
                // ensures this.
                new ShareAction(mActivity).setPlatform(share_media).setCallback(shareListener).withMedia(web).share();
            }
        }
    };

    /**
     * Places stringdata on the system clipboard as plain text labelled "Label", replacing the
     * current primary clip.
     */
    public void getClipData(BaseActivity context, String stringdata) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个新的文本clip对象
        ClipData mClipData = ClipData.newPlainText("Label", stringdata);
        //把剪贴数据放到剪切板上
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Turns share outcomes into long toasts; onStart does nothing.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            Toast.makeText(mActivity, "成功了", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            // The throwable's message is appended to the toast text.
            Toast.makeText(mActivity, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

            Toast.makeText(mActivity, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Unset fields keep Java defaults: null strings, resId 0 (so the URL thumbnail path is used)
     * and other false (plain board).
     */
    public static class Builder {
        private BaseActivity mActivity;
        private int resId;
        private String imageurl;
        private String linked;
        private String title;
        private String desc;
        private boolean other;

        public Builder setActivity(BaseActivity activity) {
            this.mActivity = activity;
            return this;
        }

        public Builder setOther(boolean other) {
            this.other = other;
            return this;
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setImageurl(String images) {
            this.imageurl = images;
            return this;
        }

        public Builder setLinked(String linked) {
            this.linked = linked;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        /**
         * The author fields, the API choice (selectJK) and isShowNQ describe the forward into the
         * in-app warm circle; that entry is not on this board, so they leave the share unchanged.
         */
        public Builder setAuthoName(String authoName) {
            return this;
        }

        public Builder setAuthoDesc(String authoDesc) {
            return this;
        }

        public Builder setAuthoId(String authoId) {
            return this;
        }

        public Builder setSelectJK(int selectJK) {
            return this;
        }

        public Builder setIsShowNQ(boolean isShowNQ) {
            return this;
        }

        /**
         * Each call creates a new SharedUtils and so opens a new share board.
         */
        public SharedUtils build() {
            return new SharedUtils(this);
        }
    }

}
