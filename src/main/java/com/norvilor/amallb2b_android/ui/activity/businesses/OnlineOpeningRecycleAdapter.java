/*
 * Binds one review record to a list row: the converted creation time, the description, and a
 * status label with a color. Status 1 and status 2 both use color1AC155, and status 3 uses
 * colorf23030.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.business.ShopInfoBean;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OnlineOpeningRecycleAdapter extends BaseQuickAdapter<ShopInfoBean.DataBean.ExamineBean, BaseViewHolder> {


    public OnlineOpeningRecycleAdapter(int layoutResId, List<ShopInfoBean.DataBean.ExamineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoBean.DataBean.ExamineBean item) {
        helper.setText(R.id.create_time, TimeUtil.TimeStamp2Date(item.getCreate_time()));
        helper.setText(R.id.desc, item.getDesc());
        // Any status other than 1, 2 or 3 sets nothing on R.id.status, so a recycled row keeps
        // whatever text and color it showed for its previous item.
        int status = item.getStatus();
        if (status == 1){
            helper.setText(R.id.status,"审核中");
            helper.setTextColor(R.id.status,mContext.getResources().getColor(R.color.color1AC155));
        }else if (status == 2){
            helper.setText(R.id.status,"通过");
            helper.setTextColor(R.id.status,mContext.getResources().getColor(R.color.color1AC155));
        }else if (status == 3){
            helper.setText(R.id.status,"拒绝");
            helper.setTextColor(R.id.status,mContext.getResources().getColor(R.color.colorf23030));
        }
    }
}
