/*
 * Centered popup built from an image URL and a link supplied by the caller. The image loads
 * through Glide into the shared red-bag layout. Tapping the image routes to the link through
 * UrlRoutingUtil and then closes the popup, while the close icon only dismisses it.
 */
package com.norvilor.amallb2b_android.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class PayOrderFinishPopup extends CenterPopupView {

    private Context mContext;
    private String mPassword;
    public onSendPasswordListener passwordListener;
    private final String mPic;
    private final String mGift_link;

    public interface onSendPasswordListener{
        void sendpassword(String pass);
    }

    public void setSendPasswordListener(onSendPasswordListener passwordListener){
        this.passwordListener = passwordListener;
    }

    /**
     * mPic is the image URL and Gift_link the routing target; both are stored unchanged and used
     * only in onCreate.
     */
    public PayOrderFinishPopup(@NonNull Context context,String mPic, String Gift_link) {
        super(context);
        this.mContext = context;
        this.mPic = mPic;
        this.mGift_link = Gift_link;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView redBagImage = (ImageView) findViewById(R.id.red_bag_image);

        GlideUtils.loadingGoodsImages(mContext, mPic, redBagImage);

        ImageView redBagClose = (ImageView) findViewById(R.id.red_bag_close);
        redBagClose.setVisibility(View.VISIBLE);

        redBagImage.setOnClickListener(v -> {
            // Routing starts before dismiss, while the popup's context is still the one the caller
            // passed in.
            new UrlRoutingUtil(mContext,mGift_link);
            dismiss();
        });
        findViewById(R.id.red_bag_close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // Same layout as HomePopupAd, so the red_bag_image and red_bag_close ids are reused here.
        return R.layout.popup_homeredbag;
    }

}
