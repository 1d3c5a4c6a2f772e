/*
 * Binds hot goods to list rows. Each row gets a thumbnail loaded through Glide, the goods name,
 * the price with a yuan sign, a price type label, and a return-cash badge whose visibility follows
 * the item's flag.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeHotRecycleAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public HomeHotRecycleAdapter(int layoutResId, @Nullable ArrayList<DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        ImageView imagePicture = (ImageView) helper.getView(R.id.image);
        Glide.with(mContext).load(item.getThumb_img()).into(imagePicture);

        helper.setText(R.id.tital, item.getGoods_name());
        // The price is shown as given, with a sign in front, so 9.9 becomes ¥9.9.
        helper.setText(R.id.price, "¥" + item.getPrice());
        helper.setText(R.id.price_type, item.getPrice_type());

        ImageView fanab_iv=helper.getView(R.id.fanab_iv);

        // Only "1" shows the badge and "0" hides it. Any other value leaves the badge as the
        // recycled row last had it.
        String is_return_cash = item.getIs_return_cash();
        if(is_return_cash.equals("1")){
            fanab_iv.setVisibility(View.VISIBLE);
        }else if(is_return_cash.equals("0")){
            fanab_iv.setVisibility(View.GONE);
        }
    }
}
