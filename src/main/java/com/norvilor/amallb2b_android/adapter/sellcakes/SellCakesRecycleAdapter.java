/*
 * Fills each goods row of a list with an image, the goods name, a price and a price type. The
 * image is loaded with Glide. The price text is prefixed with the yuan sign. The layout passed to
 * the constructor must hold views with the ids image, tital, price and price_type, since convert
 * looks each one up for every row it binds.
 */
package com.norvilor.amallb2b_android.adapter.sellcakes;

import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.sellcakes.TrendyBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SellCakesRecycleAdapter extends BaseQuickAdapter<TrendyBean.DataBeanX.GoodsBean.DataBean, BaseViewHolder> {

    public SellCakesRecycleAdapter(int layoutResId, @Nullable List<TrendyBean.DataBeanX.GoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendyBean.DataBeanX.GoodsBean.DataBean item) {
        ImageView image = helper.getView(R.id.image);
        // Glide loads the image asynchronously through the adapter's context and sets it into the
        // view once it is ready.
        Glide.with(mContext).load(item.getOriginal_img()).into(image);
        TextView tital = helper.getView(R.id.tital);
        tital.setText(item.getGoods_name());
        TextView price = helper.getView(R.id.price);
        TextView price_type = helper.getView(R.id.price_type);
        // Plain string concatenation, so a price of 12.5 is shown as ¥12.5. The type text goes
        // into its own view next to it.
        price.setText("¥"+item.getPrice());
        price_type.setText(item.getPrice_type());
    }
}
