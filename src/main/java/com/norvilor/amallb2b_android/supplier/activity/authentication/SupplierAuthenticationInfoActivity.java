/*
 * Shows a supplier's real-name verification screen: it loads the current verification state, lets
 * the user pick two ID card photos, and uploads them with the typed name. getDataNet fetches user
 * info with the stored supplier token and, depending on real_status, locks or unlocks the two
 * image views and restyles or hides the submit button. Tapping an image opens the Matisse picker
 * with request code 1 or 2. onActivityResult turns the chosen image into a saved JPEG and a
 * multipart part held in mPhoto1 or mPhoto2. Submit goes ahead only once the name is non-empty and
 * both parts are set.
 */
package com.norvilor.amallb2b_android.supplier.activity.authentication;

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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The view fields are package-visible rather than private so the binder in the same package can
 * assign them.
 */
public class SupplierAuthenticationInfoActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    EditText mName;
    ImageView mAuthenticationIdcardUp;
    ImageView mAuthenticationIdcardDown;
    SuperButton mSuperButton;
    /**
     * Read again from SPUtils before each request, and sent with a "Bearer " prefix.
     */
    private String mSupplier_token;
    /**
     * Request codes tell onActivityResult which slot a picked image fills: 1 goes to the upper
     * image and mPhoto1, 2 to the lower image and mPhoto2.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private static final int REQUEST_CODE_CHOOSE_2 = 2;
    /**
     * Set only in onActivityResult; submit is refused while either one is null.
     */
    private MultipartBody.Part mPhoto1;
    private MultipartBody.Part mPhoto2;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_authentication_info;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("实名认证");
    }

    @Override
    protected void getDataNet() {
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getCommonUserInfo("Bearer " + mSupplier_token), new SubscriberObserverProgress<SupplierUserInfoBean>(mContext) {
            @Override
            public void onSuccess(SupplierUserInfoBean supplierUserInfoBean) {
                // Assumes user_company is present. Its realname pre-fills the editable name field.
                SupplierUserInfoBean.UserCompanyBean user_company = supplierUserInfoBean.getUser_company();
                mName.setText(user_company.getRealname());
                int real_status = user_company.getReal_status();
                // Status 2 locks both images and hides the button. Status 1 locks everything and
                // shows a grey, disabled button labelled as under review. Status 0 unlocks
                // everything with a red submit button. Status -1 unlocks everything and shows a
                // grey but clickable button labelled as rejected, so the user can submit again.
                // Any other value leaves the views as the layout set them.
                switch (real_status) {
                    case 2:
                        mAuthenticationIdcardUp.setEnabled(false);
                        mAuthenticationIdcardDown.setEnabled(false);
                        mSuperButton.setVisibility(View.GONE);
                        break;
                    case 1:
                        mAuthenticationIdcardUp.setEnabled(false);
                        mAuthenticationIdcardDown.setEnabled(false);
                        mSuperButton.setEnabled(false);
                        mSuperButton.setText("审核中");
                        // In each branch setUseShape comes after the radius and colour setters, so
                        // the shape is applied with those values.
                        mSuperButton.setShapeCornersRadius(3);
                        mSuperButton.setShapeSolidColor(getResources().getColor(R.color.colord5d5d5));
                        mSuperButton.setUseShape();
                        break;
                    case 0:
                        mSuperButton.setText("提交审核");
                        mSuperButton.setShapeCornersRadius(3);
                        mSuperButton.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
                        mSuperButton.setUseShape();
                        mAuthenticationIdcardUp.setEnabled(true);
                        mAuthenticationIdcardDown.setEnabled(true);
                        mSuperButton.setEnabled(true);
                        break;
                    case -1:
                        mAuthenticationIdcardUp.setEnabled(true);
                        mAuthenticationIdcardDown.setEnabled(true);
                        mSuperButton.setEnabled(true);
                        mSuperButton.setEnabled(true);
                        mSuperButton.setText("审核拒绝");
                        mSuperButton.setShapeCornersRadius(3);
                        mSuperButton.setShapeSolidColor(getResources().getColor(R.color.colord5d5d5));
                        mSuperButton.setUseShape();
                        break;
                }
                // Stored card images are shown for every status except 0. Index 0 goes to the
                // upper view, and index 1, only if present, to the lower one. For example, a list
                // with one URL fills only the upper view. Showing a stored image does not set
                // mPhoto1 or mPhoto2, so submitting again still needs both pictures picked anew.
                if (real_status != 0 && user_company.getIdcard() != null && user_company.getIdcard().size() > 0) {
                    GlideUtils.loadingGoodsImages(mContext, user_company.getIdcard().get(0), mAuthenticationIdcardUp);
                    if (user_company.getIdcard().size() > 1) {
                        GlideUtils.loadingGoodsImages(mContext,user_company.getIdcard().get(1),mAuthenticationIdcardDown);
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
        // ButterKnife finds views in the activity's content view, so binding comes after
        // super.onCreate rather than before it.
        super.onCreate(savedInstanceState);
        //绑定ButterKnife框架
        ButterKnife.bind(this);
    }


    /**
     * One click handler serves all four bound views, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.authentication_idcard_down:
                getMatisse(REQUEST_CODE_CHOOSE_2);
                break;
            case R.id.authentication_idcard_up:
                getMatisse(REQUEST_CODE_CHOOSE);
                break;
            case R.id.superButton:
                // The checks run in order, so an empty name is reported before missing photos. The
                // name is not trimmed, so a single space passes.
                if (mName.getText().toString().isEmpty()) {
                    showtoast("请填写真实姓名!");
                    return;
                }
                if (mPhoto1 == null || mPhoto2 == null) {
                    showtoast("请选择身份证!");
                    return;
                }
                sendSupplierAuthenticationInfo();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void sendSupplierAuthenticationInfo() {
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        // With a null MediaType, OkHttp encodes the name as UTF-8 and gives the part no content
        // type.
        RequestBody name = RequestBody.create(null, mName.getText().toString());
        ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getSupplierVerified("Bearer " + mSupplier_token, name, mPhoto1, mPhoto2), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // On success the server's message is shown and the screen closes.
                showtoast(baseModel.getMessage());
                finish();
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * On API 23 and above the picker opens only after storage and camera permissions are granted,
     * and a denial does nothing. Below 23 the picker opens directly with the same settings. In
     * both paths the picker allows camera capture through the app's file provider, limits
     * selection to one image, and returns under the given request code.
     */
    private void getMatisse(int code) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XPermissionUtils.requestPermissions(mActivity, 2,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    new XPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {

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
    }

    /**
     * Both request codes follow the same steps: read the picked Uri, decode it to a bitmap, save
     * it as a JPEG under a fixed name, wrap the file as a multipart part, then preview the bitmap.
     * A failed save returns early and leaves the earlier part and preview in place. Cancelled
     * results and other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            Bitmap bitmap = BitmapUtils.getBitmapFromUriTwo(mSelected.get(0), mActivity);
            File file = null;
            try {
                // The fixed file name is also the filename sent with the multipart part.
                file = BitmapUtils.saveFile(bitmap, "image_file_negative.jpeg");
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // For a name ending in .jpeg the platform file-name map normally yields image/jpeg.
            RequestBody requestFile = RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);
            // The upper image is uploaded under the form field file_negative.
            mPhoto1 = MultipartBody.Part.createFormData("file_negative", file.getName(), requestFile);
            mAuthenticationIdcardUp.setImageBitmap(bitmap);
        }
        if (requestCode == REQUEST_CODE_CHOOSE_2 && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            Bitmap bitmap = BitmapUtils.getBitmapFromUriTwo(mSelected.get(0), mActivity);
            File file = null;
            try {
                file = BitmapUtils.saveFile(bitmap, "image_file_positive.jpeg");
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);
            // The lower image is uploaded under the form field file_positive.
            mPhoto2 = MultipartBody.Part.createFormData("file_positive", file.getName(), requestFile);
            mAuthenticationIdcardDown.setImageBitmap(bitmap);
        }
    }

    /**
     * Looks the MIME type up by file extension. Unknown extensions fall back to
     * application/octet-stream, so MediaType.parse always gets a non-null string.
     */
    private String guessMimeType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String mimeType = fileNameMap.getContentTypeFor(fileName);
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }
        return mimeType;

    }
}
