/*
 * Binds partner records into a caller-chosen row layout. It maps the numeric type to a label and
 * shows the name and join time as received.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.property.YjPartnerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One partner (合伙好友): name, kind (type 0 member, else merchant, as in YjInfoActivity) and join time.
 */
public class YjPartnerAdapter extends BaseQuickAdapter<YjPartnerBean.DataBeanX.DataBean, BaseViewHolder> {

    public YjPartnerAdapter(int layoutResId, List<YjPartnerBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YjPartnerBean.DataBeanX.DataBean item) {
        // Only type 0 reads 会员, and every other value, such as 1 or 2, reads 商户. addtime is shown
        // without conversion.
        helper.setText(R.id.yj_name_text, item.getUsername())
                .setText(R.id.yj_order_text, item.getType() == 0 ? "会员" : "商户")
                .setText(R.id.yj_time_text, item.getAddtime());
    }
}
