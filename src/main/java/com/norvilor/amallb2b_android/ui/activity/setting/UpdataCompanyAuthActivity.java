/*
 * Lets the user view, replace and submit a company qualification image. The current image URL
 * comes in the "company_auth" intent extra and is shown when the screen starts. Tapping the
 * picture opens a Matisse picker, and onActivityResult turns the chosen image into a JPEG file and
 * a multipart part kept in mPhoto1. The commit button uploads that part together with the saved
 * token. A 2xx or 3xx status code posts an "UpdataShopNameFinish" event and closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class UpdataCompanyAuthActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mUploadingTitle;
    ImageView mUploadingPic1;
    TextView mCommit;
    /**
     * Request code that onActivityResult checks to recognise the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Null until a picture is picked and saved, and commit refuses to upload while it is null;
     * each new pick replaces it.
     */
    private MultipartBody.Part mPhoto1;
    private String mCompany_auth;

    @Override
    protected int bindLayout() {
        return R.layout.activity_updata_company_auth;
    }

    @Override
    protected void doBusiness(Context context) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mCompany_auth = getIntent().getStringExtra("company_auth");
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences mTitle and mUploadingPic1, so it needs this binding to have run
        // first.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("公司资质");
        // An empty URL leaves the image view as the layout defines it; otherwise Glide shows the
        // placeholder while loading and the same image if loading fails.
        if (!mCompany_auth.isEmpty()) {
            Glide.with(mActivity)
                    .load(mCompany_auth)
                    .placeholder(R.mipmap.seller_id01)
                    .error(R.mipmap.seller_id01)
                    .into(mUploadingPic1);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                // Submitting needs a newly picked image; the existing remote image alone is never
                // resent.
                if (mPhoto1 == null) {
                    showtoast("请先选择照片！");
                } else {
                    // The token goes as a plain part with no media type, next to the image part
                    // named "company_auth".
                    RequestBody requestBody = RequestBody.create(null, SPUtils.getInstance().getString("token"));
                    getNetData(mBBMApiStores.postshopSetting(requestBody, mPhoto1), new ApiCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(PublicBean model) {
                            // Status codes from 200 up to 399 count as success, so 302 closes the
                            // screen while 400 only shows the message.
                            if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                                showtoast(model.getMessage());
                                // Posted with the same "UpdataShopNameFinish" tag the shop name
                                // screen uses, so a subscriber to that tag receives it from either
                                // screen.
                                EventBus.getDefault().post(new EventPublicBean(), "UpdataShopNameFinish");
                                finish();
                            } else {
                                showtoast(model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // This callback only logs, and the screen stays open.
                            LogUtils.e("ApiException:" + e.getDisplayMessage());
                        }
                    });
                }
                break;
            case R.id.uploading_pic1:
                // One image at most, with camera capture through the given file provider
                // authority; the result comes back to onActivityResult.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.norvilor.amallb2b_android.fileprovider"))
                        .countable(true)
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .theme(R.style.Matisse_BBM)
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            // Clicks on the option view also reach this handler, land here and do nothing.
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // With maxSelectable(1) the list holds a single entry, so only the first is read.
            Uri mImageUri = Matisse.obtainResult(data).get(0);

            Bitmap bitmap = BitmapUtils.getBitmapFromUriTwo(mImageUri, mActivity);

            File file = null;
            try {
                // The file name is fixed, so every pick writes under the same name; if saving
                // fails the method returns and mPhoto1 keeps its previous value.
                file = BitmapUtils.saveFile(bitmap, "company_auth" + ".jpeg");
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            String fileMimiType = guessMimeType(file.getName());
            RequestBody requestImgFile = RequestBody.create(MediaType.parse(fileMimiType), file);
            mPhoto1 = MultipartBody.Part.createFormData("company_auth", file.getName(), requestImgFile);
            mUploadingPic1.setImageBitmap(bitmap);

        }
    }

    // Falls back to a generic binary type when the file name has no known mapping
    private String guessMimeType(String path) {
        // The lookup uses only the name's extension, so "company_auth.jpeg" resolves from its
        // .jpeg suffix, not from the file's bytes.
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(path);
        return contentType == null ? "application/octet-stream" : contentType;
    }
}
