package com.norvilor.amallb2b_android.bean;

/**
 * A delivery way of a goods item, with its description, as listed on the goods page.
 */
public class WuLiuListBean {

    private String title;
    private String describe;

    public WuLiuListBean(String title, String describe) {
        this.title = title;
        this.describe = describe;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}
