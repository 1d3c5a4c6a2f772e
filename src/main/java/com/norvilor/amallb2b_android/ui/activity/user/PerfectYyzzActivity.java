/*
 * Lets the user upload a business license photo for the member id stored under "vipId" in SPUtils.
 * On start, findSuitBySuitId fetches that member's details and shows any stored license image.
 * Tapping the image goes through SelectPhotoUtils with request code 6. The chosen photo comes back
 * in onActivityResult, passes through BitmapUtils.orientation, is saved to a file and is uploaded.
 * The returned URL is kept in businessLicenseUrl, shown in the image and used to enable submit.
 * Submit sends that URL with the member id and closes the screen on success.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.MyVipListDetailsBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SelectPhotoUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 完善营业执照界面
 */
public class PerfectYyzzActivity extends BaseActivity {

    /**
     * Both views are set by PerfectYyzzActivity$$ViewBinder.bind and nulled by its unbind.
     */
    ImageView iv_business_license;
    TextView tv_submit;

    /**
     * Holds the URL from the last successful upload and starts empty; checkFillInformation treats
     * null or empty as nothing uploaded. Only uploadImg sets it, so a license that
     * findSuitBySuitId loads is shown but not stored here.
     */
    private String businessLicenseUrl = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_perfect_yyzz;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("上传营业执照");
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSuitLicense();
            }
        });
        iv_business_license.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 6 is the value onActivityResult checks before uploading, so the two
                // must stay in step.
                SelectPhotoUtils.getPermissionStatus(PerfectYyzzActivity.this, 6);
            }
        });
        findSuitBySuitId();
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
    }

    @Override
    protected void getDataReload() {

    }

    //选择照片返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for any other request code are ignored.
        if (resultCode == RESULT_OK && requestCode == 6) {
            uploadImg(getImgBody(data), 6);
        }
    }

    //将选择的图片旋正后转换成MultipartBody
    private MultipartBody.Part getImgBody(Intent data) {
        List<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
        // Only the first selected path is used; BitmapUtils.orientation turns it into the bitmap
        // that gets saved.
        Bitmap bitmap = BitmapUtils.orientation(photos.get(0));
        File saveFile = null;
        try {
            // The name is "image" plus the current time in milliseconds plus ".jpeg", so repeated
            // picks get distinct files. On IOException, null is returned and uploadImg then makes
            // no request.
            saveFile = BitmapUtils.saveFile(bitmap, "image" + new Date().getTime() + ".jpeg", PerfectYyzzActivity.this);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return MultipartBody.Part.createFormData("image", saveFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), saveFile));
    }

    //上传图片
    private void uploadImg(MultipartBody.Part part, int type) {
        if (part == null) return;
        // type names the image the returned URL belongs to; only 6 is handled.
        // checkFillInformation runs after any successful upload to refresh the submit button.
        getNetData(mBBMApiStores.putImages(part), new ApiCallback<PublicBean>(PerfectYyzzActivity.this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    if (type == 6) {
                        businessLicenseUrl = model.getData();
                        Glide.with(PerfectYyzzActivity.this).load(businessLicenseUrl).into(iv_business_license);
                    }
                    checkFillInformation();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    //检查是否已上传营业执照
    private void checkFillInformation() {
        if (businessLicenseUrl == null || businessLicenseUrl.equals("")) {
            tv_submit.setEnabled(false);
            tv_submit.setAlpha((float) 0.5);
        } else {
            tv_submit.setEnabled(true);
            tv_submit.setAlpha(1);
        }
    }

    //上传营业执照
    private void updateSuitLicense() {
        HashMap<String, String> params = new HashMap<>();
        // suitId is the same "vipId" value that findSuitBySuitId reads. url is whatever the last
        // successful upload stored.
        params.put("suitId", SPUtils.getInstance().getString("vipId"));
        params.put("url", businessLicenseUrl);
        getNetData(mBBMApiStores.updateSuitLicense(params), new ApiCallback<PublicBean>(PerfectYyzzActivity.this, false,false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()){
                    showToast("上传成功");
                    // The screen closes only when the server flag is set; otherwise the server
                    // message is shown and the user stays to retry.
                    finish();
                }else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    //获取会员暨经销商详情
    private void findSuitBySuitId() {
        getNetData(mBBMApiStores.personFindSuitBySuitId(SPUtils.getInstance().getString("vipId")), new ApiCallback<MyVipListDetailsBean>(PerfectYyzzActivity.this, true, false) {
            @Override
            public void onSuccess(MyVipListDetailsBean model) {
                if (model.isFlag() && model.getData().getBusinessLicenseUrl() != null && !model.getData().getBusinessLicenseUrl().equals("")) {
                    Glide.with(PerfectYyzzActivity.this).load(model.getData().getBusinessLicenseUrl()).into(iv_business_license);
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }
}
