/*
 * Binds one goods cell. With a non-null getSpmc() it loads the first getSctp() image, sets the
 * title and getJg() price, shows three badge icons and a currency mark according to their flags,
 * and shows a getJgbq() label whose color and background depend on its text. Otherwise it blanks
 * the texts, passes null as the image and hides every optional view.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows whose getSpmc() is null are cleared, so a recycled view shows nothing of its last row.
 */
public class HomeHotGoodsRecyclerViewAdapter extends BaseQuickAdapter<ShopAllGoodsListBean.DataBean.RowsBean, BaseViewHolder> {
    public HomeHotGoodsRecyclerViewAdapter(int layoutResId, @Nullable List<ShopAllGoodsListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, ShopAllGoodsListBean.DataBean.RowsBean item) {
        // Taps on ll_goods reach the adapter's item-child click listener with this row's position.
        helper.addOnClickListener(R.id.ll_goods);
        ImageView imageView = helper.getView(R.id.iv_goods);

        //店铺全部商品
        if (item.getSpmc() != null) {
            // Only the first comma-separated getSctp() URL is loaded.
            GlideUtils.loadingImages(mContext, item.getSctp().split(",")[0], imageView);
            // getJg() is shown as it arrives; it may be non-numeric text, which the currency mark
            // check below allows for.
            helper.setText(R.id.tv_goods_title, item.getSpmc()).setText(R.id.tv_goods_price, item.getJg());

            // Each badge shows only when its flag string is exactly "1"; "0" or any other text
            // hides it.
            helper.getView(R.id.iv_hui).setVisibility(item.getSfyhsp().equals("1") ? View.VISIBLE : View.GONE);
            helper.getView(R.id.iv_cu).setVisibility(item.getSfcxsp().equals("1") ? View.VISIBLE : View.GONE);
            helper.getView(R.id.iv_fan).setVisibility(item.getSfflsp().equals("1") ? View.VISIBLE : View.GONE);
            // The currency mark appears only beside a numeric price, so a price given as text
            // stands alone.
            helper.getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);
            // Visibility is set on every bind, before the null check, so a label shown for an
            // earlier row disappears when this row has none.
            helper.getView(R.id.tv_goods_price_type).setVisibility(item.getJgbq() != null ? View.VISIBLE : View.GONE);
            if (item.getJgbq() != null) {
                TextView priceType = helper.getView(R.id.tv_goods_price_type);
                priceType.setText(item.getJgbq());
                if (item.getJgbq() != null) {
                    // Styling follows the label text. Any other text gets the view's layout
                    // color and background back.
                    AdapterUtils.keepLabelStyle(priceType);
                    // The label text is matched exactly against four known values, and each gets
                    // its own text color and rounded background drawable; "批发价", for example, gets
                    // #FF7531 text on shape_corner_2_solid_1aff7531.
                    switch (item.getJgbq()) {
                        case "市场价":
                            priceType.setTextColor(Color.parseColor("#ffffff"));
                            priceType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_c5c7ca));
                            break;
                        case "专属价":
                            priceType.setTextColor(Color.parseColor("#8E8BE5"));
                            priceType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1a8e8be5));
                            break;
                        case "批发价":
                            priceType.setTextColor(Color.parseColor("#FF7531"));
                            priceType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff7531));
                            break;
                        case "代理价":
                            priceType.setTextColor(Color.parseColor("#FF3271"));
                            priceType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff3271));
                            break;
                        default:
                            AdapterUtils.restoreLabelStyle(priceType);
                            break;
                    }
                }
            }
        } else {
            GlideUtils.loadingImages(mContext, null, imageView);
            helper.setText(R.id.tv_goods_title, "").setText(R.id.tv_goods_price, "");
            helper.getView(R.id.iv_hui).setVisibility(View.GONE);
            helper.getView(R.id.iv_cu).setVisibility(View.GONE);
            helper.getView(R.id.iv_fan).setVisibility(View.GONE);
            helper.getView(R.id.tv_rmb).setVisibility(View.GONE);
            // The label's text and style are left as they were, but hidden.
            helper.getView(R.id.tv_goods_price_type).setVisibility(View.GONE);
        }
    }
}
