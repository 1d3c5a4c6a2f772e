/*
 * Renders one coupon per row, with up to three of its goods in a nested three-column grid and a
 * claim/use button styled by getSflq. Every bind builds a fresh ShopCanUseCouponsGoodsAdapter for
 * the row. Tapping any of those goods opens ActivitiesGoodsListActivity with the coupon's fields
 * as extras. Taps on the button and on the to-use area go to this adapter's child-click listener.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.CouponsCategoryListItem;
import com.norvilor.amallb2b_android.ui.activity.goods.ActivitiesGoodsListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponRedemptionCenterAdapter extends BaseQuickAdapter<CouponsCategoryListItem.DataBean, BaseViewHolder> {

    private List<CouponsCategoryListItem.DataBean> dataList;
    private List<CouponsCategoryListItem.DataBean.GoodsListBean> goodsListBeans;

    public CouponRedemptionCenterAdapter(int layoutResId, @Nullable List<CouponsCategoryListItem.DataBean> data) {
        super(layoutResId, data);
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsCategoryListItem.DataBean item) {
        RecyclerView rlvGoods = helper.getView(R.id.rlv_goods);
        rlvGoods.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The goods are cut to the first three with subList, which is a view over the coupon's own
        // list. Five goods show as three and two goods show as two. A null list is passed on as
        // null.
        ShopCanUseCouponsGoodsAdapter shopCanUseCouponsGoodsAdapter = new ShopCanUseCouponsGoodsAdapter(R.layout.item_shop_can_use_coupons_goods,
                item.getGoodsList() != null ? (item.getGoodsList().size() > 3 ? item.getGoodsList().subList(0, 3) : item.getGoodsList())
                        : item.getGoodsList());
        rlvGoods.setAdapter(shopCanUseCouponsGoodsAdapter);
        helper.addOnClickListener(R.id.tv_get, R.id.ll_to_use);

        //显示商品
        shopCanUseCouponsGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The extras depend only on the coupon, not on the tapped position i, so every
                // goods cell in a row opens the same screen. usefull_time joins the start and end
                // dates with "至".
                Intent intent = new Intent(mContext, ActivitiesGoodsListActivity.class);
                intent.putExtra("shid", item.getShid());
                intent.putExtra("goodsIdStr", item.getXznr());
                intent.putExtra("from", "coupons");
                intent.putExtra("xzlx", item.getXzlx());
                intent.putExtra("usefull_time", item.getYxqksrq() + "至" + item.getYxqjsrq());
                intent.putExtra("usefull_tiaojian", item.getXfxz());
                intent.putExtra("usefull_dikou", item.getDkje());
                intent.putExtra("shop_name", item.getDpmc());
                intent.putExtra("coupons_type", item.getXzlxmc());
                mContext.startActivity(intent);
            }
        });

        helper.setText(R.id.tv_shop_name, item.getDpmc());
        helper.setText(R.id.tv_money, item.getDkje());
        helper.setText(R.id.tv_full_money, "满" + item.getXfxz() + "可用");
        TextView tv_get = helper.getView(R.id.tv_get);
        // A getSflq of "0" gives the "领取" label, a solid background and white text. Any other
        // value gives "去使用" with the outlined background and coloured text. Label, background and
        // colour are all set on every bind, so a reused row never keeps the previous coupon's
        // look. getSflq must be non-null.
        tv_get.setText(item.getSflq().equals("0") ? "领取" : "去使用");
        tv_get.setBackground(item.getSflq().equals("0") ? mContext.getResources().getDrawable(R.drawable.shape_corner_15_solid_ee3b3b) : mContext.getResources().getDrawable(R.drawable.shape_corner_15_stroke_1_ee3b3b));
        tv_get.setTextColor(Color.parseColor(item.getSflq().equals("0") ? "#ffffff" : "#ee3b3b"));
    }
}
