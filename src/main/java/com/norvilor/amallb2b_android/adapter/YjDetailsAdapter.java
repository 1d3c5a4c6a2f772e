/*
 * Binds commission records into a caller-chosen row layout. convert puts fixed labels before the
 * order number and the amount, and shows the time string as received.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.property.YjDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One commission record (佣金明细): the partner, the order it came from, the amount and the time.
 */
public class YjDetailsAdapter extends BaseQuickAdapter<YjDetailsBean.DataBeanX.DataBean, BaseViewHolder> {

    public YjDetailsAdapter(int layoutResId, List<YjDetailsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YjDetailsBean.DataBeanX.DataBean item) {
        // The amount always gets a "+" prefix, so bouns_fee 3.5 shows "+3.5". addtime is not
        // converted, unlike the adapters that pass timestamps through TimeUtil.
        helper.setText(R.id.yj_name_text, item.getUsername())
                .setText(R.id.yj_order_text, "订单号:" + item.getOrder_id())
                .setText(R.id.yj_money_text, "+" + item.getBouns_fee())
                .setText(R.id.yj_time_text, item.getAddtime());
    }
}
