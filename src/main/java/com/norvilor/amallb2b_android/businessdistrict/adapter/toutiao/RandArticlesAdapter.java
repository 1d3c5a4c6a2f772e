/*
 * Lists related articles. Each row shows the title and the first cover image, and opens the
 * article detail screen when tapped.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoPublicDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RandArticlesAdapter extends BaseQuickAdapter<TouTiaoItemPublicBean, BaseViewHolder> {
    public RandArticlesAdapter(List<TouTiaoItemPublicBean> data) {
        super(R.layout.item_randarticles, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoItemPublicBean item) {
        helper.setText(R.id.title, item.getTop_title());

        // A null cover list skips the image load. A non-null list must hold at least one URL,
        // because only index 0 is read.
        if (item.getCover() != null) {
            Glide.with(mContext)
                    .load(item.getCover().get(0))
                    .into((ImageView) helper.getView(R.id.image));
        }

        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        helper.getView(R.id.linearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TouTiaoPublicDetailActivity.class);
                // The id is passed as a string, so id 42 becomes "42".
                intent.putExtra(TouTiaoPublicDetailActivity.content_id, "" + item.getId());
                mContext.startActivity(intent);
            }
        });

    }
}
