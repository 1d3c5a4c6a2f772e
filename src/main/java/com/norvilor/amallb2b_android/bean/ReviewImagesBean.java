/*
 * Represents one image entry for the imported multi-item adapter, with its item type fixed when it
 * is built.
 */
package com.norvilor.amallb2b_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReviewImagesBean implements MultiItemEntity {
    /**
     * The constructor never checks fieldType against COMMON or Pick, so any int passes through;
     * new ReviewImagesBean(u, Pick) reports 1.
     */
    public static final int COMMON = 0;
    public static final int Pick = 1;

    public String url;
    private int fieldType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ReviewImagesBean(String url, int fieldType) {
        this.url = url;
        this.fieldType = fieldType;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }

}
