/*
 * Lists bank cards with their name, a card label and a logo, and shows the check mark only on the
 * row whose layout position equals the position set through setPosition.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.BankCardListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardListBean.DataBean, BaseViewHolder> {
    /**
     * -1 means no row is selected, since layout positions start at 0.
     */
    private int currentPosition = -1;
    private Context context;

    public BankCardAdapter(int layoutResId, List<BankCardListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardListBean.DataBean item) {
        ImageView ivSelect = helper.getView(R.id.iv_select);
        if (currentPosition == helper.getLayoutPosition()){
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            ivSelect.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_bank_name, item.getBankName())
                .setText(R.id.tv_bank_card_num, "尾号" + item.getBankCard() + "银行卡");
        ImageView ivBankCardLogo = helper.getView(R.id.iv_bankcard_logo);
        if(item.getBankLogo()==null){
            Glide.with(mContext).load(R.mipmap.yinlian).into(ivBankCardLogo);
        }else {
            // The logo name is lowercased into an android.resource URI for a mipmap in this
            // package, e.g. "ABC" loads mipmap/abc; if no such resource exists, error falls back
            // to the default image.
            Glide.with(mContext).load("android.resource://com.norvilor.amallb2b_android/mipmap/" + item.getBankLogo().toLowerCase())
                    .placeholder(R.mipmap.yinlian)
                    .error(R.mipmap.yinlian).into(ivBankCardLogo);
        }


    }
    public void setPosition(int position){
        // Redraws every row so the previous check mark is hidden and the new one is shown.
        currentPosition=position;
        notifyDataSetChanged();
    }
}
