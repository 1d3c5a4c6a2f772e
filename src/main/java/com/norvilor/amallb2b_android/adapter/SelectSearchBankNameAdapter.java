/*
 * Shows bank names as plain text rows, binding only each bean's bank name, in the same way as
 * SelectBankNameAdapter.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.FindBankCard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 选择银行名称适配器
 */

public class SelectSearchBankNameAdapter extends BaseQuickAdapter<FindBankCard.DataBean,BaseViewHolder> {
    public SelectSearchBankNameAdapter(int layoutResId, List<FindBankCard.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindBankCard.DataBean item) {
        helper.setText(R.id.tv_bank_name,item.getBankName());
    }
}
