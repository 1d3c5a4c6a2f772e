/*
 * Centered promotional popup for the home screen. It loads the PopupBean image, and tapping the
 * image routes to the bean's URL. Both the image tap and the close icon may also open a
 * HomeRedBagPopup built from the AppHintInfoBean data, but only for a visitor whose stored token
 * is empty and whose identify is "0" or empty. Token and identify are read from SPUtils once, at
 * construction, so a login that happens while the popup is open does not change its behaviour.
 */
package com.norvilor.amallb2b_android.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.AppHintInfoBean;
import com.norvilor.amallb2b_android.bean.PopupBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class HomePopupAd extends CenterPopupView {

    private Context mContext;
    private String mPassword;
    public onSendPasswordListener passwordListener;
    PopupBean popupdata;
    AppHintInfoBean.DataBean data;
    /**
     * Read together with mIdentify in both click handlers to decide whether the red-bag popup
     * follows.
     */
    private final String mToken;
    private final String mIdentify;

    public interface onSendPasswordListener{
        void sendpassword(String pass);
    }

    public void setSendPasswordListener(onSendPasswordListener passwordListener){
        this.passwordListener = passwordListener;
    }

    public HomePopupAd(@NonNull Context context,PopupBean  data,AppHintInfoBean.DataBean appdata) {
        super(context);
        this.mContext = context;
        this.popupdata = data;
        this.data = appdata;
        mToken = SPUtils.getInstance().getString("token");
        mIdentify = SPUtils.getInstance().getString("identify");

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView redBagImage = (ImageView) findViewById(R.id.red_bag_image);

        GlideUtils.loadingGoodsImages(mContext, popupdata.getPicName(), redBagImage);

        ImageView redBagClose = (ImageView) findViewById(R.id.red_bag_close);
        redBagClose.setVisibility(View.VISIBLE);

        redBagImage.setOnClickListener(v -> {
            // For example, token "" with identify "0" shows the red-bag popup, while any non-empty
            // token skips it. Routing and dismiss run in both cases, after the new popup is shown.
            if (mToken.isEmpty() && (mIdentify.equals("0") || mIdentify.isEmpty())) {
                new XPopup.Builder(mContext)
                        .asCustom(new HomeRedBagPopup(mContext, data))
                        .show();
            }
            // Constructing UrlRoutingUtil is the whole navigation step; the instance is not kept.
            new UrlRoutingUtil(mContext,popupdata.getUrl());
            dismiss();
        });
        redBagClose.setOnClickListener(v -> {
            // Here dismiss comes before the red-bag popup is shown, whereas on the image tap it
            // comes last.
            dismiss();
            if (mToken.isEmpty() && (mIdentify.equals("0") || mIdentify.isEmpty())) {
                new XPopup.Builder(mContext)
                        .asCustom(new HomeRedBagPopup(mContext, data))
                        .show();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is shared with HomeRedBagPopup and PayOrderFinishPopup, so it must contain
        // red_bag_image and red_bag_close for all three.
        return R.layout.popup_homeredbag;
    }

}
