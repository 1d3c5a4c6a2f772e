/*
 * Part of the Umeng share stand-in (see com.umeng.socialize.ShareAction): a click on a share board button
 * (share_media is null for buttons added with addButton).
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
