/*
 * Shows a list of shops. Each row binds a logo, a name, a flag-driven view, a horizontal list of
 * tag strings and a three-column grid of up to three goods. Every bind builds fresh child adapters
 * for the two nested lists. A tap on any goods cell or tag opens ShopDetailsActivity with the
 * row's shid passed as the "shopId" extra.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopListBean;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ShopListAdapter
 */
public class ShopListAdapter extends BaseQuickAdapter<ShopListBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Reassigned to a new list on every bind, so it only ever holds the goods of the row bound
     * last.
     */
    private List<ShopListBean.DataBean.RowsBean.GoodsListBean> goodsListBeans;
    /**
     * Ends up pointing at the same list passed to the superclass, because the constructor replaces
     * the initial empty list.
     */
    private List<ShopListBean.DataBean.RowsBean> stringList = new ArrayList<>();
    private Context baseActivity;


    public ShopListAdapter(int layoutResId, @Nullable List<ShopListBean.DataBean.RowsBean> data, Context activity) {
        super(layoutResId, data);
        this.stringList = data;
        baseActivity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopListBean.DataBean.RowsBean item) {
        //商品
        RecyclerView recyclerView = helper.getView(R.id.rlv_shop_goods);
        // A new three-column grid manager on each bind, matching the three-item cap below.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (item.getGoodsList() != null) {


            // Caps the grid at three goods. A shop with five goods gets subList(0, 3), copied into
            // a new list so the grid does not share the row's own list. A null goods list gives an
            // empty grid.
            if (item.getGoodsList().size() > 3) {
                goodsListBeans = new ArrayList<>();
                goodsListBeans.addAll(item.getGoodsList().subList(0, 3));

            } else {
                goodsListBeans = new ArrayList<>();
                goodsListBeans.addAll(item.getGoodsList());
            }
        } else {
            goodsListBeans = new ArrayList<>();
        }

        ShopGoodsGridAdapter shopGoodsGridAdapter = new ShopGoodsGridAdapter(R.layout.item_shop_goods_grid, goodsListBeans);
        recyclerView.setAdapter(shopGoodsGridAdapter);

        //店铺
        ImageView ivShop = helper.getView(R.id.iv_shop);
        GlideUtils.loadingImages(mContext, item.getDp_logo(), ivShop);
        helper.setText(R.id.tv_shop_name, item.getDpmc());
        TextView textView = helper.getView(R.id.tv_shop_add);
        // Because equals is called on the flag, it must be non-null. Only "1" shows the view.
        textView.setVisibility(item.getSfzdl().equals("1") ? View.VISIBLE : View.GONE);

        //标签
        RecyclerView recyclerViewTags = helper.getView(R.id.rlv_tags);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTags.setLayoutManager(manager);
        // The tag adapter gets the row's own list, not a copy.
        ShopListTagsAdapter shopListTagsAdapter = new ShopListTagsAdapter(R.layout.item_shop_list_tags, item.getSyspflList());
        recyclerViewTags.setAdapter(shopListTagsAdapter);

        // Every cell opens the same shop whatever its position, since item is the row captured by
        // this bind.
        shopGoodsGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                intent.putExtra("shopId", item.getShid());
                mContext.startActivity(intent);
            }

        });
        // Tag taps do the same as goods taps and open this row's shop.
        shopListTagsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                intent.putExtra("shopId", item.getShid());
                mContext.startActivity(intent);

            }

        });

    }
}
