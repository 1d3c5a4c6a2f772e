/*
 * Displays the user's QR card screen. It fills an avatar, a name, a city, a registration code and
 * a QR image from a profile request, and offers share and save actions through a popup. The
 * toolbar's back button finishes the screen, and its right image opens the popup. The network
 * callback writes mQrcode and loads the image into mCodeLogo. The share action reads mQrcode and
 * the save action reads the drawable in mCodeLogo, so both depend on that response having arrived
 * first.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.FragmentMyHyBean;
import com.norvilor.amallb2b_android.bean.FragmentMyShBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SharedUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.popup.QrCodeActivityPopup;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.IOException;

public class MyQrCodeActivity extends BaseActivity {

    BBMToolBar myCodeToolbar;
    ImageView mCodeLogo;
    ImageView mUserTouxiang;
    TextView mUserName;
    TextView mUserCity;
    TextView mRedCode;

    /**
     * Holds the QR image URL from the last accepted profile response. It stays null until then, so
     * sharing earlier passes null as both link and image.
     */
    private String mQrcode;

    @Override
    protected int bindLayout() {
        return R.layout.acyivity_my_qr_code;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        myCodeToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A single popup instance is built here and shown again on every tap. Its callbacks read
        // mQrcode and mCodeLogo at tap time, not when the popup is built.
        QrCodeActivityPopup qrCodeActivityPopup = new QrCodeActivityPopup(mContext);
        qrCodeActivityPopup.setQrCodeInterfaceListener(new QrCodeActivityPopup.QrCodeInterface() {
            @Override
            public void shareQrCode() {
                // The same QR URL serves both as the shared link and as the shared image.
                new SharedUtils.Builder().setActivity(mActivity)
                        .setLinked(mQrcode)
                        .setDesc("注册会员享批发价 邀请好友获佣金")
                        .setImageurl(mQrcode)
                        .setTitle("【样例百货】 暖通人的APP").build();
            }

            @Override
            public void saveToPhone() {
                // The instanceof test is also false for a null drawable, so it covers an ImageView
                // whose image has not been set yet.
                if (!(mCodeLogo.getDrawable() instanceof BitmapDrawable)) {
                    showtoast("图片未加载");
                    return;
                }
                // Saves the bitmap currently on screen, which is the one Glide placed in
                // mCodeLogo.
                Bitmap bitmap = ((BitmapDrawable) mCodeLogo.getDrawable()).getBitmap();
                try {
                    // Always writes to the same file name. On IOException the stack trace is
                    // printed and a toast is shown.
                    File file = BitmapUtils.saveFile(bitmap, "bbm_myQrcode.jpeg");
                    // Only the file name is shown, not the directory it was written to.
                    showtoast("图片已保存到" + file.getName());
                } catch (IOException e) {
                    e.printStackTrace();
                    showtoast("图片保存失败");
                }
            }
        });
        myCodeToolbar.setImageRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(mContext).asCustom(qrCodeActivityPopup).show();
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        // identify picks the request: "0" calls getHYDatas and "1" calls getShDatas. Any other
        // value sends no request and leaves the views unfilled.
        String token = SPUtils.getInstance().getString("token");
        String identify = SPUtils.getInstance().getString("identify");
        if (identify.equals("0")) {
            getNetData(mBBMApiStores.getHYDatas(token), new ApiCallback<FragmentMyHyBean>(mActivity) {
                @Override
                public void onSuccess(FragmentMyHyBean model) {
                    int status_code = model.getStatus_code();
                    // Only codes from 200 up to 399 fill the views. For example, 200 or 302 are
                    // accepted, while 400 or 500 leave the screen unchanged without any message.
                    if (status_code >= 200 && status_code < 400) {
                        FragmentMyHyBean.DataBean data = model.getData();
                        String head_pic = data.getHead_pic();//用户logo
                        GlideUtils.loadingBitmapImages(mContext, head_pic, mUserTouxiang);
                        String username = data.getUsername();
                        mUserName.setText(username);
                        // The city comes from stored preferences, not from this response.
                        String cityName = SPUtils.getInstance().getString("city_name");
                        mUserCity.setText(cityName);
                        mRedCode.setText(data.getReg_code());
                        // mQrcode is set before the image load starts, so sharing works even if
                        // the image never loads.
                        mQrcode = data.getQrcode();
                        GlideUtils.loadingBitmapImages(mContext, data.getQrcode(), mCodeLogo);
                    }
                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
        } else if (identify.equals("1")) {
            getNetData(mBBMApiStores.getShDatas(token), new ApiCallback<FragmentMyShBean>(mActivity) {
                @Override
                public void onSuccess(FragmentMyShBean model) {
                    int status_code = model.getStatus_code();
                    // Same filling as the branch above, except that the avatar comes from getLogo
                    // instead of getHead_pic.
                    if (status_code >= 200 && status_code < 400) {
                        FragmentMyShBean.DataBean data = model.getData();
                        String logo = data.getLogo();
                        GlideUtils.loadingBitmapImages(mContext, logo, mUserTouxiang);
                        String username = data.getUsername();
                        mUserName.setText(username);
                        String cityName = SPUtils.getInstance().getString("city_name");
                        mUserCity.setText(cityName);
                        mRedCode.setText(data.getReg_code());
                        mQrcode = data.getQrcode();
                        GlideUtils.loadingBitmapImages(mContext, data.getQrcode(), mCodeLogo);
                    }
                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
        }
    }
}
