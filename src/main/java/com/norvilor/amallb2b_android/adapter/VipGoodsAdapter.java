/*
 * Binds one goods card of a membership package: struck-through original price, image loaded
 * through GlideUtils, name and current price, plus a status badge. The badge depends on the
 * adapter-wide status field, and for status 4 also on the item's isValid flag. status starts at 0
 * and every row shares it, so setStatus must be called before the badge shows anything; it then
 * redraws all rows.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.FindSuitPackageByIdBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VipGoodsAdapter extends BaseQuickAdapter<FindSuitPackageByIdBean.DataBean.GoodsList, BaseViewHolder> {

    /**
     * Adapter-level state, not per item; 0 until setStatus runs, and 0 matches no case so badges
     * stay untouched.
     */
    private int status;

    public VipGoodsAdapter(int layoutResId, List<FindSuitPackageByIdBean.DataBean.GoodsList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindSuitPackageByIdBean.DataBean.GoodsList item) {
        TextView mPriceText = helper.getView(R.id.tv_market_price);
        TextView tv_goods_title = helper.getView(R.id.tv_goods_title);
        ImageView iv_vip_goods = helper.getView(R.id.iv_vip_goods);
        TextView tv_goods_price = helper.getView(R.id.tv_goods_price);
        mPriceText.setText(item.getGoodsFormerPrice());
        mPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);                        //设置中划线
        GlideUtils.loadingImages(mContext, item.getGoodsImage(), iv_vip_goods);
        tv_goods_title.setText(item.getGoodsName());
        tv_goods_price.setText(item.getGoodsPrice());

        TextView tv_vip_goods_exclusive_rights_status = helper.getView(R.id.tv_vip_goods_exclusive_rights_status);

        // Statuses 1, 2, 3 and 5 share the grey outlined not-yet-effective badge; 9 uses the same
        // style with the expired text.
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 5:
                tv_vip_goods_exclusive_rights_status.setText("未生效");
                tv_vip_goods_exclusive_rights_status.setBackgroundResource(R.drawable.shape_corner_2_stroke_808080);
                tv_vip_goods_exclusive_rights_status.setTextColor(Color.parseColor("#C5C7CA"));
                break;
            case 9:
                tv_vip_goods_exclusive_rights_status.setText("已过期");
                tv_vip_goods_exclusive_rights_status.setBackgroundResource(R.drawable.shape_corner_2_stroke_808080);
                tv_vip_goods_exclusive_rights_status.setTextColor(Color.parseColor("#C5C7CA"));
                break;
            // Only status 4 looks at the item: isValid "1" gives the grey solid purchased badge,
            // any other non-empty value the blue buy-now badge, both in white text. Null or empty
            // isValid leaves the badge as the recycled view had it.
            case 4:
                if (item.getIsValid() != null && !item.getIsValid().equals("")) {
                    if (item.getIsValid().equals("1")) {
                        tv_vip_goods_exclusive_rights_status.setText("已购买");
                        tv_vip_goods_exclusive_rights_status.setBackgroundResource(R.drawable.shape_corner_2_solid_c5c7ca);
                    } else {
                        tv_vip_goods_exclusive_rights_status.setText("立即购买");
                        tv_vip_goods_exclusive_rights_status.setBackgroundResource(R.drawable.shape_corner_2_solid_3b7eee);
                    }
                    tv_vip_goods_exclusive_rights_status.setTextColor(Color.parseColor("#FFFFFF"));
                }
                break;
            // Statuses 6, 7 and unknown values change nothing, so the badge keeps its layout
            // defaults or earlier state.
            case 6:
            case 7:
            default:
                break;
        }
    }

    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }
}
