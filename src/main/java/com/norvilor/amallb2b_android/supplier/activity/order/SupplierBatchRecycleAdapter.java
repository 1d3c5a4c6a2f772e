/*
 * Adapter that lists a shipment's packages as tabs, labelling each by its position and colouring
 * it by its check flag.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderShipmentsDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupplierBatchRecycleAdapter extends BaseQuickAdapter<SupplierOrderShipmentsDetailBean, BaseViewHolder> {

    public SupplierBatchRecycleAdapter(List<SupplierOrderShipmentsDetailBean> data) {
        super(R.layout.batch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierOrderShipmentsDetailBean item) {
        TextView batch_text = helper.getView(R.id.batch_text);
        // Numbering is one-based from the adapter position, so the first row reads 包裹1 and the
        // third 包裹3.
        batch_text.setText("包裹"+(helper.getAdapterPosition()+1));

        // The adapter only reads isCheck; a checked item gets white text on color7D8EA3, an
        // unchecked one color999999 text on white.
        boolean check = item.isCheck();
        if (!check) {
            batch_text.setTextColor(mContext.getResources().getColor(R.color.color999999));
            batch_text.setBackgroundColor(mContext.getResources().getColor(R.color.colorffffff));
        } else if (check) {
            batch_text.setTextColor(mContext.getResources().getColor(R.color.colorffffff));
            batch_text.setBackgroundColor(mContext.getResources().getColor(R.color.color7D8EA3));
        }

    }
}
