package com.norvilor.amallb2b_android.bean.prodetail;

/** A service promise of an older goods detail. */
public class ServiceInfoExplanBean implements java.io.Serializable {
    private String title;
    private String content;
    public String getTitle() { return title; }
    public String getContent() { return content; }
}
