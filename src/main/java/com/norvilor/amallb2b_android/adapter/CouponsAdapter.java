/*
 * Lists coupon groups. Each row is a header text plus a nested vertical list of its coupons, drawn
 * by ItemCouponsAdapter. The type string given at construction picks the mode for every row: "1"
 * shows getDpmc with a logo on the left and an arrow on the right, while any other value shows
 * getHdmc as plain text. Tapping a coupon in the nested list opens ActivitiesGoodsListActivity,
 * with extras that differ by the same type. Taps on the header go to this adapter's child-click
 * listener.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyCouponsListBean;
import com.norvilor.amallb2b_android.ui.activity.goods.ActivitiesGoodsListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<MyCouponsListBean.DataBean, BaseViewHolder> {

    private List<MyCouponsListBean.DataBean> dataList;
    /**
     * Set only in the constructor and compared with "1" both in convert and in the click handler.
     * It must be non-null because equals is called on it.
     */
    private String type;

    public CouponsAdapter(int layoutResId, @Nullable List<MyCouponsListBean.DataBean> data, String type) {
        super(layoutResId, data);
        this.dataList = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponsListBean.DataBean item) {

        RecyclerView rlv_item_coupons = helper.getView(R.id.rlv_item_coupons);
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        helper.addOnClickListener(R.id.tv_shop_name);

        // The header hides when its text is null or empty. The text is still set in that case, so
        // a reused row holds this item's value.
        if (type.equals("1")) {
            if (item.getDpmc() == null || item.getDpmc().equals("")) {
                tv_shop_name.setVisibility(View.GONE);
            } else {
                tv_shop_name.setVisibility(View.VISIBLE);
            }
            Drawable shop_log = mContext.getResources().getDrawable(R.mipmap.shop_logo);
            Drawable left_arrow = mContext.getResources().getDrawable(R.mipmap.arrow_right_gray);
            shop_log.setBounds(0, 0, shop_log.getMinimumWidth(), shop_log.getMinimumHeight());//必须设置图片大小，否则不显示
            left_arrow.setBounds(0, 0, left_arrow.getMinimumWidth(), left_arrow.getMinimumHeight());//必须设置图片大小，否则不显示
            // The logo goes on the left and the arrow on the right. Because type never changes
            // after construction, no row ever switches between branches, so these drawables never
            // linger on a row of the other mode.
            tv_shop_name.setCompoundDrawables(shop_log, null, left_arrow, null);
            helper.setText(R.id.tv_shop_name, item.getDpmc());
        } else {
            if (item.getHdmc() == null || item.getHdmc().equals("")) {
                tv_shop_name.setVisibility(View.GONE);
            } else {
                tv_shop_name.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_shop_name, item.getHdmc());
        }

        rlv_item_coupons.setHasFixedSize(true);//提升性能
        rlv_item_coupons.setNestedScrollingEnabled(false);//禁止滑动
        rlv_item_coupons.setItemViewCacheSize(200);//优化性能
        rlv_item_coupons.setFocusable(false);//不获取焦点（进入界面到顶部）
        //用于优化多个RecyclerView的卡顿
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // First type view recycle 10
        recycledViewPool.setMaxRecycledViews(0, 10);
        // Each bind creates a new pool, so the nested lists do not share recycled views. View type
        // 0 keeps at most 10 spare views.
        rlv_item_coupons.setRecycledViewPool(recycledViewPool);

        rlv_item_coupons.setLayoutManager(new LinearLayoutManager(mContext));
        // A new ItemCouponsAdapter is built on each bind over item.getYhqList(). The click handler
        // below reads the coupon at position i from that same list, so i refers to the tapped
        // coupon.
        ItemCouponsAdapter itemCouponsAdapter = new ItemCouponsAdapter(R.layout.item_item_coupons, item.getYhqList());
        rlv_item_coupons.setAdapter(itemCouponsAdapter);
        itemCouponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The shop branch passes shid, goodsIdStr and shop_name, with from set to
                // "coupons". The platform branch passes xznr in place of goodsIdStr, sends no shid
                // or shop_name, and sets from to "pingtai". Both join the start and end dates with
                // "至" into usefull_time.
                if (type.equals("1")) {//店铺优惠券
                    Intent intent = new Intent(mContext, ActivitiesGoodsListActivity.class);
                    intent.putExtra("shid", item.getYhqList().get(i).getShid());
                    intent.putExtra("goodsIdStr", item.getYhqList().get(i).getXznr());
                    intent.putExtra("from", "coupons");
                    intent.putExtra("xzlx", item.getYhqList().get(i).getXzlx());
                    intent.putExtra("usefull_time", item.getYhqList().get(i).getYxksrq() + "至" + item.getYhqList().get(i).getYxjsrq());
                    intent.putExtra("usefull_tiaojian", item.getYhqList().get(i).getXfxz());
                    intent.putExtra("usefull_dikou", item.getYhqList().get(i).getDkje());
                    intent.putExtra("shop_name", item.getYhqList().get(i).getDpmc());
                    intent.putExtra("coupons_type", item.getYhqList().get(i).getXzlxmc());
                    mContext.startActivity(intent);
                } else {//平台优惠券
                    Intent intent = new Intent(mContext, ActivitiesGoodsListActivity.class);
                    intent.putExtra("xznr", item.getYhqList().get(i).getXznr());
                    intent.putExtra("xzlx", item.getYhqList().get(i).getXzlx());
                    intent.putExtra("usefull_time", item.getYhqList().get(i).getYxksrq() + "至" + item.getYhqList().get(i).getYxjsrq());
                    intent.putExtra("usefull_tiaojian", item.getYhqList().get(i).getXfxz());
                    intent.putExtra("usefull_dikou", item.getYhqList().get(i).getDkje());
                    intent.putExtra("coupons_type", item.getYhqList().get(i).getXzlxmc());
                    intent.putExtra("from", "pingtai");
                    mContext.startActivity(intent);
                }

            }
        });
    }
}
