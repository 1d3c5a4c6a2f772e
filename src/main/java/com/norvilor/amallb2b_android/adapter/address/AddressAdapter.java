package com.norvilor.amallb2b_android.adapter.address;

import android.content.Context;
import android.widget.CheckBox;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.address.DataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shipping addresses of the old address manager: name, phone, region and street; the check box
 * shows the default address ("1") and reaches the item-child click listener.
 */
public class AddressAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public AddressAdapter(List<DataBean> data, Context context) {
        super(R.layout.addressmanager_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.address_name, item.getName())
                .setText(R.id.address_phone, item.getMobile())
                .setText(R.id.address_detail, item.getArea() + " " + item.getAddr());
        ((CheckBox) helper.getView(R.id.addressmanager_check)).setChecked("1".equals(item.getIs_check()));
        helper.addOnClickListener(R.id.addressmanager_check);
    }
}
