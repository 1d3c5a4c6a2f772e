package com.norvilor.amallb2b_android.bean;

/** Extras of a push message: the bbmshop:// (or web) address it opens. */
public class NotificationBean {
    private String url;
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
