/*
 * Lists shop domain entries and binds only each entry's name into the row's text view. All other
 * row content comes from the layout passed to the constructor.
 */
package com.norvilor.amallb2b_android.adapter.citymanager;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.ShopDomainBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopDomainListAdapter extends BaseQuickAdapter<ShopDomainBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * The layout id and the list are handed to the library unchanged.
     */
    public ShopDomainListAdapter(int layoutResId, @Nullable List<ShopDomainBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDomainBean.DataBean.ListBean item) {
        helper.setText(R.id.text, item.getName());

    }
}
