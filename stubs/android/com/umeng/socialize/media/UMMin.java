/*
 * Part of the Umeng share stand-in (see com.umeng.socialize.ShareAction): a WeChat mini program page to share.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
