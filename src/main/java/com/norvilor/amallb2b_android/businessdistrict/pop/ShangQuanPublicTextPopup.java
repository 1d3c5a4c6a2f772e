/*
 * Shows a centered confirm dialog that displays the constructor's message and reports only that
 * the user agreed. The confirm button calls publicListener and then closes, while the cancel
 * button closes without calling it. The listener must therefore be set before confirm can be
 * pressed, since it is called directly.
 */
package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ShangQuanPublicTextPopup extends CenterPopupView {

    public ShangQuanPublicTextPopup.onPublicListener publicListener;
    private Context mContext;
    private final String mMessage;

    /**
     * Carries no data; the caller already knows what it asked the user to confirm.
     */
    public interface onPublicListener {
        void sendpublic();
    }

    public void setPublicListener(ShangQuanPublicTextPopup.onPublicListener publicListener) {
        this.publicListener = publicListener;
    }


    public ShangQuanPublicTextPopup(@NonNull Context context, String message) {
        super(context);
        this.mContext=context;
        this.mMessage=message;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_beichatpublic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView info=findViewById(R.id.info);
        TextView sure=findViewById(R.id.sure);
        TextView dismiss=findViewById(R.id.dismess);
        // The message is shown as the body text here, not as a field hint.
        info.setText(mMessage);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it sees the popup still open.
                publicListener.sendpublic();
                dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    protected void onShow() {
        super.onShow();
    }

}
