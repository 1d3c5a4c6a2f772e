/*
 * Centered popup whose only wired behaviour is that the view with id close dismisses it. A
 * password listener can be set, but nothing in this class calls it.
 */
package com.norvilor.amallb2b_android.pop;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class PayPasswordPopup extends CenterPopupView {

    private Context mContext;
    private String mPassword;
    public onSendPasswordListener passwordListener;

    public interface onSendPasswordListener{
        void sendpassword(String pass);
    }

    public void setSendPasswordListener(onSendPasswordListener passwordListener){
        this.passwordListener = passwordListener;
    }

    public PayPasswordPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The inflated layout must contain a view with id close for this lookup and the click
        // handler to work.
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return 1;
    }
}
