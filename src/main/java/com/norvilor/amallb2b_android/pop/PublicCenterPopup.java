/*
 * Generic two-button centered popup. The caller supplies the message and the labels of the left
 * and right buttons, and each button calls its own listener. The buttons do not dismiss the popup
 * themselves, so each listener decides whether to close it.
 */
package com.norvilor.amallb2b_android.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class PublicCenterPopup extends CenterPopupView {

    private Context mContext;
    private String mPassword;
    private String mContent;
    private String mLeft;
    private String mRight;
    public onLeftListener leftListener;
    public onRightListener rightListener;

    public interface onLeftListener{
        void doLeft();
    }
    public interface onRightListener{
        void doRight();
    }

    /**
     * Must be set before the left button is tapped, because its click handler calls the listener
     * directly.
     */
    public void setLeftListener(onLeftListener leftListener){
        this.leftListener = leftListener;
    }
    /**
     * Must be set before the right button is tapped, for the same reason as the left listener.
     */
    public void setRightListener(onRightListener rightListener){
        this.rightListener = rightListener;
    }


    public PublicCenterPopup(@NonNull Context context,String content,String left,String right) {
        super(context);
        this.mContext = context;
        this.mContent = content;
        this.mLeft = left;
        this.mRight = right;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textcontent = (TextView) findViewById(R.id.centent);
        textcontent.setText(mContent);
        TextView textleft = (TextView) findViewById(R.id.lefttext);
        TextView textright = (TextView) findViewById(R.id.righttext);
        textleft.setText(mLeft);
        textright.setText(mRight);
        // The listener field is read at click time, so it may be set after the popup is shown as
        // long as that happens before the tap.
        textleft.setOnClickListener(v -> leftListener.doLeft());
        textright.setOnClickListener(v -> rightListener.doRight());
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_publiccenter;
    }
}
