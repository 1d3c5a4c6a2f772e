/*
 * Binds commission records in one of two modes fixed at construction by value. "1" shows order
 * commissions with clickable goods and phone views; anything else shows first-order reward rows.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.CommissionListBean;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPartnerYongJinNewAdapter extends BaseQuickAdapter<CommissionListBean.DataBean.ListBean, BaseViewHolder> {
    private String value;
    public MyPartnerYongJinNewAdapter(int layoutResId, @Nullable List<CommissionListBean.DataBean.ListBean> data,String value) {
        super(layoutResId, data);
        this.value=value;
    }
    @Override
    protected void convert(BaseViewHolder helper, CommissionListBean.DataBean.ListBean item) {
        // "1".equals(value) is null-safe, so a null value takes the reward branch; the fee always
        // gets a plus sign, e.g. 3.5 shows +3.5.
        helper.setText(R.id.tv_name,"1".equals(value)?item.getSuitName():"首次下单奖励").setText(R.id.tv_yongjin,"+"+item.getCommissionFee());
        helper.setText(R.id.tv_tid,"1".equals(value)?item.getOrderSn():item.getSuitName());
        helper.setText(R.id.tv_time, TimeFormatUtils.getHavaTTime(item.getCreateTime()));
        // Child clicks are registered only in mode "1", so reward rows report no taps on those
        // views.
        if ("1".equals(value)) {
            helper.addOnClickListener(R.id.tv_see_goods);
            helper.addOnClickListener(R.id.ll_tel);
        }
    }
}
