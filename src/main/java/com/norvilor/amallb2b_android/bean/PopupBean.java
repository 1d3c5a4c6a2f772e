package com.norvilor.amallb2b_android.bean;

/** Popup, splash ad or banner entry of the older home: picture, link and an on/off switch (isopen 1 = show).
 * As a top banner it is routed by UrlRoutingBannerUtil, so it carries the banner fields too. */
public class PopupBean extends BannerListBean.DataBean {
    private int isopen;
    private String url;
    private String picName;
    public int getIsopen() { return isopen; }
    public String getUrl() { return url; }
    public String getPicName() { return picName; }
}
