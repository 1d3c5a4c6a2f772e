/*
 * Collects a real-name verification, front and back ID photos plus name and ID number, and sends
 * it to the server. On start, getUserInfo loads the user's record, and its status decides whether
 * the form is editable or only shows what was submitted. Picked photos come back in
 * onActivityResult, are compressed, saved and uploaded, and the returned URLs go into idCardZheng
 * and idCardFan. The TextWatcher and checkInfo apply one rule: the confirm view is enabled only
 * when both URLs and both text fields are non-empty. A successful submit posts a
 * "refreshPartnerInfo" event and closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.UserInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.SelectPhotoUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class RealNameAuthenticationActivity extends BaseActivity {

    /**
     * Set by RealNameAuthenticationActivity$$ViewBinder; onCreate also calls ButterKnife.bind on
     * this activity.
     */
    ImageView ivIdCardZheng;
    ImageView ivIdCardFan;
    EditText etIdCardName;
    EditText etIdCardNumber;
    TextView tvSure;

    //身份证正反面
    private String idCardZheng = "";
    /**
     * Both start empty and are set by uploadImg, or by getUserInfo for status "4". checkInfo and
     * the TextWatcher call equals on them directly, so each must hold a non-null string.
     */
    private String idCardFan = "";
    /**
     * Holds the last successful findUser response; it is null until then, and onViewClicked
     * ignores image taps while it is null.
     */
    private UserInfoBean userInfoBean;
    private String userNameCount;

    @Override
    protected int bindLayout() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("实名认证");
        // One watcher serves both EditTexts, so editing either reruns the same check that
        // checkInfo makes after an upload.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!idCardZheng.equals("") && !idCardFan.equals("") && !TextUtils.isEmpty(etIdCardName.getText().toString()) && !TextUtils.isEmpty(etIdCardNumber.getText().toString())) {
                    tvSure.setAlpha(1);
                    tvSure.setEnabled(true);
                } else {
                    tvSure.setAlpha((float) 0.5);
                    tvSure.setEnabled(false);
                }
            }
        };
        etIdCardName.addTextChangedListener(watcher);
        etIdCardNumber.addTextChangedListener(watcher);
        // The user record arrives asynchronously, so image taps made before it lands do nothing.
        getUserInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding also attaches the debounced click handlers that forward to onViewClicked.
        ButterKnife.bind(this);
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

    //身份证照片及提交按钮点击
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            //身份证正面
            case R.id.iv_id_card_zheng:
                if (userInfoBean == null) {
                    break;
                }
                // Status "1" or "4" lets the user pick a new front photo with request code 2. Any
                // other status only opens PhotoActivity on the stored front URL, or shows a toast
                // when none is stored.
                if (userInfoBean.getData().getAutonymStatus().equals("1") || userInfoBean.getData().getAutonymStatus().equals("4")) {
                    SelectPhotoUtils.getPermissionStatus(RealNameAuthenticationActivity.this, 2);
                } else {
                    if (userInfoBean.getData().getIdentityFrontUrl() != null && !userInfoBean.getData().getIdentityFrontUrl().equals("")) {
                        intent = new Intent(RealNameAuthenticationActivity.this, PhotoActivity.class);
                        intent.putExtra("imgUrl", userInfoBean.getData().getIdentityFrontUrl());
                        startActivity(intent);
                    } else {
                        showToast("当前没有身份证正面照片");
                    }
                }
                break;
            //身份证反面
            case R.id.iv_id_card_fan:
                if (userInfoBean == null) {
                    break;
                }
                // Same rule for the back photo, using request code 3 and the stored back URL.
                if (userInfoBean.getData().getAutonymStatus().equals("1") || userInfoBean.getData().getAutonymStatus().equals("4")) {
                    SelectPhotoUtils.getPermissionStatus(RealNameAuthenticationActivity.this, 3);
                } else {
                    if (userInfoBean.getData().getIdentityVersoUrl() != null && !userInfoBean.getData().getIdentityVersoUrl().equals("")) {
                        intent = new Intent(RealNameAuthenticationActivity.this, PhotoActivity.class);
                        intent.putExtra("imgUrl", userInfoBean.getData().getIdentityVersoUrl());
                        startActivity(intent);
                    } else {
                        showToast("当前没有身份证反面照片");
                    }
                }
                break;
            //把信息提交给后台
            case R.id.tv_sure:
                // A disabled view gets no clicks, so this runs only while checkInfo or the watcher
                // has enabled the confirm view.
                perfectUser();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 fills the front image and 3 the back. Each branch decodes the first
        // selected path, compresses it with BitmapUtils.compressBitmap and the argument 300, saves
        // it under a time-stamped name and uploads it. A failed save returns without uploading.
        if (resultCode == RESULT_OK && requestCode == 2) {
            List<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            Bitmap bitmap = BitmapFactory.decodeFile(photos.get(0));
            bitmap = BitmapUtils.compressBitmap(bitmap, 300);
            File saveFile = null;
            try {
                saveFile = BitmapUtils.saveFile(bitmap, "image" + new Date().getTime() + ".jpeg", RealNameAuthenticationActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", saveFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), saveFile));
            uploadImg(2, part);
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            List<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            Bitmap bitmap = BitmapFactory.decodeFile(photos.get(0));
            bitmap = BitmapUtils.compressBitmap(bitmap, 300);
            File saveFile = null;
            try {
                saveFile = BitmapUtils.saveFile(bitmap, "image" + new Date().getTime() + ".jpeg", RealNameAuthenticationActivity.this);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", saveFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), saveFile));
            // The request code is passed on as type, so uploadImg knows which URL field and image
            // to fill.
            uploadImg(3, part);
        }
    }

    //完善用户信息
    private void perfectUser() {
        // Sends both stored URLs and the current text of both fields. When reached through an
        // enabled confirm view, all four have passed the non-empty check.
        getNetData(mBBMApiStores.perfectUser(RequestBuilder.create()
                .putRequestParams("identityFrontUrl", idCardZheng)
                .putRequestParams("identityId", etIdCardNumber.getText().toString())
                .putRequestParams("identityVersoUrl", idCardFan)
                .putRequestParams("realName", etIdCardName.getText().toString())
                .build()), new ApiCallback<PublicBean>(RealNameAuthenticationActivity.this, false,false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    showToast("提交成功");
                    // Subscribers registered for the "refreshPartnerInfo" tag are told to reload;
                    // the new BaseBean carries no data from this screen.
                    EventBus.getDefault().post(new BaseBean(), "refreshPartnerInfo");
                    finish();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    //上传图片
    private void uploadImg(int type, MultipartBody.Part part) {
        // On success, model.getData() becomes the URL for the image chosen by type, is shown with
        // Glide, and checkInfo refreshes the button. A false flag shows the server message and
        // keeps the old URL.
        getNetData(mBBMApiStores.putImages(part), new ApiCallback<PublicBean>(RealNameAuthenticationActivity.this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    if (type == 2) {
                        idCardZheng = model.getData();
                        Glide.with(RealNameAuthenticationActivity.this).load(idCardZheng).into(ivIdCardZheng);
                    } else if (type == 3) {
                        idCardFan = model.getData();
                        Glide.with(RealNameAuthenticationActivity.this).load(idCardFan).into(ivIdCardFan);
                    }
                    checkInfo();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    //检查是否能提交
    private void checkInfo() {
        // For example, after only the front upload with both fields typed, idCardFan is still
        // empty, so the button stays disabled at 0.5 alpha.
        if (!idCardZheng.equals("") && !idCardFan.equals("") && !TextUtils.isEmpty(etIdCardName.getText().toString()) && !TextUtils.isEmpty(etIdCardNumber.getText().toString())) {
            tvSure.setAlpha(1);
            tvSure.setEnabled(true);
        } else {
            tvSure.setAlpha((float) 0.5);
            tvSure.setEnabled(false);
        }
    }

    //获取用户数据
    private void getUserInfo() {
        // Status "1" leaves the form untouched. "4" pre-fills everything, keeps it editable and
        // relabels the confirm view. Any other status shows the record read-only and hides the
        // confirm view, except "2", which shows it disabled.
        getNetData(mBBMApiStores.findUser(), new ApiCallback<UserInfoBean>(RealNameAuthenticationActivity.this, true, true) {
            @Override
            public void onSuccess(UserInfoBean model) {
                if (model.isFlag()) {
                    userInfoBean = model;
                    // With status "1", both URL fields stay empty, so the user must upload both
                    // photos before submitting.
                    if (!model.getData().getAutonymStatus().equals("1")) {
                        if (model.getData().getAutonymStatus().equals("4")) {
                            // Copying the stored URLs into the fields lets a resubmission reuse
                            // them without uploading again.
                            idCardZheng = model.getData().getIdentityFrontUrl();
                            idCardFan = model.getData().getIdentityVersoUrl();
                            Glide.with(RealNameAuthenticationActivity.this).load(model.getData().getIdentityFrontUrl()).into(ivIdCardZheng);
                            Glide.with(RealNameAuthenticationActivity.this).load(model.getData().getIdentityVersoUrl()).into(ivIdCardFan);
                            etIdCardName.setText(model.getData().getRealName());
                            etIdCardNumber.setText(model.getData().getIdentityId());
                            tvSure.setText("重新提交");
                            tvSure.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(RealNameAuthenticationActivity.this).load(model.getData().getIdentityFrontUrl()).into(ivIdCardZheng);
                            Glide.with(RealNameAuthenticationActivity.this).load(model.getData().getIdentityVersoUrl()).into(ivIdCardFan);
                            etIdCardName.setText(model.getData().getRealName());
                            if (model.getData().getIdentityId() == null) {
                                etIdCardNumber.setText("暂无身份证号");
                            } else {
                                etIdCardNumber.setText(model.getData().getIdentityId());
                            }
                            etIdCardNumber.setEnabled(false);
                            etIdCardName.setEnabled(false);
                            etIdCardName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            etIdCardNumber.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            tvSure.setVisibility(View.GONE);
                            //审核中
                            if (model.getData().getAutonymStatus().equals("2")) {
                                tvSure.setVisibility(View.VISIBLE);
                                tvSure.setText("审核中");
                                tvSure.setEnabled(false);
                                tvSure.setAlpha((float) 0.5);
                            }
                        }
                    }
                    // checkInfo runs after every successful response; in status "4" the pre-filled
                    // record enables the button once all four values are present.
                    checkInfo();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }
}
