/*
 * Draws each SupplierMemberDetailBean as a SuperTextView row, with the logo of the nested member
 * company in the left icon and the item's own company name as the left text. Tapping a row opens
 * SupplierMydealerDetailActivity with the member company id as a string extra.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.mydealer;

import android.content.Intent;
import android.view.View;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.supplier.bean.SupplierMemberDetailBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupplierMydealerAdapter extends BaseQuickAdapter<SupplierMemberDetailBean, BaseViewHolder> {

    public SupplierMydealerAdapter(List<SupplierMemberDetailBean> data) {
        super(R.layout.item_suppliermydealer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierMemberDetailBean item) {
        SuperTextView superTextView = helper.getView(R.id.superTextView);
        // The logo and the id below come from the nested member company, while the row text comes
        // from the item's own company field.
        GlideUtils.loadingGoodsImages(mContext, item.getMember_company().getLogo(), superTextView.getLeftIconIV());
        superTextView.setLeftString(item.getCompany());

        // A new listener is set on each bind and replaces the one from the row's earlier item, so
        // a recycled row opens its current item.
        superTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,SupplierMydealerDetailActivity.class);
                // The id is turned into a string by concatenation because the detail page reads it
                // with getStringExtra.
                intent.putExtra(SupplierMydealerDetailActivity.member_id,""+item.getMember_company().getId());
                mContext.startActivity(intent);
            }
        });
    }
}
