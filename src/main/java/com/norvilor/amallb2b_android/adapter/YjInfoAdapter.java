package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.property.YjInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One goods line of the order a commission came from: name, count and the commission it earned.
 */
public class YjInfoAdapter extends BaseQuickAdapter<YjInfoBean.DataBean, BaseViewHolder> {

    public YjInfoAdapter(int layoutResId, List<YjInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YjInfoBean.DataBean item) {
        helper.setText(R.id.yj_name_text, item.getName())
                .setText(R.id.yj_order_text, "x" + item.getNum())
                .setText(R.id.yj_money_text, "+" + item.getBouns_fee());
    }
}
