/*
 * Bottom popup that lets the user pick one of two coupon kinds. Tapping shop_coupon passes "0" to
 * publicInterface.sendString, and goods_coupon passes "1"; either one then closes the popup.
 * cancel only closes it and sends nothing.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.myinterface.PublicInterface;
import com.lxj.xpopup.core.BottomPopupView;

public class PreferentialTypePopup extends BottomPopupView {
    /**
     * Must be set through setPublicInterfaceListener before either coupon choice is tapped,
     * because the click handlers call it without a null check.
     */
    public PublicInterface publicInterface;

    public void setPublicInterfaceListener(PublicInterface publicInterface) {
        this.publicInterface = publicInterface;
    }

    public PreferentialTypePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_preferentialtype;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.shop_coupon).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendString returns before dismiss is called, so the receiver runs while the
                // popup is still showing.
                publicInterface.sendString("0");
                dismiss();
            }
        });
        findViewById(R.id.goods_coupon).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                publicInterface.sendString("1");
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

}
