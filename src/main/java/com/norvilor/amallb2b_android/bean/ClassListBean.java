package com.norvilor.amallb2b_android.bean;

/**
 * A category pick posted over EventBus ("getclassdata", "brandGoodsCustom"): its id and list position.
 */
public class ClassListBean {
    private String id;
    private int position;

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
