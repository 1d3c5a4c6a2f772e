package com.norvilor.amallb2b_android.bean;

/**
 * The "extras" JSON of a push message: the link it opens.
 */
public class NotificationBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
