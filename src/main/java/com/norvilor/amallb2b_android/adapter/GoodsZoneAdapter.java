/*
 * Shows each zone's name and picture and attaches a click listener to the row inside convert, so
 * no outer item listener is needed. The domain_id extra is read from the stored CITYCODE inside
 * the listener. It is therefore read when the row is tapped, not when the row was drawn.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.HomeGoodsZoneListBean;
import com.norvilor.amallb2b_android.ui.activity.zone.ZoneGoodsListActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.List;

/**
 * Goods zones (好货专区) on the home page: name and picture; a tap opens the zone's goods list with
 * the extras the zone page reads (zoneId, zoneName, domain_id).
 */
public class GoodsZoneAdapter extends BaseQuickAdapter<HomeGoodsZoneListBean.DataBean, BaseViewHolder> {
    public GoodsZoneAdapter(int layoutResId, @Nullable List<HomeGoodsZoneListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsZoneListBean.DataBean item) {
        helper.setText(R.id.tv_zone_name, item.getZone_name());
        ImageView iv = helper.getView(R.id.iv_zone);
        GlideUtils.loadingImages(mContext, item.getZone_img(), iv);
        // The listener is replaced on every bind, so a recycled row always opens the zone it
        // currently shows.
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ZoneGoodsListActivity.class)
                .putExtra("zoneId", item.getZone_id())
                .putExtra("zoneName", item.getZone_name())
                .putExtra("domain_id", SPUtils.getInstance().getString("CITYCODE"))));
    }
}
