/*
 * Shows coupon rows with amount, threshold, type and validity dates, and tracks one selected
 * position that sets each row's check box. setSelectPosition stores the choice and redraws every
 * row. Usability only changes the row's opacity. The platform-coupon adapter extends this class
 * without changes.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsSureOrderBean;

import java.util.List;

/**
 * Shop coupons in the confirm-order coupon dialog. One row may be selected (setSelectPosition,
 * -1 for none); coupons whose sfky is not "1" are shown dimmed, as not usable.
 */
public class GoodsInfoActivitiesAdapter extends BaseQuickAdapter<GoodsSureOrderBean.DataBean.GoodsDataBean.CouponListBean, BaseViewHolder> {

    /**
     * -1 matches no row position, so no box is checked at first.
     */
    private int selectPosition = -1;

    public GoodsInfoActivitiesAdapter(int layoutResId, @Nullable List<GoodsSureOrderBean.DataBean.GoodsDataBean.CouponListBean> data) {
        super(layoutResId, data);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // A full refresh unchecks the previously chosen row as well as checking the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSureOrderBean.DataBean.GoodsDataBean.CouponListBean item) {
        helper.setText(R.id.tv_coupons_money, "¥" + item.getDkje())
                .setText(R.id.tv_coupons_full_money, "满" + item.getXfxz() + "可用")
                .setText(R.id.tv_coupons_type, item.getXzlxmc())
                .setText(R.id.tv_call_use_time, "有效期:" + item.getYxksrq() + "-" + item.getYxjsrq());
        ((CheckBox) helper.getView(R.id.cb_select)).setChecked(helper.getLayoutPosition() == selectPosition);
        // sfky "1" gives full opacity; any other value, null included, gives half.
        helper.itemView.setAlpha("1".equals(item.getSfky()) ? 1.0f : 0.5f);
    }
}
