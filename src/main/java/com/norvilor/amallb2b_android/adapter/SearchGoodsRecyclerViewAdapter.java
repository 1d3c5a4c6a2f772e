/*
 * Binds product rows for search results: thumbnail, title, price, three promotion badges, a
 * currency sign and an optional price label. Rows whose name is null have both texts emptied and
 * every optional view hidden, so nothing from a previously bound row stays visible. The goods area
 * is registered as a child click target for the host in both cases.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 搜索展示商品的适配器
 */

public class SearchGoodsRecyclerViewAdapter extends BaseQuickAdapter<MyCollectionListBean.DataBean.RowsBean,BaseViewHolder> {
    public SearchGoodsRecyclerViewAdapter(int layoutResId, List<MyCollectionListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionListBean.DataBean.RowsBean item) {
        // This is registered before the null check, so rows without a name are clickable too.
        helper.addOnClickListener(R.id.ll_goods);

        ImageView ivGoods=helper.getView(R.id.iv_goods);
        // Only rows with a non-null getSpmc are bound; other rows are cleared.
        if (item.getSpmc()!=null){
            // The image field holds comma-separated URLs and only the first is loaded, so
            // "a.jpg,b.jpg" shows a.jpg. A value without commas is used whole.
            GlideUtils.loadingImages(mContext,item.getSctp().split(",")[0],ivGoods);

            helper.setText(R.id.tv_goods_title,item.getSpmc())
                    .setText(R.id.tv_goods_price,item.getJg());

            // Each badge shows only when its flag equals "1"; "0" or any other text hides it.
            // These flags are expected to be non-null, because equals is called on them.
            helper.getView(R.id.iv_hui).setVisibility(item.getSfyhsp().equals("1")?View.VISIBLE:View.GONE);
            helper.getView(R.id.iv_cu).setVisibility(item.getSfcxsp().equals("1")?View.VISIBLE:View.GONE);
            helper.getView(R.id.iv_fan).setVisibility(item.getSfflsp().equals("1")?View.VISIBLE:View.GONE);

            // The currency sign appears only before a numeric price, so a non-numeric price string
            // shows without it.
            helper.getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);
            // The label view appears only when a label exists; its text and style are set below.
            helper.getView(R.id.tv_goods_price_type).setVisibility(item.getJgbq() != null ? View.VISIBLE : View.GONE);

            if (item.getJgbq()!=null){
                TextView tv=helper.getView(R.id.tv_goods_price_type);
                tv.setText(item.getJgbq());
                //商品专享标签
                if (item.getJgbq()!= null) {
                    // Each of the four known labels gets its own text colour and tinted
                    // background. Other labels keep the view's layout styling.
                    AdapterUtils.keepLabelStyle(tv);
                    switch (item.getJgbq()) {
                        case "专属价":
                            tv.setTextColor(Color.parseColor("#8E8BE5"));
                            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1a8e8be5));
                            break;
                        case "批发价":
                            tv.setTextColor(Color.parseColor("#FF7531"));
                            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff7531));
                            break;
                        case "代理价":
                            tv.setTextColor(Color.parseColor("#FF3271"));
                            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aff3271));
                            break;
                        case "市场价":
                            tv.setTextColor(Color.parseColor("#ffffff"));
                            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_c5c7ca));
                            break;
                        default:
                            AdapterUtils.restoreLabelStyle(tv);
                            break;
                    }
                }

            }


        }else {
            // A null URL goes to the loader, both texts are emptied and all five optional views
            // are hidden.
            GlideUtils.loadingImages(mContext,null,ivGoods);
            helper.setText(R.id.tv_goods_title,"")
                    .setText(R.id.tv_goods_price,"");
            helper.getView(R.id.iv_hui).setVisibility(View.GONE);
            helper.getView(R.id.iv_cu).setVisibility(View.GONE);
            helper.getView(R.id.iv_fan).setVisibility(View.GONE);
            helper.getView(R.id.tv_rmb).setVisibility(View.GONE);
            helper.getView(R.id.tv_goods_price_type).setVisibility(View.GONE);
        }
    }
}
