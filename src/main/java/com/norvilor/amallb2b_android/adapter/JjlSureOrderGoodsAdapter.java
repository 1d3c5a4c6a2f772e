/*
 * Binds each order goods group row by registering the coupons row for the adapter's child-click
 * callback and giving the nested goods list a vertical layout manager.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.JJLSureOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JjlSureOrderGoodsAdapter extends BaseQuickAdapter<JJLSureOrderBean.JJlGoodsBean, BaseViewHolder> {

    public JjlSureOrderGoodsAdapter(int layoutResId, @Nullable List<JJLSureOrderBean.JJlGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JJLSureOrderBean.JJlGoodsBean item) {
        RecyclerView rvGoods = helper.getView(R.id.rlv_item_goods);
        RelativeLayout rlCoupons = helper.getView(R.id.rl_coupons);
        // Taps on the coupons row go to the adapter's item-child-click listener, which receives
        // the row position.
        helper.addOnClickListener(R.id.rl_coupons);
        // A new manager is made on every bind, because a RecyclerView layout manager can be
        // attached to only one RecyclerView.
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));

    }
}
