/*
 * Draws one fund movement per row in a SuperTextView. The type string picks the sign, the icon and
 * the label, and created_at fills the bottom-left text.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.text.Html;

import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.supplier.bean.SupplierFundManagementBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupplierMoneyAdapter extends BaseQuickAdapter<SupplierFundManagementBean.ListBean.DataBean, BaseViewHolder> {
    public SupplierMoneyAdapter(@Nullable List<SupplierFundManagementBean.ListBean.DataBean> data) {
        super(R.layout.item_suppliermoney, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierFundManagementBean.ListBean.DataBean item) {
        SuperTextView superTextView = helper.getView(R.id.superTextView);

        // Type "1" is order income, shown with a leading plus and the add icon. Type "2" is a
        // withdrawal, shown with the amount as received and the subtract icon. For any other type,
        // only the date is set here.
        if (item.getType().equals("1")) {
            superTextView.setRightString("+" + item.getAmount());
            superTextView.setLeftIcon(R.mipmap.supplier_money_add);
            // Html.fromHtml parses the label. The trailing font tag holds no text, so only the
            // label words appear.
            superTextView.setLeftTopString(Html.fromHtml("订单收入 " + "<font color='#4B88C6'></font>"));
        } else if (item.getType().equals("2")) {
            superTextView.setRightString(item.getAmount());
            superTextView.setLeftIcon(R.mipmap.supplier_money_sub);
            superTextView.setLeftTopString(Html.fromHtml("提现 " + "<font color='#4B88C6'></font>"));
        }
        superTextView.setLeftBottomString(item.getCreated_at());
    }

}
