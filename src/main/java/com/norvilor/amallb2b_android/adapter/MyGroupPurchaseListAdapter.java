/*
 * Binds the user's group-purchase applications into a fixed row layout. convert writes the title
 * and status name, and turns the add time into a date string through TimeUtil.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyGroupListBean;
import com.norvilor.amallb2b_android.utils.TimeUtil;

import java.util.List;

/** My group-purchase applications (getMyGroupList): title, state, time. */
public class MyGroupPurchaseListAdapter extends BaseQuickAdapter<MyGroupListBean.DataBeanX.DataBean, BaseViewHolder> {
    public MyGroupPurchaseListAdapter(@Nullable List<MyGroupListBean.DataBeanX.DataBean> data) {
        // The layout is fixed here, so callers supply only the list.
        super(R.layout.item_my_group_purchase_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGroupListBean.DataBeanX.DataBean item) {
        // status_name is shown as sent, with no mapping from a status code, while addtime goes
        // through TimeStamp2Date before display.
        helper.setText(R.id.group_purchase_title, item.getTitle())
                .setText(R.id.group_purchase_status, item.getStatus_name())
                .setText(R.id.group_purchase_time, TimeUtil.TimeStamp2Date(item.getAddtime()));
    }
}
