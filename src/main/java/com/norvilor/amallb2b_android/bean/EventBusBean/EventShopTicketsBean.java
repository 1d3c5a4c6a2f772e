/*
 * Wraps a list of GoodsTicketBean.DataBean entries. setData stores the given list itself and
 * getData returns that same list, which is null until set.
 */
package com.norvilor.amallb2b_android.bean.EventBusBean;

import com.norvilor.amallb2b_android.bean.GoodsTicketBean;

import java.util.List;

/**
 * 商家优惠券的数据
 */

public class EventShopTicketsBean {

    private List<GoodsTicketBean.DataBean> mData;

    public List<GoodsTicketBean.DataBean> getData() {
        return mData;
    }

    public void setData(List<GoodsTicketBean.DataBean> mData) {
        this.mData = mData;
    }
}
