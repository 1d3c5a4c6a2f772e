/*
 * Shows each code item as one row of item_preferentialcodetext, whose text view holds just the
 * item's code.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.bean.TicketCodeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PreferentialCodeTextAdapter extends BaseQuickAdapter<TicketCodeBean.DataBean, BaseViewHolder> {
    public PreferentialCodeTextAdapter(List<TicketCodeBean.DataBean> data) {
        super(R.layout.item_preferentialcodetext, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketCodeBean.DataBean item) {
        holder.setText(R.id.text, item.getCode());
    }
}
