/*
 * Shows a partner's name, avatar and invitation code with a QR code built from them, and lets the
 * user save or share a snapshot of that card. The caller passes userName, headUrl and code as
 * intent extras; initView reads them, fills the views and renders the QR bitmap. The confirm
 * button opens a share board whose taps go to shareBoardlistener. The custom save button writes
 * the llMyCode snapshot to the gallery, and a platform tap shares that same snapshot as an image.
 * Share errors come back through shareListener, which shows the message in a toast.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.ZxingUtils;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 邀请码
 */
public class MyPartnerInvitationCodeActivity extends BaseActivity {

    ImageView ivBack;
    CircleImageView ivHead;
    TextView tvName;
    ImageView ivPartner;
    ImageView ivCode;
    TextView tvCode;
    TextView tvSure;
    LinearLayout llMyCode;
    /**
     * Set from the intent extras in initView and read only there.
     */
    private String userName, headUrl, code;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_partner_invitation_code;
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Extras are read without defaults. A missing userName or code shows as empty text, and
        // goes into the QR content as an empty value.
        userName = getIntent().getStringExtra("userName");
        headUrl = getIntent().getStringExtra("headUrl");
        code = getIntent().getStringExtra("code");
        tvName.setText(userName);
        GlideUtils.loadingImages(this, headUrl, ivHead);
        tvCode.setText(code);

        // The QR content is the invitation URL with code and name URL-encoded. The bitmap
        // is 400x400 pixels.
        Bitmap bitmap = ZxingUtils.Create2DCode(ApiUrlBase.partnerInvitation + "?code=" + Uri.encode(code == null ? "" : code) + "&name=" + Uri.encode(userName == null ? "" : userName), 400, 400);
        ivCode.setImageBitmap(bitmap);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds the generated ViewBinder for this class, which fills the view
        // fields and attaches the click listeners.
        ButterKnife.bind(this);
    }

    /**
     * Receives clicks from the back button, the avatar and the confirm text. Avatar clicks match
     * no case, so they do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            case R.id.tv_sure:
                // The board lists four platforms plus one custom save button. Taps on the board go
                // to shareBoardlistener, and shareListener reports on any share the board itself
                // starts.
                new ShareAction(this).withText("hello")//分享内容
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .addButton("保存本地", "保存本地",
                                "save_location", "save_location")
                        .setShareboardclickCallback(shareBoardlistener)
                        .setCallback(shareListener)//回调监听器
                        .open();
                break;
        }
    }

    /**
     * Handles a tap on the share board. share_media is null for the custom button, which is then
     * recognised by the keyword passed to addButton; any other tap names a platform.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("保存本地")) {
                    // The bitmap is drawn from llMyCode at the moment of the tap, so it captures
                    // the card exactly as it is shown.
                    Bitmap viewBitmap = BitmapUtils.getViewBitmap(llMyCode);
                    BitmapUtils.saveImageToGallery(MyPartnerInvitationCodeActivity.this, viewBitmap);
                    showToast("保存成功!");
                }
            } else {
                //分享处理
                Bitmap viewBitmap = BitmapUtils.getViewBitmap(llMyCode);
                UMImage image = new UMImage(MyPartnerInvitationCodeActivity.this, viewBitmap);
                // A second ShareAction sends the snapshot straight to the chosen platform as its
                // only media, with shareListener as the callback.
                new ShareAction(MyPartnerInvitationCodeActivity.this).setPlatform(share_media).setCallback(shareListener)
                        .withMedia(image)
                        .share();
            }
        }
    };

    /**
     * Only onError acts; start, result and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA media) {

        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable error) {
            // String concatenation turns a null message into the text "null" after the prefix.
            ToastUtils.show("分享失败" + error.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {

        }

    };

}
