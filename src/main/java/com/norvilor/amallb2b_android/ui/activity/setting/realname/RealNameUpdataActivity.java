/*
 * Lets the user pick two ID photos and submit them with their real name to a certification
 * endpoint. initData reads a serialized DataBean and a certification flag from the Intent, and
 * initView shows the name and, unless the flag is "1", the previously stored images. Tapping
 * either picture opens a single-image picker with its own request code. onActivityResult turns the
 * chosen image into a multipart part held in mPhoto1 or mPhoto2, and commit sends only when both
 * exist. A 2xx/3xx reply posts an EventBus event tagged "RealNameUpdataFinish" and closes the
 * screen.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.realname;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.setting.CertificationBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.bumptech.glide.Glide;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class RealNameUpdataActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mUploadingTitle;
    ImageView mUploadingPic1;
    ImageView mUploadingPic2;
    TextView mCommit;
    TextView mName;
    /**
     * Supplies the real name both for display and for the encrypted upload payload.
     */
    private CertificationBean.DataBean mData;
    /**
     * Compared against "1" in initView to decide whether existing images are loaded.
     */
    private String mCertification;
    /**
     * Both parts stay null until the user picks an image for that slot, and commit refuses to send
     * until both are set.
     */
    private MultipartBody.Part mPhoto1;
    private MultipartBody.Part mPhoto2;
    /**
     * The two request codes tell onActivityResult which slot a picked image belongs to.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private static final int REQUEST_CODE_CHOOSE_2 = 2;


    @Override
    protected int bindLayout() {
        return R.layout.activity_real_name_updata;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Both extras must be supplied, because initView dereferences mData and mCertification
        // without checks.
        mData = (CertificationBean.DataBean) intent.getSerializableExtra("data");
        mCertification = intent.getStringExtra("certification");
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mTitle.setText("上传证件");

        mName.setText(mData.getRealname());
        // For any flag other than "1", the stored auth1/auth2 images are loaded. The local ID card
        // drawables show while loading and whenever loading fails.
        if (!mCertification.equals("1")) {
            Glide.with(mActivity).load(mData.getAuth1()).placeholder(R.mipmap.member_id01).error(R.mipmap.member_id01).into(mUploadingPic1);
            Glide.with(mActivity).load(mData.getAuth2()).placeholder(R.mipmap.member_id02).error(R.mipmap.member_id02).into(mUploadingPic2);
        }

    }


    /**
     * Dispatches on the clicked view's ID. The option view is wired here by the binder but has no
     * case, so a tap on it falls through.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                // Without both photos, the submit shows a prompt asking the user to choose photos
                // first, and nothing is sent.
                if (mPhoto1 != null && mPhoto2 != null) {
                    // Only the real name goes into the JSON that is AES-encrypted into the "key"
                    // part. The token travels as its own plain part.
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("realname", mData.getRealname());
                    String strData = JSONObject.toJSONString(hashMap);
                    String encrypt = AesEncryptionUtil.encrypt(strData);
                    LogUtils.e("encrypt:" + encrypt);
                    // A null media type creates text parts with no Content-Type header.
                    RequestBody token = RequestBody.create(null, SPUtils.getInstance().getString("token"));
                    RequestBody key = RequestBody.create(null, encrypt);
                    getNetData(mBBMApiStores.certificationpost(token, key, mPhoto1, mPhoto2), new ApiCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(PublicBean model) {
                            // Status codes from 200 to 399 count as success. A 400, for example,
                            // shows the server message and keeps the screen open with the chosen
                            // photos.
                            if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                                showtoast(model.getMessage());
                                // The event is posted before finish, so any subscriber to that tag
                                // hears of the update while this screen closes.
                                EventBus.getDefault().post(new EventPublicBean(), "RealNameUpdataFinish");
                                finish();
                            } else {
                                showtoast(model.getMessage());
                                LogUtils.e("model.getMessage::" + model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // A failure is only logged. mPhoto1 and mPhoto2 are kept, so tapping
                            // commit again retries with the same images.
                            LogUtils.e("ApiException:" + e.getDisplayMessage());
                        }
                    });
                } else {
                    showtoast("请先选择照片！");
                }
                break;
            case R.id.uploading_pic1:
                getMatisse(REQUEST_CODE_CHOOSE);
                break;
            case R.id.uploading_pic2:
                getMatisse(REQUEST_CODE_CHOOSE_2);
                break;
        }
    }


    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * 图片选择器
     */
    private void getMatisse(int code) {
        // On API 23 and above, storage and camera permissions are requested at run time first. The
        // picker opens only when they are granted, and a denial does nothing. Older versions open
        // the picker directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XPermissionUtils.requestPermissions(mActivity, 2, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    new XPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // Configures a single-image picker that also allows taking a photo,
                            // storing captures through the given FileProvider authority. The pick
                            // comes back to onActivityResult with the slot's request code.
                            Matisse.from(mActivity)
                                    .choose(MimeType.ofImage())
                                    .capture(true)//是否能够拍摄
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.norvilor.amallb2b_android.fileprovider")) //保存到的地址
                                    .countable(true)
                                    .maxSelectable(1)//设置图片最大选择数量
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置屏幕方向
                                    .thumbnailScale(0.85f)//缩略图的比例
                                    .imageEngine(new GlideEngine())//使用的图片加载引擎
                                    .theme(R.style.Matisse_BBM)//主题
                                    .forResult(code);//请求码
                        }

                        @Override
                        public void onPermissionDenied() {

                        }
                    });

        } else {
            Matisse.from(mActivity)
                    .choose(MimeType.ofImage())
                    .capture(true)//是否能够拍摄
                    .captureStrategy(
                            new CaptureStrategy(true, "com.norvilor.amallb2b_android.fileprovider")) //保存到的地址
                    .countable(true)
                    .maxSelectable(1)//设置图片最大选择数量
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置屏幕方向
                    .thumbnailScale(0.85f)//缩略图的比例
                    .imageEngine(new GlideEngine())//使用的图片加载引擎
                    .theme(R.style.Matisse_BBM)//主题
                    .forResult(code);//请求码
        }


    }

    /**
     * 获取mimeType类型
     */
    private String guessMimeType(String url) {
        // Looks up the type from the file name's extension, falling back to
        // application/octet-stream when the map knows none.
        String type = URLConnection.getFileNameMap().getContentTypeFor(url);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two checks are independent. A cancelled pick, or an unknown request code, leaves
        // both slots unchanged.
        File file = null;
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Only the first Uri is read, since the picker allows one selection. The bitmap is
            // decoded once and used both for the saved upload file and for the preview.
            Bitmap bitmapFromUriTwo = BitmapUtils.getBitmapFromUriTwo(Matisse.obtainResult(data).get(0), mActivity);
            try {
                file = BitmapUtils.saveFile(bitmapFromUriTwo, "image_realName1.jpeg");
            } catch (IOException e) {
                e.printStackTrace();
                // If saving fails, the method returns before touching mPhoto1 or the preview, so
                // any earlier pick for this slot stays in effect.
                return;
            }
            RequestBody requestBody22 = RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);
            // The part is named "auth1" and carries the file under its own name, with the MIME
            // type guessed from the ".jpeg" extension.
            mPhoto1 = MultipartBody.Part.createFormData("auth1", file.getName(), requestBody22);
            mUploadingPic1.setImageBitmap(bitmapFromUriTwo);
        }
        // Repeats the first slot's steps with its own file name, the "auth2" part name and the
        // second preview.
        if (requestCode == REQUEST_CODE_CHOOSE_2 && resultCode == RESULT_OK) {
            Bitmap bitmapFromUriTwo = BitmapUtils.getBitmapFromUriTwo(Matisse.obtainResult(data).get(0), mActivity);
            try {
                file = BitmapUtils.saveFile(bitmapFromUriTwo, "image_realName2.jpeg");
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            RequestBody requestBody22 = RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);
            mPhoto2 = MultipartBody.Part.createFormData("auth2", file.getName(), requestBody22);
            mUploadingPic2.setImageBitmap(bitmapFromUriTwo);
        }
    }

}
