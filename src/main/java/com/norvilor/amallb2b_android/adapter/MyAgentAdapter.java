/*
 * Binds one row per agent shop: the shop name, its logo, and a horizontal strip of up to three of
 * its goods images drawn by a nested MyAgentGoodsAdapter. Tapping any goods tile opens the shop's
 * details screen, passing the shop id as the "shopId" extra.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyAgentAdapter extends BaseQuickAdapter<ShopListBean.DataBean.RowsBean, BaseViewHolder> {

    public MyAgentAdapter(int layoutResId, @Nullable List<ShopListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopListBean.DataBean.RowsBean item) {
        helper
                .setText(R.id.tv_shop_name, item.getDpmc());
        ImageView iv = helper.getView(R.id.iv_shop_logo);
        GlideUtils.loadingImages(mContext, item.getDp_logo(), iv);
        RecyclerView rvGoods = helper.getView(R.id.rlv_my_agent_goods);
        // A new manager and adapter are built on every bind, because a recycled row may now show a
        // different shop.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoods.setLayoutManager(manager);
        // Lists longer than three are cut with subList(0, 3), a view backed by the shop's own
        // list. For example, five goods show the first three, and a null list is passed on
        // unchanged.
        MyAgentGoodsAdapter adapter = new MyAgentGoodsAdapter(R.layout.item_my_agent_goods,
                item.getGoodsList() != null && item.getGoodsList().size() > 3 ? item.getGoodsList().subList(0, 3) : item.getGoodsList());
        rvGoods.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener captures this row's item, so a tap opens the shop the row was last
                // bound to.
                mContext.startActivity(new Intent(mContext, ShopDetailsActivity.class).putExtra("shopId", item.getShid()));
            }
        });
    }
}
