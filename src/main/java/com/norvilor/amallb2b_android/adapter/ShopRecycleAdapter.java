/*
 * Renders a three-level nested cart. Each shop row builds a new list of marketing groups, and each
 * group builds a new list of goods lines, all over the same bean objects. Goods-line listeners
 * change those beans in place (the hit flag and num) and then announce the change through EventBus
 * tags. The shop checkbox is worked out from the goods flags each time a shop row is bound. Clicks
 * on the shop's coupon, name and checkbox views go to the outer adapter's item-child click
 * listener.
 */
package com.norvilor.amallb2b_android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GeneralShopCartBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * Cart for ordinary goods: one row per shop (checkbox, name, coupons, promotion), holding its
 * marketing groups, each holding its goods. A goods checkbox posts "shop_cart_two_select"; a
 * quantity step posts "shop_cart_modify_num" (goodsId, shopId, gg, num). The screen recomputes.
 */
public class ShopRecycleAdapter extends BaseQuickAdapter<GeneralShopCartBean.DataBean.GoodsDataBean, BaseViewHolder> {

    /**
     * The caller chooses the shop row layout, while the nested levels use fixed layouts.
     */
    public ShopRecycleAdapter(int layoutResId, @Nullable List<GeneralShopCartBean.DataBean.GoodsDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralShopCartBean.DataBean.GoodsDataBean item) {
        // Holders are kept out of recycling so that the nested lists and listeners created here
        // stay with their row.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_shop_name, item.getShopName());
        // These three views only report clicks to the outer adapter's listener; nothing here
        // handles them.
        helper.addOnClickListener(R.id.tv_get_coupons, R.id.tv_shop_name, R.id.shop_id_check);
        helper.getView(R.id.tv_get_coupons).setVisibility(item.isIfCoupon() ? View.VISIBLE : View.GONE);
        // The promotion bar shows only when marketingYes is non-null and non-empty.
        helper.getView(R.id.ll_cuxiao).setVisibility(item.getMarketingYes() != null && item.getMarketingYes().size() != 0 ? View.VISIBLE : View.GONE);
        // tv_cuxiao is written only when marketingItem has text, and otherwise keeps whatever it
        // already shows.
        if (!TextUtils.isEmpty(item.getMarketingItem())) {
            helper.setText(R.id.tv_cuxiao, item.getMarketingItem());
        }
        RecyclerView rlv = helper.getView(R.id.rlv_shop_two_recyclerView);
        // Nested scrolling is off, so the inner list does not take part in nested scrolling and
        // the outer list handles the scroll.
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        rlv.setNestedScrollingEnabled(false);
        // A new MarketingAdapter is created over the shop's marketing list on every bind.
        rlv.setAdapter(new MarketingAdapter(item.getMarketing()));
        // The shop box is checked only when every goods of every group is selected.
        boolean all = true;
        // With no marketing groups the loop is skipped and all stays true, so the box shows
        // checked. A single unselected goods clears it: hit flags true, false, true give
        // unchecked.
        if (item.getMarketing() != null) {
            for (GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean m : item.getMarketing()) {
                for (GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean.GoodsBean g : m.getGoods()) {
                    all = all && g.isHit();
                }
            }
        }
        ((CheckBox) helper.getView(R.id.shop_id_check)).setChecked(all);
    }

    /** One marketing group: a promotion tag and its goods. */
    static class MarketingAdapter extends BaseQuickAdapter<GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean, BaseViewHolder> {
        /**
         * Groups use a fixed layout, and each convert builds that group's goods list.
         */
        MarketingAdapter(List<GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean> data) {
            super(R.layout.item_cart_marketing, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean item) {
            helper.setIsRecyclable(false);
            // The promotion tag shows only for a group flagged cuXiao.
            helper.getView(R.id.tv_is_cx).setVisibility(item.isCuXiao() ? View.VISIBLE : View.GONE);
            RecyclerView rlv = helper.getView(R.id.rlv_gg);
            rlv.setLayoutManager(new LinearLayoutManager(mContext));
            rlv.setNestedScrollingEnabled(false);
            // A new GoodsAdapter is created on each bind, over the group's own goods list.
            rlv.setAdapter(new GoodsAdapter(item.getGoods()));
        }
    }

    /** One goods line: checkbox, image, name, spec, price and quantity steps. */
    static class GoodsAdapter extends BaseQuickAdapter<GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean.GoodsBean, BaseViewHolder> {
        GoodsAdapter(List<GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean.GoodsBean> data) {
            super(R.layout.item_cart_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean.GoodsBean item) {
            helper.setIsRecyclable(false);
            helper.setText(R.id.tv_goods_title, item.getGoodsName())
                    .setText(R.id.tv_spec_name, item.getSpecName())
                    .setText(R.id.tv_price, "¥" + item.getGoodsPrice())
                    .setText(R.id.et_goods_num, item.getNum());
            // Only the first comma-separated image is loaded. An empty or null string skips
            // loading and leaves the view as it is.
            if (!TextUtils.isEmpty(item.getGoodsImage())) {
                GlideUtils.loadingImages(mContext, item.getGoodsImage().split(",")[0], (ImageView) helper.getView(R.id.iv_goods));
            }
            final CheckBox check = helper.getView(R.id.pro_check);
            // The box mirrors the bean's hit flag on each bind.
            check.setChecked(item.isHit());
            // The click has already toggled the box, so its new state is copied into the bean
            // before the event is posted. The shop checkbox changes only when its outer row is
            // bound again.
            check.setOnClickListener(v -> {
                item.setHit(check.isChecked());
                EventBus.getDefault().post(new PublicBean(), "shop_cart_two_select");
            });
            helper.getView(R.id.rl_sub_num_goods).setOnClickListener(v -> {
                // num is parsed from the bean's text, so a non-numeric value throws
                // NumberFormatException here.
                int num = Integer.parseInt(item.getNum()) - 1;
                // Going below 1 is refused with a toast: from 1 the count would become 0 and
                // nothing is posted, while from 3 it posts 2.
                if (num < 1) {
                    ToastUtils.show("最低采购1件!");
                } else {
                    postNum(item, num + "");
                }
            });
            helper.getView(R.id.rl_add_goods).setOnClickListener(v -> {
                int num = Integer.parseInt(item.getNum()) + 1;
                // A step up is refused when stock is set and the new count would exceed it. With
                // stock "5" and num "5", 6 > 5 gives a toast. An empty stock sets no cap.
                if (!TextUtils.isEmpty(item.getStock()) && num > Integer.parseInt(item.getStock())) {
                    ToastUtils.show("库存不足");
                } else {
                    postNum(item, num + "");
                }
            });
        }

        /**
         * Writes the new count into the bean before redrawing, so the rebind shows it, and then
         * announces the change.
         */
        private void postNum(GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean.GoodsBean item, String num) {
            item.setNum(num);
            // Only this group's goods list is redrawn here, and anything else depends on the
            // posted event.
            notifyDataSetChanged();
            PublicBean bean = new PublicBean();
            bean.setGoodsId(item.getGoodsId());
            bean.setShopId(item.getShopId());
            bean.setGg(item.getSpecName());
            bean.setNum(num);
            EventBus.getDefault().post(bean, "shop_cart_modify_num");
        }
    }
}
