/*
 * Binds one row of a shop's full goods list: first image, title, price, three promotion badges and
 * a coloured price-type label. A row whose name is null counts as blank. Every view is then set
 * explicitly, so a reused holder does not keep the previous row's content. Taps on the goods block
 * reach the owner through the adapter's child-click listener, not its item-click listener.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopGoodsRecyclerViewAdapter extends BaseQuickAdapter<ShopAllGoodsListBean.DataBean.RowsBean, BaseViewHolder> {

    public ShopGoodsRecyclerViewAdapter(int layoutResId, @Nullable List<ShopAllGoodsListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopAllGoodsListBean.DataBean.RowsBean item) {
        // Registers ll_goods as a child-click target, so taps reach whatever
        // OnItemChildClickListener the owner sets on this adapter.
        helper.addOnClickListener(R.id.ll_goods);
        ImageView imageView = helper.getView(R.id.iv_goods);
        LinearLayout linearLayout = helper.getView(R.id.ll_youhui);

        // Rows with a null name skip the binding below and get an empty image, text, tags and label.
        if (item.getSpmc() != null) {
            // Only the first entry of the comma-separated picture list is shown. This branch needs
            // the picture field to be non-null whenever the name is, because split is called on it
            // directly.
            String[] image = item.getSctp().split(",");
            GlideUtils.loadingImages(mContext, image[0], imageView);
            helper.setText(R.id.tv_goods_title, item.getSpmc())
                    .setText(R.id.tv_goods_price, item.getJg());
            //产品标签
            helper.getView(R.id.iv_hui).setVisibility(item.getSfyhsp().equals("1") ? View.VISIBLE : View.GONE);
            // Each badge flag is compared with the string "1", and any other value hides its
            // badge. Because equals is called on each flag, every flag must be non-null here.
            helper.getView(R.id.iv_cu).setVisibility(item.getSfcxsp().equals("1") ? View.VISIBLE : View.GONE);
            helper.getView(R.id.iv_fan).setVisibility(item.getSfflsp().equals("1") ? View.VISIBLE : View.GONE);

            // The currency view appears only for numeric prices, the same rule the grid adapter
            // uses.
            helper.getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);
            // A null label hides the view. A label that matches no case below gets the view's
            // layout text colour and background back.
            helper.getView(R.id.tv_goods_price_type).setVisibility(item.getJgbq() == null ? View.GONE : View.VISIBLE);
            if (item.getJgbq() != null) {
                TextView tvPriceType = helper.getView(R.id.tv_goods_price_type);
                tvPriceType.setText(item.getJgbq());

                if (item.getJgbq() != null) {

                    // Called before the switch, so AdapterUtils sees the label before this bind
                    // applies a colour. A reused view may still carry another label's colour from
                    // its last row.
                    AdapterUtils.keepLabelStyle(tvPriceType);
                    // Four fixed label strings each map to a text colour and a matching rounded
                    // background drawable. Matching is exact, so any other wording falls to the
                    // default case.
                    switch (item.getJgbq()) {
                        case "批发价":
                            tvPriceType.setTextColor(Color.parseColor("#FF7531"));
                            tvPriceType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff7531));
                            break;

                        case "专属价":
                            tvPriceType.setTextColor(Color.parseColor("#8E8BE5"));
                            tvPriceType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1a8e8be5));
                            break;

                        case "市场价":
                            tvPriceType.setTextColor(Color.parseColor("#ffffff"));
                            tvPriceType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_c5c7ca));
                            break;

                        case "代理价":
                            tvPriceType.setTextColor(Color.parseColor("#FF3271"));
                            tvPriceType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff3271));

                            break;
                        default:
                            AdapterUtils.restoreLabelStyle(tvPriceType);
                            break;


                    }

                }

            }

        } else {
            // The load is still called with a null path rather than skipped, so the image view is
            // rebound for this blank row like every other view here.
            GlideUtils.loadingImages(mContext, null, imageView);
            helper.setText(R.id.tv_goods_title, "")
                    .setText(R.id.tv_goods_price, "");
            helper.getView(R.id.iv_hui).setVisibility(View.GONE);
            helper.getView(R.id.iv_cu).setVisibility(View.GONE);
            helper.getView(R.id.iv_fan).setVisibility(View.GONE);
            helper.getView(R.id.tv_rmb).setVisibility(View.GONE);
            helper.getView(R.id.tv_goods_price_type).setVisibility(View.GONE);
        }
    }
}
