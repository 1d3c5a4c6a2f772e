/*
 * Binds one viewed goods item per row: its first picture, name, three badge icons, price and an
 * optional price label. Each badge shows only when its flag is "1". A numeric price is drawn at
 * size 17 with tv_rmb shown, while any other price text is drawn at size 14 with tv_rmb hidden.
 * The label text selects one of three colour styles, and other labels are set back through
 * AdapterUtils.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyFootPrintBean;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FootPrintGoodsAdapter extends BaseQuickAdapter<MyFootPrintBean.DataBean.GoodsListBean, BaseViewHolder> {

    public FootPrintGoodsAdapter(int layoutResId, @Nullable List<MyFootPrintBean.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFootPrintBean.DataBean.GoodsListBean item) {


        ImageView iv_goods = helper.getView(R.id.iv_goods);
        // Only the first URL of the comma-separated getSctp is loaded; for example, "a.jpg,b.jpg"
        // loads "a.jpg". getSctp must be non-null because split is called on it.
        GlideUtils.loadingImages(mContext, item.getSctp().split(",")[0], iv_goods);
        helper.setText(R.id.tv_goods_title, item.getSpmc());
        helper.getView(R.id.iv_hui).setVisibility(item.getSfyhsp().equals("1") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_cu).setVisibility(item.getSfcxsp().equals("1") ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_fan).setVisibility(item.getSfflsp().equals("1") ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_goods_price, item.getJg());
        TextView tv_goods_price = helper.getView(R.id.tv_goods_price);
        // The same NumberUtils.isNumeric result drives both the text size and the visibility of
        // tv_rmb, so the two always change together.
        tv_goods_price.setTextSize(NumberUtils.isNumeric(item.getJg()) ? 17 : 14);
        helper.getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);
        TextView tv_goods_tag = helper.getView(R.id.tv_goods_tag);
        tv_goods_tag.setText(item.getJgbq());
        // A null or empty label hides the view. A null label also skips the style block below,
        // while "" still goes through it and ends in the default branch.
        tv_goods_tag.setVisibility(item.getJgbq() == null || item.getJgbq().equals("") ? View.GONE : View.VISIBLE);
        if (item.getJgbq() != null) {
            // Only these three labels are restyled. Any other label gets the view's layout
            // colour and background back.
            AdapterUtils.keepLabelStyle(tv_goods_tag);
            // The switch matches with String.equals, so a label must match exactly with no
            // trimming; for example, "市场价 " with a trailing space falls through to the default
            // branch.
            switch (item.getJgbq()) {
                case "市场价":
                    tv_goods_tag.setTextColor(Color.parseColor("#ffffff"));
                    tv_goods_tag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_c5c7ca));
                    break;
                case "专属价":
                    tv_goods_tag.setTextColor(Color.parseColor("#8E8BE5"));
                    tv_goods_tag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1a8e8be5));
                    break;
                case "批发价":
                    tv_goods_tag.setTextColor(Color.parseColor("#FF7531"));
                    tv_goods_tag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff7531));
                    break;
                default:
                    AdapterUtils.restoreLabelStyle(tv_goods_tag);
                    break;
            }
        }

    }
}
