/*
 * Binds each shop row with a horizontal category-tag strip, the logo, name and type, and a
 * three-column grid of at most three goods images. The nested adapters are rebuilt on every bind;
 * tapping any tag or goods image opens ShopDetailsActivity with the row's shop id as "shopId", and
 * only the purchase button goes to the host as a child click.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AgentShopAdapter extends BaseQuickAdapter<ShopListBean.DataBean.RowsBean, BaseViewHolder> {
    public AgentShopAdapter(int layoutResId, List<ShopListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopListBean.DataBean.RowsBean item) {
        RecyclerView rlvTags = helper.getView(R.id.rlv_tags);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvTags.setLayoutManager(layoutManager);
        ShopListTagsAdapter adapter = new ShopListTagsAdapter(R.layout.item_shop_list_tags, item.getSyspflList());
        rlvTags.setAdapter(adapter);
        helper.addOnClickListener(R.id.tv_rapid_procurement);
        ImageView ivLogo = helper.getView(R.id.iv_agent_shop_logo);
        GlideUtils.loadingImages(mContext, item.getDp_logo(), ivLogo);
        helper.setText(R.id.tv_agent_shop_name, item.getDpmc())
                .setText(R.id.tv_agent_shop_type, item.getDplbmc());
        RecyclerView rlvGoods = helper.getView(R.id.rlv_agent_shop_goods);
        rlvGoods.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A longer goods list is cut to a subList of its first three entries, e.g. five goods show
        // indexes 0 to 2; a null or shorter list goes through unchanged.
        AgentShopGoodsAdapter goodsAdapter = new AgentShopGoodsAdapter(R.layout.item_agent_shop_goods, item.getGoodsList() != null && item.getGoodsList().size() > 3 ? item.getGoodsList().subList(0, 3) : item.getGoodsList());
        rlvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                intent.putExtra("shopId", item.getShid());
                mContext.startActivity(intent);
            }
        });
        // Tapping a tag opens the same shop page as tapping a goods image; the tapped position is
        // not used.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                intent.putExtra("shopId",item.getShid());
                mContext.startActivity(intent);
            }
        });
    }
}
