/*
 * Shows the products linked from an article, with the image, name and price on each row. Tapping a
 * row opens the product detail screen for that goods id.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentDetailBean;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TouTiaoDetailGoodsAdapter extends BaseQuickAdapter<TouTiaoContentDetailBean.WithDataBean, BaseViewHolder> {
    public TouTiaoDetailGoodsAdapter(List<TouTiaoContentDetailBean.WithDataBean> data) {
        super(R.layout.item_toutiaodetailgoods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoContentDetailBean.WithDataBean item) {
        ((LinearLayout) helper.getView(R.id.good_ll)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProDetailActivity.class);
                // The goods id is passed as a string extra, so 1001 becomes "1001".
                intent.putExtra(ProDetailActivity.GoodsId, item.getGoods_id() + "");
                mContext.startActivity(intent);
            }
        });

        Glide.with(mContext)
                .load(item.getOriginal_img())
                .into((ImageView) helper.getView(R.id.goods_iamge));

        helper.setText(R.id.goods_name, item.getGoods_name());
        // The price is shown as received with only a "¥" prefix, so "99.00" displays as "¥99.00".
        helper.setText(R.id.price, "¥" + item.getPrice());

    }
}
