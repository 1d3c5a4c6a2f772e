/*
 * Centered popup that reports the result of a redeemed code from the UseTicketBean data it is
 * given. onCreate looks up the views in the popup layout, picks the message by the data's type,
 * and wires the close view to dismiss the popup.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.business.UseTicketBean;
import com.lxj.xpopup.core.CenterPopupView;

public class CodeExchangePopup extends CenterPopupView {

    private Context mContext;
    private UseTicketBean.DataBean mData;

    public CodeExchangePopup(Context context, UseTicketBean.DataBean data) {
        super(context);
        mContext = context;
        mData = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView abiMoney = (TextView) findViewById(R.id.abi_money);
        LinearLayout couponMoneyLayout = (LinearLayout) findViewById(R.id.coupon_money_layout);
        TextView couponMoney = (TextView) findViewById(R.id.coupon_money);
        TextView typeTip = (TextView) findViewById(R.id.type_tip);
        // Type 0 shows the amount as a coupon, so money "50" becomes "¥50元". Type 1 shows it as
        // A币, so "50" becomes "50A币". Any other type makes neither view visible here and leaves
        // the tip text unchanged.
        int type = mData.getType();
        String money = mData.getMoney();
        switch (type) {
            case 0:
                couponMoneyLayout.setVisibility(VISIBLE);
                couponMoney.setText("¥" + money + "元");
                typeTip.setText("优惠券已到账\n请前往我的优惠券查看");
                break;
            case 1:
                abiMoney.setVisibility(VISIBLE);
                abiMoney.setText(money +"A币");
                typeTip.setText("已充值到您的A币余额\n请前往我的A币查看");
                break;
        }
        findViewById(R.id.type_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_codeexchange;
    }
}
