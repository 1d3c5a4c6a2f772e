/*
 * Lets a supplier upload a business-license image and shows the review state of that upload.
 * getDataNet fetches company info with the stored token. Based on company_status, it enables or
 * disables the image and the submit button and loads any existing license. Tapping the image opens
 * a Matisse picker for one image, after a permission request on newer Android versions.
 * onActivityResult decodes the pick, saves it as a JPEG file, wraps it as a multipart "license"
 * part in mPhoto1 and shows a preview. Submit sends mPhoto1 and closes the screen on success.
 * mPhoto1 is the state shared between picking and submitting.
 */
package com.norvilor.amallb2b_android.supplier.activity.authentication;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allen.library.SuperButton;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.supplier.bean.SupplierUserInfoBean;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SupplierAuthenticationImgActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    ImageView mAuthenticationImg;
    SuperButton mSuperButton;
    /**
     * Passed to forResult and checked in onActivityResult; the two must match, or picks are
     * ignored.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Stays null until a pick succeeds. While it is null, submit only shows a toast.
     */
    private MultipartBody.Part mPhoto1;
    /**
     * Re-read from SPUtils before each request rather than cached once.
     */
    private String mSupplier_token;

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_authentication_img;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("营业执照/资质证书");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        // The stored token is sent with a "Bearer " prefix.
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getCommonUserInfo("Bearer " + mSupplier_token),
            new SubscriberObserverProgress<SupplierUserInfoBean>(mContext) {

                @Override
                public void onSuccess(SupplierUserInfoBean supplierUserInfoBean) {
                    SupplierUserInfoBean.UserCompanyBean userCompanyBean =
                        supplierUserInfoBean.getUser_company();
                    // Per the inline comments, -1 means rejected, 0 means not yet reviewed and 1
                    // means under review. For 2, the button is hidden and the image is locked. Any
                    // other value matches no case, so the widgets keep their layout defaults.
                    int status = userCompanyBean.getCompany_status();
                    switch (status) {
                        case -1: // 拒绝
                            // Rejected: both widgets stay enabled so a new image can be picked and
                            // resubmitted. The button is grey and shows the rejection label.
                            mAuthenticationImg.setEnabled(true);
                            mSuperButton.setEnabled(true);
                            mSuperButton.setText("审核拒绝");
                            mSuperButton.setShapeCornersRadius(3);
                            mSuperButton.setShapeSolidColor(getResources().getColor(R.color.colord5d5d5));
                            mSuperButton.setUseShape();
                            break;
                        case 0: //未审核
                            mSuperButton.setText("提交审核");
                            mSuperButton.setShapeCornersRadius(3);
                            mSuperButton.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
                            mSuperButton.setUseShape();
                            mAuthenticationImg.setEnabled(true);
                            mSuperButton.setEnabled(true);
                            break;
                        case 1: // 审核中
                            // Under review: both widgets are disabled, so neither the picker nor
                            // the submit request can be triggered.
                            mAuthenticationImg.setEnabled(false);
                            mSuperButton.setEnabled(false);
                            mSuperButton.setText("审核中");
                            mSuperButton.setShapeCornersRadius(3);
                            mSuperButton.setShapeSolidColor(getResources().getColor(R.color.colord5d5d5));
                            mSuperButton.setUseShape();
                            break;
                        case 2:
                            mAuthenticationImg.setEnabled(false);
                            mSuperButton.setVisibility(View.GONE);
                            break;
                    }
                    // The stored license is shown for every status except 0. For example, status 1
                    // displays the image already submitted, while status 0 keeps the placeholder.
                    // An empty license string skips loading.
                    if (!userCompanyBean.getLicense().isEmpty()) {
                        if (status!=0) {
                            GlideUtils.loadingGoodsImages(mContext, userCompanyBean.getLicense(),
                                    mAuthenticationImg);
                        }
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.authentication_img:
                getMatisse(REQUEST_CODE_CHOOSE);
                break;
            case R.id.superButton:
                // Guards the upload: without a picked image, nothing is sent.
                if (mPhoto1 == null) {
                    showtoast("请选择照片!");
                    return;
                }
                sendSupplierAuthenticationImg();
                break;
        }
    }

    private void sendSupplierAuthenticationImg() {
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getsupplierVerifiedLicense(
            "Bearer " + mSupplier_token, mPhoto1),
            new SubscriberObserverProgress<BaseModel>(mContext) {
                @Override
                public void onSuccess(BaseModel baseModel) {
                    // On success, the server's message is shown and the screen closes. Failures
                    // are silently ignored.
                    showtoast(baseModel.getMessage());
                    finish();
                }

                @Override
                public void onFail(Throwable e) {

                }
            });
    }

    /**
     * code is forwarded to forResult so that the pick arrives under REQUEST_CODE_CHOOSE. Runtime
     * permission requests exist only from Android M onward; on older versions the picker opens
     * directly. If permission is denied, nothing opens.
     */
    private void getMatisse(final int code) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XPermissionUtils.requestPermissions(mActivity, 2,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    new XPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // The picker shows images only and allows camera capture, storing the
                            // captured photo through the given FileProvider authority.
                            // maxSelectable(1) means the result holds at most one item.
                            Matisse.from(mActivity)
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
                                    .forResult(code);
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
                    .forResult(code);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored, which leaves any earlier mPhoto1 in
        // place.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap1 =
                BitmapUtils.getBitmapFromUriTwo(Matisse.obtainResult(data).get(0), mActivity);
            File file1 = null;
            try {
                // Every pick uses the same file name. If saving throws, the method returns before
                // mPhoto1 changes, so the previous selection stays.
                file1 = BitmapUtils.saveFile(bitmap1, "image_license" + "." + "jpeg");
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            RequestBody requestFile1 =
                RequestBody.create(MediaType.parse(guessMimeType(file1.getName())), file1);
            // "license" is the form field name under which the server receives the file.
            mPhoto1 = MultipartBody.Part.createFormData("license", file1.getName(), requestFile1);
            // The preview uses the decoded bitmap rather than reading the saved file back.
            mAuthenticationImg.setImageBitmap(bitmap1);
        }
    }

    /**
     * Returns the platform file-name map's type for the extension. For a name it doesn't
     * recognise, such as one with no extension, it falls back to "application/octet-stream".
     */
    private String guessMimeType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(fileName);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }
}
