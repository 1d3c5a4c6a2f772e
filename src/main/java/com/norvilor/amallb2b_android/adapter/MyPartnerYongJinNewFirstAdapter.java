/*
 * Binds commission records with a plus-signed fee, the order number as the id line and the
 * formatted creation time, and always registers the see-goods and phone views for child clicks.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.CommissionListBean;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPartnerYongJinNewFirstAdapter extends BaseQuickAdapter<CommissionListBean.DataBean.ListBean, BaseViewHolder> {
    public MyPartnerYongJinNewFirstAdapter(int layoutResId, @Nullable List<CommissionListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CommissionListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getSuitName()).setText(R.id.tv_yongjin,"+"+item.getCommissionFee());
        // Unlike MyPartnerYongJinAdapter there is no order-number prefix. Type "1" appends the
        // settlement suffix, and null or other types show the bare order number.
        helper.setText(R.id.tv_tid,item.getType()!= null&&item.getType().equals("1")?item.getOrderSn()+"e账簿结算":item.getOrderSn());
        helper.setText(R.id.tv_time, TimeFormatUtils.getHavaTTime(item.getCreateTime()));
        helper.addOnClickListener(R.id.tv_see_goods);
        helper.addOnClickListener(R.id.ll_tel);

    }
}
