/*
 * Makes an order an item for the imported multi-item adapter, always reporting item type 0.
 */
package com.norvilor.amallb2b_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyOrderBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }


}
