/*
 * Binds each shop row of an agent list: a horizontal strip of category tags, the logo, name and
 * type, an agent status badge, and a three-column grid of up to three goods images. Both nested
 * lists get new adapters on every bind, and a tap on any tag or goods image opens
 * ShopDetailsActivity with the row's shop id under "shopId". Taps on the purchase button and the
 * shop area are passed to the host as child clicks.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class AgentCenterShopAdapter extends BaseQuickAdapter<ShopListBean.DataBean.RowsBean, BaseViewHolder> {
    public AgentCenterShopAdapter(int layoutResId, List<ShopListBean.DataBean.RowsBean> data) {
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

        TextView tv_is_agent = helper.getView(R.id.tv_is_agent);
        // A getSfdls value of "1" picks the c5c7ca shape, the "已代理" label and the "快速采购" button
        // text; any other value picks the 3b7eee shape, "招代理" and "立即申请".
        tv_is_agent.setBackground(item.getSfdls().equals("1")?mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_c5c7ca):mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_3b7eee));
        helper.setText(R.id.tv_is_agent,item.getSfdls().equals("1")?"已代理":"招代理");
        helper.setText(R.id.tv_rapid_procurement,item.getSfdls().equals("1")?"快速采购":"立即申请");
        helper.addOnClickListener(R.id.tv_rapid_procurement).addOnClickListener(R.id.ll_to_shop);
        ImageView ivLogo = helper.getView(R.id.iv_agent_shop_logo);
        GlideUtils.loadingImages(mContext, item.getDp_logo(), ivLogo);
        helper.setText(R.id.tv_agent_shop_name, item.getDpmc())
                .setText(R.id.tv_agent_shop_type, item.getDplbmc());
        RecyclerView rlvGoods = helper.getView(R.id.rlv_agent_shop_goods);
        rlvGoods.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Only the first three goods are shown: a list of five becomes a subList view of indexes 0
        // to 2, while a null or shorter list is passed through as is.
        AgentCenterShopGoodsAdapter goodsAdapter = new AgentCenterShopGoodsAdapter(R.layout.item_agent_shop_center_goods, item.getGoodsList() != null && item.getGoodsList().size() > 3 ? item.getGoodsList().subList(0, 3) : item.getGoodsList());
        rlvGoods.setAdapter(goodsAdapter);
        // The goods and tag listeners both open the same shop page whatever cell was tapped; they
        // read the final item captured from this bind.
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                intent.putExtra("shopId", item.getShid());
                mContext.startActivity(intent);
            }
        });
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
