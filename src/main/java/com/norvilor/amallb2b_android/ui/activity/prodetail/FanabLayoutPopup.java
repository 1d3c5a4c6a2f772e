/*
 * Bottom sheet that shows a text passed to its constructor in the fanabtext view, with a close
 * control that dismisses it. It also holds an optional password callback set through
 * setSendPasswordListener.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.lxj.xpopup.core.BottomPopupView;

public class FanabLayoutPopup extends BottomPopupView {

    private Context mContext;
    private String mFanabtext;
    private String mPassword;

    public FanabLayoutPopup(Context context, String fanabtext) {
        super(context);
        this.mContext=context;
        this.mFanabtext = fanabtext;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_fanablayout; //1. 自定义view，通过此方法绑定view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //2. 初始化各个控件
        TextView textView=findViewById(R.id.fanabtext);
        textView.setText(mFanabtext);
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    public onSendPasswordListener passwordListener;

    public void setSendPasswordListener(onSendPasswordListener listener) {
        this.passwordListener = listener;
    }

    /**
     * Callback that receives a password string through sendpassword.
     */
    public interface onSendPasswordListener {
        void sendpassword(String password);
    }
}
