/*
 * Lets a user view and replace one license-type image, with the kind chosen by the "license"
 * intent extra. initData reads the extra, initView picks the title and tip text for that kind, and
 * getDataNet loads the member's current company_auth image into the preview. Tapping option or the
 * tip opens a single-image Matisse picker, after a runtime permission request on API 23 and later.
 * onActivityResult decodes the chosen image, saves it, shows it and, for three of the four kinds,
 * uploads it as a multipart "company_auth" part with the token. It closes the screen when the
 * server reports a status from 200 to 399.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.FragmentMyHyBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.umeng.analytics.MobclickAgent;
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

public class UploadLicenseAvtivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    ImageView mUploadlicenseIv;
    TextView mUploadlicenseTip;
    /**
     * Kind of document this screen handles. After initData it is never null. It is compared
     * against four fixed strings in initView and onActivityResult, and any other value leaves the
     * layout's texts and makes a pick only update the preview.
     */
    private String mLicense;
    private int intentAuthorizationRequestCode = 4;
    /**
     * Passed to the picker and checked again in onActivityResult. The permission request uses its
     * own code, 2, so the two results cannot be confused.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Holds the multipart part built from the most recent pick; it is rebuilt on every pick of an
     * uploading kind.
     */
    private MultipartBody.Part mCompany_auth;
    private MultipartBody.Part mAuth;

    @Override
    protected int bindLayout() {
        return R.layout.activity_upload_license_avtivity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra becomes the empty string, so the equals calls below cannot throw and no
        // branch matches.
        mLicense = getIntent().getStringExtra("license");
        if (mLicense == null) {
            mLicense = "";
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The option button is relabelled and recoloured so it acts as the re-upload entry point
        // for every kind.
        mOption.setText("修改");
        mOption.setTextColor(getResources().getColor(R.color.color2BA6EC));
        // member_authorization shows the same title and tip as shop_license. An unmatched kind
        // keeps whatever text the layout defines.
        if (mLicense.equals("shop_license")) {
            mUploadlicenseTip.setText("点击上传营业执照");
            mTitle.setText("营业执照");
        } else if (mLicense.equals("shop_authorization")) {
            mUploadlicenseTip.setText("点击上传授权证书");
            mTitle.setText("授权证书");
        } else if (mLicense.equals("member_license")) {
            mUploadlicenseTip.setText("点击上传资质证书");
            mTitle.setText("资质证书");
        } else if (mLicense.equals("member_authorization")) {
            mUploadlicenseTip.setText("点击上传营业执照");
            mTitle.setText("营业执照");
        }
    }

    @Override
    protected void getDataNet() {
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getHYDatas(token), new ApiCallback<FragmentMyHyBean>(mActivity) {
            @Override
            public void onSuccess(FragmentMyHyBean model) {
                final int status_code = model.getStatus_code();
                // Only a status from 200 to 399 is treated as success. For example, 404 silently
                // leaves the preview empty, while errors reported as ApiException reach onFailure
                // and show a toast.
                if (status_code >= 200 && status_code < 400) {
                    FragmentMyHyBean.DataBean data = model.getData();
                    // The image is loaded only when company_auth is non-empty. The same field is
                    // shown whatever kind this screen was opened for.
                    if (data.getCompany_auth() != null && !data.getCompany_auth().isEmpty()) {
                        String company_auth = data.getCompany_auth();
                        GlideUtils.loadingGoodsImages(UploadLicenseAvtivity.this.mContext, company_auth, mUploadlicenseIv);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                showtoast(e.getDisplayMessage());
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(mContext);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(mContext);
    }


    /**
     * Receives the clicks forwarded by the view binder. Option and the tip both open the same
     * picker with the same request code.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.option:
                getMatisse(REQUEST_CODE_CHOOSE);

                break;
            case R.id.uploadlicense_tip:
                getMatisse(REQUEST_CODE_CHOOSE);
                break;
        }
    }

    /**
     * The parameter shadows the constant of the same name, and callers pass that constant so the
     * result matches the check in onActivityResult. On API 23 and later, storage and camera
     * permissions are requested first and the picker opens only once they are granted. Below that,
     * the picker opens directly because such permissions are granted at install time.
     */
    private void getMatisse(int REQUEST_CODE_CHOOSE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int requestCode = 2;
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            XPermissionUtils.requestPermissions(mActivity, requestCode, perms, new XPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {

                    // Allows exactly one image. Camera capture is written through the app's
                    // FileProvider authority, and thumbnails are shown at 85% scale.
                    Matisse.from(mActivity)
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
                public void onPermissionDenied() {

                }
            });
        } else {
            Matisse.from(mActivity)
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks, or results for any other request code, fall through with no effect.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            // Only the first uri is read, which matches the picker's limit of one image.
            Bitmap mBitmap = BitmapUtils.getBitmapFromUriTwo(uris.get(0), mActivity);
            File mFile = null;
            try {
                // Every pick is saved under the same name, license.jpeg. If saving throws, the
                // method returns before the preview or any upload changes.
                mFile = BitmapUtils.saveFile(mBitmap, "license.jpeg");
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // The preview is updated before the upload starts, so it shows the new image even if
            // the upload later fails.
            mUploadlicenseIv.setImageBitmap(mBitmap);
            if (mLicense.equals("shop_license")) {
                // For "license.jpeg" this resolves through the JDK file-name map, normally to
                // image/jpeg.
                String mimeType = guessMimeType(mFile.getName());

                RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), mFile);
                mCompany_auth = MultipartBody.Part.createFormData("company_auth", mFile.getName(), requestFile);

                // The token is sent as its own multipart body with no media type, next to the file
                // part.
                RequestBody token = RequestBody.create(null, SPUtils.getInstance().getString("token"));
                // shop_license posts to businessLicenseUpload, while both member kinds post to
                // company_auth. All three use the same "company_auth" form field name.
                getNetData(mBBMApiStores.businessLicenseUpload(token, mCompany_auth), new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        final int status_code = model.getStatus_code();
                        // On 200 to 399 the server message is toasted and the screen closes. Any
                        // other status toasts the message and stays open so the user can pick
                        // again.
                        if (status_code >= 200 && status_code < 400) {
                            showtoast(model.getMessage());
                            finish();
                        } else {
                            showtoast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Transport and API failures are only logged here, with no toast, unlike
                        // the failure path in getDataNet.
                        LogUtils.e("ApiException:" + e.getDisplayMessage());
                    }
                });


            }else if (mLicense.equals("shop_authorization")){
                // authorization certificates are only previewed, not uploaded
            }else if(mLicense.equals("member_license")){
                // member_license and member_authorization build identical requests to the same
                // endpoint; only the title and tip text shown earlier differ.
                String mimeType = guessMimeType(mFile.getName());

                RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), mFile);
                mCompany_auth = MultipartBody.Part.createFormData("company_auth", mFile.getName(), requestFile);

                RequestBody token = RequestBody.create(null, SPUtils.getInstance().getString("token"));
                getNetData(mBBMApiStores.company_auth(token, mCompany_auth), new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        final int status_code = model.getStatus_code();
                        if (status_code >= 200 && status_code < 400) {
                            showtoast(model.getMessage());
                            finish();
                        } else {
                            showtoast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        LogUtils.e("ApiException:" + e.getDisplayMessage());
                    }
                });

            }else if (mLicense.equals("member_authorization")){
                // Same upload as member_license: the file part plus the token, sent to
                // company_auth.
                String mimeType = guessMimeType(mFile.getName());

                RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), mFile);
                mCompany_auth = MultipartBody.Part.createFormData("company_auth", mFile.getName(), requestFile);

                RequestBody token = RequestBody.create(null, SPUtils.getInstance().getString("token"));
                getNetData(mBBMApiStores.company_auth(token, mCompany_auth), new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        final int status_code = model.getStatus_code();
                        if (status_code >= 200 && status_code < 400) {
                            showtoast(model.getMessage());
                            finish();
                        } else {
                            showtoast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        LogUtils.e("ApiException:" + e.getDisplayMessage());
                    }
                });

            }

        }
    }

    /**
     * Maps a file name to a MIME type by its extension. If the JDK map has no entry, for example
     * for a name without an extension, it falls back to application/octet-stream.
     */
    private String guessMimeType(String name) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(name);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }
}
