/*
 * Renders one examine record per row. The creation timestamp is turned into a date string by
 * TimeUtil, the description is shown as is, and the status code picks both the status label and
 * its colour.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.business.ShopExamineBean;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecordsMoreRecycleAdapter extends BaseQuickAdapter<ShopExamineBean.DataBeanX.DataBean, BaseViewHolder> {

    public RecordsMoreRecycleAdapter(int layoutResId, @Nullable List<ShopExamineBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopExamineBean.DataBeanX.DataBean item) {

        helper.setText(R.id.create_time, TimeUtil.TimeStamp2Date(item.getCreate_time()));
        helper.setText(R.id.desc,item.getDesc());
        int status = item.getStatus();
        // Codes 1 and 2 share one colour and only code 3 uses the second colour; any other code
        // leaves the status view's text and colour as they were.
        if (status == 1) {
            helper.setText(R.id.status,"审核中");
            helper.setTextColor(R.id.status,mContext.getResources().getColor(R.color.color1AC155));
        } else if (status == 2) {
            helper.setText(R.id.status,"通过");
            helper.setTextColor(R.id.status,mContext.getResources().getColor(R.color.color1AC155));
        } else if (status == 3) {
            helper.setText(R.id.status,"拒绝");
            helper.setTextColor(R.id.status,mContext.getResources().getColor(R.color.colorf23030));

        }
    }
}
