/*
 * Lists exhibitions in item_homenuantongzhan rows, showing the first cover, title, area joined to
 * address, date range and head count. Tapping a row's linearLayout opens the exhibition's mobile
 * page in DetailWebNqttActivity.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.activity.DetailWebNqttActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentDetailBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeNuanTongZhanAdapter extends BaseQuickAdapter<TouTiaoContentDetailBean.WithDataBean, BaseViewHolder> {
    public HomeNuanTongZhanAdapter(List<TouTiaoContentDetailBean.WithDataBean> data) {
        super(R.layout.item_homenuantongzhan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoContentDetailBean.WithDataBean item) {
        ImageView image = helper.getView(R.id.show_cover);
        // Each item needs at least one cover, since index 0 is read directly.
        Glide.with(mContext).load(item.getShow_cover().get(0)).into(image);
        helper.setText(R.id.show_title, item.getShow_title());
        helper.setText(R.id.area, item.getArea() + item.getAddress());
        // Keeps the first ten characters of start_at and over_at and joins them with a hyphen, so
        // each string needs at least ten characters.
        helper.setText(R.id.time, item.getStart_at().substring(0, 10) + "-" + item.getOver_at().substring(0, 10));
        helper.setText(R.id.count, item.getCount() + "人");

        // A new listener is set on each bind, so a recycled row opens the item it currently shows.
        // The two extras carry the page to display and the link to share, both built from the item
        // id.
        helper.getView(R.id.linearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailWebNqttActivity.class);
                intent.putExtra(DetailWebNqttActivity.url, "https://h5.tradehub.example/h5/show/exhibi.html?show_id=" + item.getId());
                intent.putExtra(DetailWebNqttActivity.share_url_nqtt, "https://news.tradehub.example/exhibi?show_id=" + item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
