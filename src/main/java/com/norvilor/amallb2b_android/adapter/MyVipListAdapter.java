/*
 * Binds each VIP plan entry into a list row. The name and image come straight from the item, while
 * the numeric status picks the badge text, badge colours, description line and whether the action
 * button shows and what it says. Taps on the row container and on the action button are registered
 * as child clicks, so the screen's child-click listener receives them together with the position.
 * The adapter keeps no state of its own, and every bind reads only the item and the context
 * supplied by the base adapter.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyVipListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:我的VIP列表
 */
public class MyVipListAdapter extends BaseQuickAdapter<MyVipListBean.DataBean, BaseViewHolder> {

    /**
     * The layout passed in must contain every view id that convert looks up.
     */
    public MyVipListAdapter(int layoutResId, List<MyVipListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVipListBean.DataBean item) {
        ImageView iv_vip = (ImageView) helper.getView(R.id.iv_vip);
        TextView tv_vip_name = helper.getView(R.id.tv_vip_name);
        TextView tv_vip_status = helper.getView(R.id.tv_vip_status);
        TextView tv_vip_describe = helper.getView(R.id.tv_vip_describe);
        TextView tv_sure = helper.getView(R.id.tv_sure);
        tv_vip_name.setText(item.getSuitName());
        // Registered on every bind. Both ids report through the adapter's child-click listener, so
        // the handler tells a row tap from a button tap by view id.
        helper.addOnClickListener(R.id.ll_my_vip_list);
        helper.addOnClickListener(R.id.tv_sure);
        // Image loading goes through the shared Glide helper, which is handed the adapter's
        // context and the raw URL from the item.
        GlideUtils.loadingImages(mContext, item.getImageUrl(), iv_vip);
        //状态 1审核中  2待付款 3未通过 4已开通 5付款失败 9过期
        int status = item.getStatus();
        // Every case sets the badge text, colour and background and the description, because
        // recycled rows carry the previous item's values. A status other than 1, 2, 3, 4, 5 or 9
        // matches no case, so those views keep whatever the last bind left.
        switch (status) {
            case 1:
                tv_vip_status.setText("审核中");
                tv_vip_status.setTextColor(Color.parseColor("#EE3B3B"));
                tv_vip_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                tv_vip_describe.setText("有效期：开通成功之日开始计算365天");
                tv_vip_describe.setTextColor(Color.parseColor("#7B7D7F"));
                // Hidden with INVISIBLE rather than GONE, so the button keeps its space and the
                // row layout does not shift between statuses.
                tv_sure.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv_vip_status.setText("待付款");
                tv_vip_status.setTextColor(Color.parseColor("#EE3B3B"));
                tv_vip_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                tv_vip_describe.setText("有效期：开通成功之日开始计算365天");
                tv_vip_describe.setTextColor(Color.parseColor("#7B7D7F"));
                tv_sure.setVisibility(View.VISIBLE);
                tv_sure.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_15_solid_wh_65_30_ee3b3b));
                tv_sure.setText("付款");
                break;
            case 3:
                tv_vip_status.setText("未通过");
                tv_vip_status.setTextColor(Color.parseColor("#EE3B3B"));
                tv_vip_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                // For a rejected request the description becomes the review remark, shown in the
                // red status colour instead of grey.
                tv_vip_describe.setText("原因：" + item.getCheckRemark());
                tv_vip_describe.setTextColor(Color.parseColor("#ee3b3b"));
                tv_sure.setVisibility(View.VISIBLE);
                tv_sure.setText("重新申请");
                tv_sure.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_15_solid_wh_65_30_ee3b3b));
                break;
            case 4:
                tv_vip_status.setText("已开通");
                tv_vip_status.setTextColor(Color.parseColor("#3B7EEE"));
                tv_vip_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1a3b7eee));
                tv_vip_describe.setTextColor(Color.parseColor("#7B7D7F"));
                // The expiry date is shown only when the value is non-null and contains 'T', which
                // the time helper turns into a year-month-day date. Anything else clears the line,
                // so a recycled row does not show an old date.
                if (item.getPastDueTime() != null && item.getPastDueTime().contains("T")) {
                    tv_vip_describe.setText("有效期：" + TimeFormatUtils.getHavaTTimeyyyyMMdd(item.getPastDueTime()) + "过期");
                } else {
                    tv_vip_describe.setText("");
                }

                tv_sure.setVisibility(View.INVISIBLE);
                break;
            case 5:
                tv_vip_status.setText("付款失败");
                tv_vip_status.setTextColor(Color.parseColor("#EE3B3B"));
                tv_vip_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                tv_vip_describe.setText("");
                tv_vip_describe.setTextColor(Color.parseColor("#7B7D7F"));
                tv_sure.setVisibility(View.VISIBLE);
                tv_sure.setText("重新付款");
                tv_sure.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_15_solid_wh_65_30_ee3b3b));
                break;
            case 9:
                tv_vip_status.setText("已过期");
                tv_vip_status.setTextColor(Color.parseColor("#7B7D7F"));
                tv_vip_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1a7b7d7f));
                tv_vip_describe.setText("");
                tv_vip_describe.setTextColor(Color.parseColor("#7B7D7F"));
                tv_sure.setVisibility(View.VISIBLE);
                tv_sure.setText("续约");
                // Renewal is the only action drawn with the blue button background. Pay, reapply
                // and repay use the red one.
                tv_sure.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_15_solid_wh_65_30_3b7eee));
                break;
        }
    }
}
