/*
 * A bottom popup whose layout is popup_qr_code_activity; onCreate wires its three text views. The
 * two action choices forward to the QrCodeInterface given to setQrCodeInterfaceListener. The
 * listener can be set or left null any time before a tap, because each click reads it only when
 * the click fires.
 */
package com.norvilor.amallb2b_android.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.norvilor.amallb2b_android.R;

/**
 * Bottom menu of the "my QR code" page: share the code, save it to the phone, or cancel. Each
 * choice closes the menu.
 */
@SuppressLint("ViewConstructor")
public class QrCodeActivityPopup extends BottomPopupView {

    public interface QrCodeInterface {
        void shareQrCode();

        void saveToPhone();
    }

    private QrCodeInterface qrCodeInterface;

    public QrCodeActivityPopup(@NonNull Context context) {
        super(context);
    }

    public void setQrCodeInterfaceListener(QrCodeInterface qrCodeInterface) {
        this.qrCodeInterface = qrCodeInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_qr_code_activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup is dismissed before the callback runs, so whatever the callback opens appears
        // while the menu is already closing; with a null listener the tap only closes the menu.
        findViewById(R.id.tv_share_qr_code).setOnClickListener(v -> {
            dismiss();
            if (qrCodeInterface != null) qrCodeInterface.shareQrCode();
        });
        findViewById(R.id.tv_save_to_phone).setOnClickListener(v -> {
            dismiss();
            if (qrCodeInterface != null) qrCodeInterface.saveToPhone();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
