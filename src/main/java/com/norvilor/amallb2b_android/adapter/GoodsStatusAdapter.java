package com.norvilor.amallb2b_android.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.GoodsManagerBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Goods of one shelf state on the merchant's goods manager. getLabel gives the state: 0 = on sale
 * (the row button takes the goods off), otherwise off sale (the button puts them on). The check
 * box and the button reach the item-child click listener.
 */
public class GoodsStatusAdapter extends BaseQuickAdapter<GoodsManagerBean.DataBeanX.DataBean, BaseViewHolder> {

    private int label;

    public GoodsStatusAdapter(int layoutResId, List<GoodsManagerBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public void getLabel(int label) {
        this.label = label;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsManagerBean.DataBeanX.DataBean item) {
        ImageView image = helper.getView(R.id.goods_image);
        GlideUtils.loadingImages(mContext, item.getThumb_img(), image);
        helper.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.goods_price, "¥" + item.getPrice())
                .setText(R.id.goods_status_btn, label == 0 ? "下架" : "上架");
        ((CheckBox) helper.getView(R.id.goods_check)).setChecked(item.isSelect());
        helper.addOnClickListener(R.id.goods_check).addOnClickListener(R.id.goods_status_btn);
    }
}
