/*
 * Binds one pickup-point row on order confirmation: shop name, distance in km, pickup address and
 * an action label chosen from the item's address count. An empty address shows a fallback message
 * asking the buyer to contact the seller. Registering ll_item for child clicks lets the hosting
 * screen handle row taps through the adapter's child-click listener.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ZiTiAddressItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SureOrderZiTiAddressAdapter extends BaseQuickAdapter<ZiTiAddressItemBean, BaseViewHolder> {
    
    public SureOrderZiTiAddressAdapter(int layoutResId, List<ZiTiAddressItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiTiAddressItemBean item) {
        if (item.getShopName() != null) {
            helper.setText(R.id.tv_shop_name, item.getShopName());
        }

        if (item.getJl() != null) {
            // A distance of "3.5" is shown as "(3.5km)"; a null distance leaves whatever text the
            // recycled view already had.
            helper.setText(R.id.tv_distance, "(" + item.getJl() + "km)");
        }

        if (item.getShopName() != null) {
            helper.setText(R.id.tv_shop_name , item.getShopName());
        }

        if (item.getAddress() != null) {
            if (item.getAddress() == null || item.getAddress().equals("")) {
                helper.setText(R.id.tv_ziti_address , "商家未提供自提地址，请联系商家");
            } else {
                helper.setText(R.id.tv_ziti_address , "自提地址:" + item.getAddress());
            }
        }

        TextView tvCheck = helper.getView(R.id.tv_see_or_modify_address);
        // An address count of 0 shows the contact-seller label; any other count shows the
        // view/change label.
        if (item.getAddressNum() == 0) {
            tvCheck.setText("联系卖家");
        } else {
            if (item.getAddressNum() == 0) {
                tvCheck.setText("查看");
            } else {
                tvCheck.setText("查看/更改");
            }
        }

        helper.addOnClickListener(R.id.ll_item);

        TextView tvDistance = helper.getView(R.id.tv_distance);
        // Only the exact string "0" hides the distance; null or any other value keeps it visible.
        tvDistance.setVisibility((item.getJl() != null && item.getJl().equals("0")) ? View.GONE : View.VISIBLE);
    }

}
