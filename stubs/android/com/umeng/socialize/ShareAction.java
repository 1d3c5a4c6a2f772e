/*
 * Plain stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry serves and
 * which needs the share apps and Umeng's service. ShareAction keeps only the platform and the
 * callback: share() reports the share as started and then cancelled (as when the user backs out
 * of the target app), and open() shows no share board and reports a cancel with no platform
 * chosen. Nothing is sent.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        return this;
    }

    /** An extra share board button (the board is not shown by this stand-in). */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void share() {
        if (callback == null) return;
        callback.onStart(platform);
        callback.onCancel(platform);
    }

    public void open() {
        if (callback != null) callback.onCancel(null);
    }
}
