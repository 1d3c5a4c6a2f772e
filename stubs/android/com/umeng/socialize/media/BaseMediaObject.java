/*
 * Part of the Umeng share stand-in (see com.umeng.socialize.ShareAction): what every shared item may carry.
 * Nothing is shared, so nothing is kept.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
