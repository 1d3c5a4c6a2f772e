/*
 * Binds saved bank card rows: bank name, masked number and logo, with the unbind button wired to
 * the child-click callback.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.BankCardListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyBankCardAdapter extends BaseQuickAdapter<BankCardListBean.DataBean, BaseViewHolder> {

    public MyBankCardAdapter(int layoutResId, @Nullable List<BankCardListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BankCardListBean.DataBean item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // The three masked groups are fixed text separated by full-width spaces, and the stored
        // card value is appended as is.
        helper
                .setText(R.id.tv_bank_card_name, item.getBankName())
                .setText(R.id.tv_bank_card_num, "****　****　****　" + item.getBankCard());
        // With no logo name, the default mipmap is loaded directly.
        if (item.getBankLogo() == null) {
            Glide.with(mContext).load(R.mipmap.yinlian).into(ivLogo);
        } else {
            // Otherwise the lower-cased logo name is looked up by URI as a mipmap of this package;
            // if that load fails, the error image falls back to the same default.
            String logoUrl = "android.resource://com.norvilor.amallb2b_android/mipmap/" + item.getBankLogo().toLowerCase();
            Glide.with(mContext).load(logoUrl).placeholder(R.mipmap.yinlian).error(R.mipmap.yinlian).into(ivLogo);
        }
        helper.addOnClickListener(R.id.tv_unbind_bank_card);
    }
}
