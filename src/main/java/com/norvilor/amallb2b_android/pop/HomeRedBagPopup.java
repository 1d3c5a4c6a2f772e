/*
 * Centered popup that shows the image from an AppHintInfoBean through Glide. Tapping the image
 * opens LoginActivity, but only when the bean's page_mark is "1", and the close icon dismisses the
 * popup. The image URL and page mark are copied out of the bean in the constructor, so the bean
 * itself is not kept.
 */
package com.norvilor.amallb2b_android.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.AppHintInfoBean;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class HomeRedBagPopup extends CenterPopupView {

    private Context mContext;
    private String mPassword;
    private final String mImg;
    private final String mPage_mark;

    public onSendPasswordListener passwordListener;

    public interface onSendPasswordListener{
        void sendpassword(String pass);
    }

    public void setSendPasswordListener(onSendPasswordListener passwordListener){
        this.passwordListener = passwordListener;
    }

    public HomeRedBagPopup(@NonNull Context context,AppHintInfoBean.DataBean bean) {
        super(context);
        this.mContext = context;
        // Both values are taken once here, so later changes to the bean do not reach the popup.
        mImg = bean.getImg();
        mPage_mark = bean.getPage_mark();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView redBagImage = (ImageView) findViewById(R.id.red_bag_image);

        GlideUtils.loadingGoodsImages(mContext, mImg, redBagImage);

        ImageView redBagClose = (ImageView) findViewById(R.id.red_bag_close);
        redBagClose.setVisibility(View.VISIBLE);

        redBagImage.setOnClickListener(v -> {
            // Any other page_mark, for example "0", makes the tap do nothing and leaves the popup
            // open.
            if (mPage_mark.equals("1"))
            {
                dismiss();
                // The popup is dismissed first, then LoginActivity is started from the same
                // context it was built with.
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
        // Looks up red_bag_close again instead of reusing redBagClose; both refer to the same
        // view.
        findViewById(R.id.red_bag_close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_homeredbag;
    }

}
