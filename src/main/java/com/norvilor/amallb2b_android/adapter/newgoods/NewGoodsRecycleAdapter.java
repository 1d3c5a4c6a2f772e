/*
 * Binds new-arrival goods into rows. Each row gets the original image loaded by Glide, the goods
 * name, the price with a yuan sign and the price type text.
 */
package com.norvilor.amallb2b_android.adapter.newgoods;

import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.newgoods.NewGoodsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewGoodsRecycleAdapter extends BaseQuickAdapter<NewGoodsBean.DataBeanX.GoodsBean.DataBean, BaseViewHolder> {

    public NewGoodsRecycleAdapter(int layoutResId, @Nullable List<NewGoodsBean.DataBeanX.GoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean.DataBeanX.GoodsBean.DataBean item) {
        ImageView image = helper.getView(R.id.image);
        // The full original image is loaded here, not a thumbnail, through the adapter's inherited
        // mContext.
        Glide.with(mContext).load(item.getOriginal_img()).into(image);
        TextView tital = helper.getView(R.id.tital);
        tital.setText(item.getGoods_name());
        TextView price = helper.getView(R.id.price);
        TextView price_type = helper.getView(R.id.price_type);
        // A price of 25 appears as ¥25, and the price type is shown unchanged beside it.
        price.setText("¥" + item.getPrice());
        price_type.setText(item.getPrice_type());
    }
}
