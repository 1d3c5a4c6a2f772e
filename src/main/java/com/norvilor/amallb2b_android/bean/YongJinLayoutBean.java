/*
 * Marks one list entry with a layout code; getItemType returns the constructor's argument
 * unchanged, and nothing restricts it to COMMON or YONGJIN.
 */
package com.norvilor.amallb2b_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class YongJinLayoutBean implements MultiItemEntity {

    public final static int COMMON = 0;
    public final static int YONGJIN = 1;

    private int fieldType;

    public YongJinLayoutBean(int fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }
}
