/*
 * Plain stand-in for the Umeng U-Share SDK (com.umeng.socialize), which no registry serves and
 * which needs the share apps and Umeng's service. ShareAction keeps only the platform and the
 * callback: share() reports the share as started and then cancelled (as when the user backs out
 * of the target app). open() shows a plain share board (a list dialog of the display list and the
 * added buttons): a choice goes to the board listener, or, without one, is shared on that platform;
 * backing out of the board reports a cancel with no platform. Nothing is sent.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private final Activity activity;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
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
        displayList.addAll(Arrays.asList(list));
        return this;
    }

    /** An extra share board button; choosing it gives the board listener no platform. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showWord;
        button.mKeyword = keyword;
        buttons.add(button);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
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
        List<SHARE_MEDIA> medias = displayList.isEmpty() ? Arrays.asList(SHARE_MEDIA.values()) : displayList;
        List<SnsPlatform> entries = new ArrayList<>();
        for (SHARE_MEDIA media : medias) {
            SnsPlatform entry = new SnsPlatform();
            entry.mShowWord = entry.mKeyword = media.name();
            entries.add(entry);
        }
        entries.addAll(buttons);
        String[] words = new String[entries.size()];
        for (int i = 0; i < words.length; i++) words[i] = entries.get(i).mShowWord;
        new AlertDialog.Builder(activity)
                .setItems(words, (dialog, which) -> {
                    SHARE_MEDIA media = which < medias.size() ? medias.get(which) : null;
                    if (boardListener != null) {
                        boardListener.onclick(entries.get(which), media);
                    } else if (media != null) {
                        setPlatform(media).share();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) callback.onCancel(null);
                })
                .show();
    }
}
