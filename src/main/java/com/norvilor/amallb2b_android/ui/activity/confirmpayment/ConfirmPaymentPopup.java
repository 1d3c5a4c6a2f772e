/*
 * Bottom popup that confirms a payment. It shows the stored username and the total with 元
 * appended. submit passes an empty string to publicListener and leaves the popup open, while close
 * dismisses it.
 */
package com.norvilor.amallb2b_android.ui.activity.confirmpayment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.myinterface.PublicInterface;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class ConfirmPaymentPopup extends BottomPopupView {
    private Context mContext;
    private String mSumprice;

    public PublicInterface publicListener;

    /**
     * Set this before submit is tapped, because submit calls publicListener without a check.
     */
    public void setpublicListener(PublicInterface listener) {
        this.publicListener = listener;
    }

    public ConfirmPaymentPopup(@NonNull Context context,String mSumprice) {
        super(context);
        mContext=context;
        this.mSumprice=mSumprice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView username = (TextView) findViewById(R.id.username);
        username.setText(SPUtils.getInstance().getString("username"));

        TextView price_sum = (TextView) findViewById(R.id.price_sum);
        price_sum.setText(mSumprice+"元");

        View submit = findViewById(R.id.submit);
        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup is not dismissed here; it stays open until close is tapped or the
                // listener acts on it.
                publicListener.sendString("");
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
        return R.layout.popup_confirmpayment;
    }


}
