/*
 * Binds commission records: the suit name, the commission fee without a sign, an order-number line
 * and the creation time formatted by TimeFormatUtils.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.CommissionListBean;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPartnerYongJinAdapter extends BaseQuickAdapter<CommissionListBean.DataBean.ListBean, BaseViewHolder> {
    public MyPartnerYongJinAdapter(int layoutResId, @Nullable List<CommissionListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CommissionListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getSuitName()).setText(R.id.tv_yongjin,item.getCommissionFee());
        // Only type "1" adds a fixed settlement suffix after the order number. The null check lets
        // a missing type fall through to the plain order-number text, so order 1001 then shows
        // just its number.
        helper.setText(R.id.tv_tid,item.getType()!= null&&item.getType().equals("1")?"订单号: "+item.getOrderSn()+"e账簿结算":"订单号: "+item.getOrderSn());
        helper.setText(R.id.tv_time, TimeFormatUtils.getHavaTTime(item.getCreateTime()));
    }
}
