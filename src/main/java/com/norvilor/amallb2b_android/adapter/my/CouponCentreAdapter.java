/*
 * Shows each coupon row with its amount, its shop and its minimum-spend condition. The amount's
 * colour marks whether the coupon is already taken.
 */
package com.norvilor.amallb2b_android.adapter.my;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.CouponCentreBean;

import java.util.List;

/** Older coupon centre row: amount, shop, condition; a coupon already taken (status "1") is greyed. */
public class CouponCentreAdapter extends BaseQuickAdapter<CouponCentreBean.DataBeanX.DataBean, BaseViewHolder> {
    public CouponCentreAdapter(int layoutResId, @Nullable List<CouponCentreBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCentreBean.DataBeanX.DataBean item) {
        // A condition of 100 shows 满100元可用. The amount is grey only when the status is exactly the
        // string "1", and orange for any other value, null included.
        helper.setText(R.id.coupon_money_text, "¥" + item.getT_price())
                .setText(R.id.coupon_name_text, item.getCompany())
                .setText(R.id.coupon_condition_text, "满" + item.getCondition() + "元可用")
                .setTextColor(R.id.coupon_money_text, "1".equals(item.getStatus()) ? 0xFF999999 : 0xFFFF5A00);
    }
}
