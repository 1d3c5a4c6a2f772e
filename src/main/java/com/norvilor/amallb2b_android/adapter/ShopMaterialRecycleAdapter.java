/*
 * Binds one shop group of the material cart: shop name, a coupon entry, an optional promotion
 * line, a nested list of marketing groups and a shop check box. The nested
 * ShopshopMaterialRecycleTwoAdapter gets this group's marketing list. A tap on one of its
 * check_two boxes sets the hit flag of every kit in that group and posts
 * "shop_cart_two_material_select" on EventBus. The shop box is only registered as a click target
 * here. Its checked state is worked out on each bind from whether every kit in every marketing
 * group is hit.
 */
package com.norvilor.amallb2b_android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MaterialShopCartBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ShopMaterialRecycleAdapter extends BaseQuickAdapter<MaterialShopCartBean.DataBean.GoodsDataBean, BaseViewHolder> {

    /**
     * Overwritten on each bind with the current holder's check box.
     */
    private CheckBox shopCheck;

    /**
     * Scratch string rebuilt on each bind by joining kit hit flags, then read by the check at the
     * end of convert.
     */
    private String isAll = "";

    /**
     * Replaced by a new nested adapter on each bind.
     */
    private ShopshopMaterialRecycleTwoAdapter shopshopMaterialRecycleTwoAdapter;



    public ShopMaterialRecycleAdapter(int layoutResId, @Nullable List<MaterialShopCartBean.DataBean.GoodsDataBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(final BaseViewHolder helper, final MaterialShopCartBean.DataBean.GoodsDataBean item) {

        //商家
        helper.setText(R.id.tv_shop_name, item.getShopName());

        // The holder is never reused, so each row keeps its own nested list and listener and does
        // not inherit another shop's.
        helper.setIsRecyclable(false);

        // Taps on the coupon view and the shop name go to whatever item-child click listener the
        // owner sets.
        helper.addOnClickListener(R.id.tv_get_coupons, R.id.tv_shop_name);

        TextView textView = helper.getView(R.id.tv_get_coupons);


        textView.setVisibility(item.isIfCoupon() ? View.VISIBLE : View.GONE);

        shopCheck = helper.getView(R.id.shop_id_check);


        //促销
        LinearLayout linearLayout = helper.getView(R.id.ll_cuxiao);
        // The promotion block shows only when the yes-list is non-empty, which needs
        // getMarketingYes() to be non-null.
        linearLayout.setVisibility(item.getMarketingYes().size() != 0 ? View.VISIBLE : View.GONE);

        // Empty or null text skips setText, so tv_cuxiao keeps whatever text it already has.
        if (!TextUtils.isEmpty(item.getMarketingItem())) {

            helper.setText(R.id.tv_cuxiao, item.getMarketingItem());
        }


        //商品
        RecyclerView recyclerViewTwo = helper.getView(R.id.rlv_shop_two_recyclerView);
        // The nested adapter is bound to this shop's own marketing list, so hit flags set through
        // it change the same objects the scan below reads.
        shopshopMaterialRecycleTwoAdapter = new ShopshopMaterialRecycleTwoAdapter(this, R.layout.shoprecycleadaptertwo_item, item.getMarketing());
        recyclerViewTwo.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewTwo.setAdapter(shopshopMaterialRecycleTwoAdapter);
        recyclerViewTwo.setFocusableInTouchMode(false);
        // A cache of 100 keeps offscreen nested rows bound instead of rebinding them.
        recyclerViewTwo.setItemViewCacheSize(100);

        shopshopMaterialRecycleTwoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When the clicked view is check_two itself, findViewById returns that same view.
                // For any other child id the id test below stops the result from being used.
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_two);
                if (view.getId() == R.id.check_two) {
                    // The box has already toggled when the click arrives, so its state is the new
                    // value copied onto every kit of the group.
                    if (checkBox.isChecked()) {

                        // position indexes this shop's marketing list, the same list the nested
                        // adapter shows.
                        for (int i = 0; i < item.getMarketing().get(position).getKits().size(); i++) {
                            item.getMarketing().get(position).getKits().get(i).setHit(true);
                        }


                        // The event carries an empty PublicBean. Only the tag string tells
                        // subscribers which selection changed, and both branches post the same
                        // tag.
                        EventBus.getDefault().post(new PublicBean(), "shop_cart_two_material_select");
                    } else {
                        for (int i = 0; i < item.getMarketing().get(position).getKits().size(); i++) {
                            item.getMarketing().get(position).getKits().get(i).setHit(false);
                        }


                        EventBus.getDefault().post(new PublicBean(), "shop_cart_two_material_select");
                    }


                }


            }
        });


        // Cleared before the scan so flags from an earlier bind never carry over.
        isAll = "";

        helper.addOnClickListener(R.id.shop_id_check);


        if (item.getMarketing() != null) {

            for (int i = 0; i < item.getMarketing().size(); i++) {
                // Each marketing group's kits list must be non-null. An empty one adds nothing.
                for (int j = 0; j < item.getMarketing().get(i).getKits().size(); j++) {

                    // Appends "true" or "false" for each kit, e.g. kits hit, not hit, hit give
                    // "truefalsetrue".
                    isAll = isAll + item.getMarketing().get(i).getKits().get(j).isHit();
                }
            }
        }


        // Any kit that is not hit unchecks the shop box. A shop with no kits, or with a null
        // marketing list, leaves an empty string and shows checked.
        if (isAll.contains("false")) {
            shopCheck.setChecked(false);
        } else {

            shopCheck.setChecked(true);

        }


    }

}
