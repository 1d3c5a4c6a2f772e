/*
 * Carries a row type code for the multi-type headline adapters. The four constants are the codes
 * those adapters map to layouts and switch on. getItemType returns whatever code was given at
 * construction, without checking it against the constants.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TouTiaoTypeBean implements MultiItemEntity {
    private int itemType;

    public static final int image0 = 1;
    public static final int image1 = 2;
    public static final int image3 =3;
    public static final int video =4;

    public TouTiaoTypeBean(int itemType){
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }






}
