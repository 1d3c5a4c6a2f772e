/*
 * Shows a centered dialog that collects a note for a friend or group request and hands the typed
 * text to a listener. The constructor's type picks the title and hint. Confirm passes the text on
 * and closes the dialog, and cancel only closes it.
 */
package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BeiChatAddFriendGroupPopup extends CenterPopupView {

    /**
     * The constructor's type: "group" and "friend" set the title and hint, and any other value
     * keeps whatever the layout defines.
     */
    private final String mType;
    private Context mContext;
    public onPublicListener publicListener;
    private String mPassword;

    public void setPublicListener(onPublicListener publicListener) {
        this.publicListener = publicListener;
    }

    public interface onPublicListener {
        void sendpublic(String info);
    }

    public BeiChatAddFriendGroupPopup(Context context, String type) {
        super(context);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.title);
        EditText info = findViewById(R.id.info);
        TextView sure = findViewById(R.id.sure);
        TextView dismess = findViewById(R.id.dismess);
        if(mType.equals("group")){
            title.setText("申请加入");
            info.setHint("输入备注信息,方便群主快速识别你的身份");
        }else if(mType.equals("friend")){
            title.setText("添加好友");
            info.setHint("输入备注信息,方便好友快速识别你的身份");
        }
        // The text is passed even when empty. The listener is called without a null check, so
        // setPublicListener must run before the user confirms.
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                publicListener.sendpublic(info.getText().toString());
                dismiss();
            }
        });
        dismess.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_beichataddfriendgroup;
    }
}
