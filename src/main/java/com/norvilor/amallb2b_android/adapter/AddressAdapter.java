/*
 * Fills each address row with the contact name, phone and a single address line, and puts a
 * selected or unselected icon beside the default label. Taps on the default label, delete and edit
 * are registered as child clicks, so the host handles them through the adapter's child-click
 * listener along with the row position.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.AddressListNewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 地址选择adapter
 */
public class AddressAdapter extends BaseQuickAdapter<AddressListNewBean.DataBean.BaseAddressBean, BaseViewHolder> {
    private int flag;
    public AddressAdapter(int layoutResId, List<AddressListNewBean.DataBean.BaseAddressBean> data,int flag) {
        super(layoutResId, data);
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListNewBean.DataBean.BaseAddressBean item) {

        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_tel, item.getMobile())
                .setText(R.id.tv_address, item.getProvinceName() + item.getCityName()+item.getRegionName() + item.getAddressItem());
        TextView defaultAd = helper.getView(R.id.tv_default_ad);
        helper.addOnClickListener(R.id.tv_default_ad).addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_edit);
        Drawable selected = mContext.getResources().getDrawable(R.mipmap.selected);
        Drawable unselected = mContext.getResources().getDrawable(R.mipmap.unselected);
        // setCompoundDrawables draws using the drawable's own bounds, so without these calls the
        // icons would have zero size and not appear.
        selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());
        unselected.setBounds(0, 0, unselected.getMinimumWidth(), unselected.getMinimumHeight());
        // Only "1" marks the default address. A null value shows the unselected icon.
        if(item.getAddressDefault()!=null) {
            if (item.getAddressDefault().equals("1")) {
                defaultAd.setCompoundDrawables(selected, null, null, null);
            } else {
                defaultAd.setCompoundDrawables(unselected, null, null, null);
            }
        } else {
            defaultAd.setCompoundDrawables(unselected, null, null, null);
        }
    }
}
