/*
 * Bottom popup that shows an amount to pay and an A-coin amount, each with 元 appended, and offers
 * two exits. The addmaobi view opens ACoinDrawActivity, calls the listener with an empty string
 * and dismisses the popup, while close only dismisses it.
 */
package com.norvilor.amallb2b_android.ui.activity.confirmpayment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinDrawActivity;
import com.lxj.xpopup.core.BottomPopupView;

public class ConfirmPaymentABiPopup extends BottomPopupView {

    private Context mContext;

    private String mEnd_price;
    private String mMaocoin;
    private String mPassword;

    /**
     * Call this before addmaobi can be tapped, because its click calls passwordListener directly.
     */
    public void setSendPasswordListener(onSendPasswordListener listener) {
        this.passwordListener = listener;
    }

    public onSendPasswordListener passwordListener;

    public interface onSendPasswordListener {
        void  sendpassword(String text);
    }

    /**
     * Both amounts are stored as given and only shown in onCreate, so they must already be
     * formatted text.
     */
    public ConfirmPaymentABiPopup(@NonNull Context context,String mEnd_price,String mMaocoin) {
        super(context);
        mContext=context;
        this.mEnd_price=mEnd_price;
        this.mMaocoin=mMaocoin;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView End_price = (TextView) findViewById(R.id.end_price);
        End_price.setText(mEnd_price+"元");

        TextView mAoCoin = (TextView) findViewById(R.id.maobi);
        mAoCoin.setText(mMaocoin+"元");

        View addmaobi = findViewById(R.id.addmaobi);
        addmaobi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ACoinDrawActivity.class));
                // The listener receives an empty string here, not a password.
                passwordListener.sendpassword("");
                dismiss();
            }
        });

        View close = findViewById(R.id.close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_confirmpaymentabi;
    }

}
