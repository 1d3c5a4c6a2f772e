/*
 * Part of the Umeng share stand-in (see com.umeng.socialize.ShareAction): a web link to share.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
    }
}
