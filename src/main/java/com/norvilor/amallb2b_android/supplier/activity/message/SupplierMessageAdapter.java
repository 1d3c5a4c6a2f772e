/*
 * Fills each notice row with the title and content from the inner data and updated_at as the time.
 * It also shows an unread marker only while read_at is null.
 */
package com.norvilor.amallb2b_android.supplier.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.supplier.bean.SupplierNoticeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class SupplierMessageAdapter extends BaseQuickAdapter<SupplierNoticeBean.DataBeanX, BaseViewHolder> {
    public SupplierMessageAdapter(@Nullable List<SupplierNoticeBean.DataBeanX> data) {
        super(R.layout.item_suppliermessage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierNoticeBean.DataBeanX item) {
        TextView lefttop = helper.getView(R.id.lefttop);
        TextView right_top = helper.getView(R.id.rightTop);
        TextView leftbottom = helper.getView(R.id.leftbottom);
        RTextView rightbottom = helper.getView(R.id.rightbottom);

        lefttop.setText(item.getData().getTitle());
        right_top.setText(item.getUpdated_at());
        leftbottom.setText(item.getData().getContent());
        // A null read_at means the notice is unread, so the marker is shown. Any other value hides
        // it with GONE, which also frees its space. Both branches set visibility because rows are
        // recycled and could otherwise keep an earlier row's state.
        if (item.getRead_at() == null) {
            rightbottom.setVisibility(View.VISIBLE);
        } else {
            rightbottom.setVisibility(View.GONE);
        }

    }
}
