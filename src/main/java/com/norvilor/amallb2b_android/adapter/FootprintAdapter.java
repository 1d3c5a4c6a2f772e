/*
 * Works on two levels. The outer adapter shows one day per row. Inside convert it builds an inner
 * anonymous adapter over that day's goods, in a three-column grid. The inner click listener reads
 * the same final goods list the inner adapter was built on. The tapped position therefore maps
 * straight to the goods id sent to GoodsDetailsActivity as "goodsId".
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyFootPrintBean;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Browsing history: one item per day (rq) with that day's goods in a grid; tapping a goods opens
 * its detail.
 */
public class FootprintAdapter extends BaseQuickAdapter<MyFootPrintBean.DataBean, BaseViewHolder> {

    public FootprintAdapter(int layoutResId, @Nullable List<MyFootPrintBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFootPrintBean.DataBean item) {
        helper.setText(R.id.tv_date, item.getRq());
        // A null goods list becomes an empty list, so the inner adapter and the click lookup both
        // work on a non-null list.
        final List<MyFootPrintBean.DataBean.GoodsListBean> goods =
                item.getGoodsList() == null ? new ArrayList<MyFootPrintBean.DataBean.GoodsListBean>() : item.getGoodsList();
        RecyclerView rlv = helper.getView(R.id.rlv_goods);
        // A new grid layout manager and inner adapter are made on every bind, because a recycled
        // row may have shown another day.
        rlv.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseQuickAdapter<MyFootPrintBean.DataBean.GoodsListBean, BaseViewHolder> goodsAdapter =
                new BaseQuickAdapter<MyFootPrintBean.DataBean.GoodsListBean, BaseViewHolder>(R.layout.item_my_footprint_goods, goods) {
                    @Override
                    protected void convert(BaseViewHolder goodsHelper, MyFootPrintBean.DataBean.GoodsListBean goodsItem) {
                        ImageView iv = goodsHelper.getView(R.id.iv_goods);
                        // sctp holds comma-separated picture paths, and only the first is loaded:
                        // "a.jpg,b.jpg" loads a.jpg. A null sctp skips loading.
                        if (goodsItem.getSctp() != null) {
                            GlideUtils.loadingImages(mContext, goodsItem.getSctp().split(",")[0], iv);
                        }
                        // spmc is used as the title and jg as the price, shown as they arrive.
                        goodsHelper.setText(R.id.tv_goods_title, goodsItem.getSpmc()).setText(R.id.tv_goods_price, goodsItem.getJg());
                    }
                };
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same goods list the inner adapter shows, so it points
                // at the tapped goods.
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                        .putExtra("goodsId", goods.get(position).getGoods_id()));
            }
        });
        rlv.setAdapter(goodsAdapter);
    }
}
