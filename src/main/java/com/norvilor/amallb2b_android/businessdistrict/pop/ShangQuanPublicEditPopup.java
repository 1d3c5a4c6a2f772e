/*
 * Shows a centered dialog with one text field whose hint is the constructor's message. Confirming
 * passes the typed text to publicListener and then closes the dialog, while cancelling only closes
 * it. setPublicListener must be called before the user can press confirm, because the confirm
 * handler calls the listener directly.
 */
package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ShangQuanPublicEditPopup extends CenterPopupView {

    public ShangQuanPublicEditPopup.onPublicListener publicListener;
    private Context mContext;
    private final String mMessage;

    /**
     * Receives the field's raw text, which may be empty.
     */
    public interface onPublicListener {
        void sendpublic(String txt);
    }

    public void setPublicListener(ShangQuanPublicEditPopup.onPublicListener publicListener) {
        this.publicListener = publicListener;
    }


    public ShangQuanPublicEditPopup(@NonNull Context context,String message) {
        super(context);
        this.mContext=context;
        this.mMessage=message;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_public;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Declared final so the confirm listener below can read its text.
        final EditText info=findViewById(R.id.info);
        TextView sure=findViewById(R.id.sure);
        TextView dismiss=findViewById(R.id.dismess);
        info.setHint(mMessage);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed exactly as typed, with no trimming or empty check. The popup
                // closes only after the callback returns.
                publicListener.sendpublic(info.getText().toString());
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
