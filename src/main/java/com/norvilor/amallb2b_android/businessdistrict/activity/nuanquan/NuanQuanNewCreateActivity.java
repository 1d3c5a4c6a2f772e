/*
 * Collects a new circle application (an avatar image, title, category, contact name, phone and
 * description) and posts it as one multipart request to the BeiChat API together with the uuid
 * stored in SPUtils. Tapping the avatar asks for storage and camera permissions on API 23 and up
 * and opens the Matisse picker; onActivityResult then saves the picked bitmap to filephoto. The
 * choose view opens a category popup that sets mCateidchoose. Tapping sure checks that all of
 * these are set, uploads them, and on success opens NuanQuanNewCreateResultActivity and closes
 * this screen.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCircleCatesBean;
import com.norvilor.amallb2b_android.businessdistrict.pop.NuanQuanCateChoosePopup;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.lxj.xpopup.XPopup;
import com.ruffian.library.widget.RTextView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NuanQuanNewCreateActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RTextView mSure;
    ImageView mCirclesAvatar;
    EditText mCirclesTitle;
    TextView mChoose;
    EditText mCirclesLinkman;
    EditText mCirclesPhone;
    EditText mCirclesDesc;
    private String mUuid;

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_new_create;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("申请暖圈");
        mUuid = SPUtils.getInstance().getString("uuid");
    }


    @Override
    protected void getDataNet() {

    }


    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.circles_avatar:
                getAutho();
                break;
            case R.id.choose:
                // A new popup is built on each tap, and only its sendpublic callback changes the
                // choice, writing the category's id and name back to this activity.
                NuanQuanCateChoosePopup nuanQuanCateChoosePopup = new NuanQuanCateChoosePopup(mContext);
                nuanQuanCateChoosePopup.setPublicListener(new NuanQuanCateChoosePopup.onPublicListener() {
                    @Override
                    public void sendpublic(NuanQuanCircleCatesBean nuanQuanCircleCatesBean) {
                        mCateidchoose = nuanQuanCircleCatesBean.getId();
                        mChoose.setText(nuanQuanCircleCatesBean.getCate_name());
                    }
                });
                new XPopup.Builder(mContext).enableDrag(false).asCustom(nuanQuanCateChoosePopup).show();
                break;
            case R.id.sure:
                String circles_title = mCirclesTitle.getText().toString();
                String circles_linkman = mCirclesLinkman.getText().toString();
                String circles_phone = mCirclesPhone.getText().toString();
                String circles_desc = mCirclesDesc.getText().toString();

                // Checks run in the order avatar, text fields, then category, and the first
                // failure shows its toast and stops. Because isEmpty is used, a field holding only
                // spaces passes.
                if (filephoto == null) {
                    ToastUtil.showToast("请选择头像!");
                    return;
                }

                if (circles_title.isEmpty() || circles_linkman.isEmpty() || circles_phone.isEmpty() || circles_desc.isEmpty()) {
                    ToastUtil.showToast("请将信息填写完整!");
                    return;
                }
                // -1 is the initial value of mCateidchoose and means no category has been picked
                // yet.
                if (mCateidchoose == -1) {
                    ToastUtil.showToast("请选择暖圈类别!");
                    return;
                }

                // With a null MediaType, each text part is sent as UTF-8 with no Content-Type of
                // its own.
                RequestBody body_circles_title = RequestBody.create(null, circles_title);
                // The category id is sent as decimal text; for example, 12 becomes "12".
                RequestBody body_circles_cate_id = RequestBody.create(null, mCateidchoose + "");
                RequestBody body_circles_linkman = RequestBody.create(null, circles_linkman);
                RequestBody body_circles_tel = RequestBody.create(null, circles_phone);
                RequestBody body_circles_desc = RequestBody.create(null, circles_desc);
                RequestBody body_uuid = RequestBody.create(null, mUuid);

                // The content type is taken from the file name, so the saved
                // nuanquannewcreate.jpeg is sent as image/jpeg.
                RequestBody body_img = RequestBody.create(MediaType.parse(guessMimeType(filephoto.getName())), filephoto);
                // circles_avatar is the multipart field name for the image, and the part's
                // filename is the file's own name.
                MultipartBody.Part imgPart = MultipartBody.Part.createFormData("circles_avatar", filephoto.getName(), body_img);
                ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCircleCreate(imgPart, body_circles_title, body_circles_cate_id, body_circles_linkman, body_circles_tel,
                        body_circles_desc, body_uuid), new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // The toast shows the message text from the server's BaseModel.
                        ToastUtil.showToast(baseModel.getMessage());
                        startActivity(new Intent(mContext, NuanQuanNewCreateResultActivity.class));
                        // Finishing removes the form from the back stack, so pressing back on the
                        // result screen does not return to it.
                        finish();
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                    }
                });

                break;
        }
    }

    /**
     * Chosen category id; it stays -1 until the popup reports a choice.
     */
    private int mCateidchoose = -1;

    /**
     * Avatar file saved by onActivityResult; it is null until a picture is saved, and sure refuses
     * to submit while it is null.
     */
    File filephoto = null;

    /**
     * Android 6.0权限申请
     */
    public void getAutho() {
        // Runtime permissions exist from API 23, so below that the picker opens directly. If the
        // user refuses, onPermissionDenied does nothing and the picker does not open.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            XPermissionUtils.requestPermissions(mActivity, 0, mPermissionList, new XPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    getMatisse();
                }

                @Override
                public void onPermissionDenied() {

                }
            });
        } else {
            getMatisse();
        }
    }

    /**
     * Request code that matches the Matisse result to this picker in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 17;

    public void getMatisse() {
        // Allows a single image, taken from the gallery or the camera; captured photos are written
        // through the app's FileProvider authority.
        Matisse.from(NuanQuanNewCreateActivity.this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.norvilor.amallb2b_android.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_BBM)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled picks are ignored, and filephoto keeps its current
        // value.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            // Index 0 is the only item, because maxSelectable is 1.
            Bitmap bitmapAuth = BitmapUtils.getBitmapFromUriTwo(uris.get(0), mActivity);
            mCirclesAvatar.setImageBitmap(bitmapAuth);
            try {
                // If saving throws, the preview already shows the new image but filephoto keeps
                // its earlier value.
                filephoto = BitmapUtils.saveFile(bitmapAuth, "nuanquannewcreate.jpeg");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up a MIME type for a file name through the JDK's FileNameMap and falls back to
     * application/octet-stream when the extension is unknown.
     */
    private String guessMimeType(String name) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();

        String contentType = fileNameMap.getContentTypeFor(name);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

}
