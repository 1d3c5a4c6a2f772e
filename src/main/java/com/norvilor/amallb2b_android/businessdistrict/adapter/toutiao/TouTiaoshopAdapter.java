/*
 * Lists the shops linked to a headline's detail. Each row loads the shop logo with Glide and shows
 * the company name. Tapping the row opens ShopActivity with that shop's id passed as a string
 * extra.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentDetailBean;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TouTiaoshopAdapter  extends BaseQuickAdapter<TouTiaoContentDetailBean.WithDataBean,BaseViewHolder>{

    public TouTiaoshopAdapter(List<TouTiaoContentDetailBean.WithDataBean> data) {
        super(R.layout.item_toutiaoshop, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final TouTiaoContentDetailBean.WithDataBean item) {

        // The logo is loaded into the row's ImageView straight from the item's logo value.
        Glide.with(mContext).load(item.getShop_logo()).into((ImageView) helper.getView(R.id.shop_logo));
        LogUtils.e("dev",item.getShop_logo());
        helper.setText(R.id.shop_name,item.getCompany());
        //点击进对应的商家
        helper.getView(R.id.shop_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                // The id is turned into a String with + "", so ShopActivity must read this extra
                // as a string.
                intent.putExtra(ShopActivity.shop_id, item.getShop_id() + "");
                mContext.startActivity(intent);
            }
        });


    }
}
