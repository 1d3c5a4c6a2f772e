/*
 * Screen where the user edits a business card: seven text fields (name, position, phone, company
 * name, address, introduction, main business) plus a head image and a company logo, both held as
 * server URLs. initView starts loading any existing card and attaches one text watcher, and both
 * the watcher and checkInfo enable Save and the title action only when every text field is
 * non-blank and both URLs are non-empty. Tapping an image area asks for a photo with request code
 * 4 for the head or 5 for the logo. onActivityResult compresses the chosen photo and uploads it,
 * and uploadImg stores the returned URL. saveUserCard posts all values and then either opens the
 * preview or closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.FindUserCardByUserIdBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SelectPhotoUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @explain 名片管理界面
 */

public class BusinessCardManagementActivity extends BaseActivity {

    /**
     * These fields stay package-private so the ViewBinder can assign them; they are null until
     * ButterKnife.bind runs in onCreate.
     */
    EditText etName;
    EditText etPosition;
    EditText etTel;
    EditText etCompanyName;
    EditText etMainBusiness;
    ImageView ivImgRight;
    RelativeLayout rlSelectHead;
    ImageView ivImgRight1;
    RelativeLayout rlLogo;
    EditText etCompanyAddress;
    EditText etCompanyIntroduction;
    CircleImageView ivHead;
    TextView tvSelectHead;
    TextView tvSelectLogo;
    ImageView ivLogo;
    TextView tvSave;
    TextView tvTitleSub;

    /**
     * Holds the server URL of the head image: empty until an upload succeeds or a saved card
     * loads, and compared with "" to decide whether saving is allowed.
     */
    private String businessCardImage = "";
    private String companyLogo = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_business_card_management;
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The card request is asynchronous, so its callback fills in the fields after initView has
        // returned.
        setTitle("名片管理");
        findUserCardByUserId();
        // The watcher is shared by all seven text fields and checks every field on each edit, not
        // only the field that changed.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: all seven fields are filled but companyLogo is still "", so the
                // condition fails and Save drops to half opacity and is disabled. Image changes
                // never fire this watcher.
                if (!etCompanyName.getText().toString().trim().isEmpty()
                        && !etCompanyAddress.getText().toString().trim().isEmpty()
                        && !etCompanyIntroduction.getText().toString().trim().isEmpty()
                        && !etMainBusiness.getText().toString().trim().isEmpty()
                        && !etName.getText().toString().trim().isEmpty()
                        && !etPosition.getText().toString().trim().isEmpty()
                        && !etTel.getText().toString().trim().isEmpty()
                        && !businessCardImage.equals("") && !companyLogo.equals("")) {
                    tvSave.setEnabled(true);
                    tvSave.setAlpha(1.0f);
                    tvTitleSub.setEnabled(true);
                    tvTitleSub.setAlpha(1.0f);
                } else {
                    tvSave.setEnabled(false);
                    tvSave.setAlpha(0.5f);
                    tvTitleSub.setEnabled(false);
                    tvTitleSub.setAlpha(0.5f);
                }
            }
        };
        etCompanyName.addTextChangedListener(textWatcher);
        etCompanyAddress.addTextChangedListener(textWatcher);
        etCompanyIntroduction.addTextChangedListener(textWatcher);
        etMainBusiness.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        etPosition.addTextChangedListener(textWatcher);
        etTel.addTextChangedListener(textWatcher);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Single handler for every click wired by the ViewBinder; the image and its label share one
     * branch so that either of them opens the same picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.tv_select_head:
                // Request code 4 marks the head image; onActivityResult and uploadImg both branch
                // on this same number.
                SelectPhotoUtils.getPermissionStatus(this, 4);
                break;
            case R.id.iv_logo:
            case R.id.tv_select_logo:
                SelectPhotoUtils.getPermissionStatus(this, 5);
                break;
            case R.id.tv_save:
                // false means save and close the screen; the preview title action passes true
                // instead.
                saveUserCard(false);
                break;
            default:
                break;
        }
    }

    /**
     * Both branches are the same except for the code passed on to uploadImg. Only the first
     * selected photo is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File mTutorImgfile = null;
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            // 选择头像回调
            String pathName = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            Bitmap bitmap = BitmapFactory.decodeFile(pathName);
            Bitmap mTutorImgBitmap = BitmapUtils.compressBitmap(bitmap, 300);
            try {
                //保存图片
                mTutorImgfile = BitmapUtils.saveFile(mTutorImgBitmap, "image" + new Date().getTime() + ".jpeg", this);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // The file is sent as a multipart part named "image".
            MultipartBody.Part singlePart = MultipartBody.Part.createFormData("image", mTutorImgfile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), mTutorImgfile));
            uploadImg(4, singlePart);

        } else if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            // 选择logo回调
            String pathName = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            Bitmap bitmap = BitmapFactory.decodeFile(pathName);
            Bitmap mTutorImgBitmap = BitmapUtils.compressBitmap(bitmap, 300);
            try {
                //保存图片
                mTutorImgfile = BitmapUtils.saveFile(mTutorImgBitmap, "image" + new Date().getTime() + ".jpeg", this);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            MultipartBody.Part singlePart = MultipartBody.Part.createFormData("image", mTutorImgfile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), mTutorImgfile));
            uploadImg(5, singlePart);
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg(final int type, MultipartBody.Part singlePart) {

        // When flag is true, getData() carries the URL of the uploaded image, which is stored and
        // loaded with Glide. When it is false, the server's message is shown.
        getNetData(mBBMApiStores.putImages(singlePart), new ApiCallback<PublicBean>(BusinessCardManagementActivity.this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    if (type == 4) {
                        businessCardImage = model.getData();
                        tvSelectHead.setVisibility(View.GONE);
                        ivHead.setVisibility(View.VISIBLE);
                        Glide.with(BusinessCardManagementActivity.this).load(businessCardImage).into(ivHead);
                    } else if (type == 5) {
                        companyLogo = model.getData();
                        Glide.with(BusinessCardManagementActivity.this).load(companyLogo).into(ivLogo);
                        tvSelectLogo.setVisibility(View.GONE);
                        ivLogo.setVisibility(View.VISIBLE);
                    }
                    // Needed because setting an image URL fires no TextWatcher, so without this
                    // call Save would stay disabled after the last missing item turned out to be
                    // an image.
                    checkInfo();
                } else {
                    showToast(model.getMessage());
                }
            }

            // An empty failure handler leaves the previous URL and the button state unchanged.
            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }


    /**
     * 获取名片   企业名称：firm_name  地址：firm_address  业务：business  简介：firm_intros
     */
    public void findUserCardByUserId() {
        getNetData(mBBMApiStores.findUserCardByUserId(), new ApiCallback<FindUserCardByUserIdBean>(mActivity, false) {
            @Override
            public void onSuccess(FindUserCardByUserIdBean model) {
                // A null data value means no saved card exists: the fields stay empty and no
                // preview title action is added.
                if (model.getData() != null) {
                    setTitleSub("预览", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Preview saves first and opens the preview screen only after the save
                            // succeeds.
                            saveUserCard(true);
                        }
                    });
                    // Each setText fires the watcher while the image URLs still hold their earlier
                    // values, so the final state is only set by the checkInfo call at the end.
                    etCompanyAddress.setText(model.getData().getFirm_address());
                    etCompanyIntroduction.setText(model.getData().getFirm_intros());
                    etCompanyName.setText(model.getData().getFirm_name());
                    etMainBusiness.setText(model.getData().getBusiness());

                    etName.setText(model.getData().getName());
                    etPosition.setText(model.getData().getPosition());
                    etTel.setText(model.getData().getMobile());

                    companyLogo = model.getData().getLogo_url();
                    businessCardImage = model.getData().getHead_url();
                    Glide.with(BusinessCardManagementActivity.this).load(businessCardImage).into(ivHead);
                    Glide.with(BusinessCardManagementActivity.this).load(companyLogo).into(ivLogo);
                    tvSelectLogo.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.VISIBLE);
                    tvSelectHead.setVisibility(View.GONE);
                    ivHead.setVisibility(View.VISIBLE);
                    checkInfo();
                }

            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * 保存名片
     */
    public void saveUserCard(final boolean isPreview) {
        // Sends the trimmed text of each field and both URLs under the same keys that the loaded
        // card uses. If flag is false nothing happens, and a failure is only logged.
        getNetData(mBBMApiStores.saveUserCard(RequestBuilder.create()
                .putRequestParams("business", etMainBusiness.getText().toString().trim())
                .putRequestParams("firm_address", etCompanyAddress.getText().toString().trim())
                .putRequestParams("firm_intros", etCompanyIntroduction.getText().toString().trim())
                .putRequestParams("firm_name", etCompanyName.getText().toString().trim())
                .putRequestParams("head_url", businessCardImage)
                .putRequestParams("logo_url", companyLogo)
                .putRequestParams("mobile", etTel.getText().toString().trim())
                .putRequestParams("name", etName.getText().toString().trim())
                .putRequestParams("position", etPosition.getText().toString().trim()).build()), new ApiCallback<PublicBean>(mActivity, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    // isPreview picks what follows a successful save: the preview screen opens on
                    // top of this one, or this screen closes with a toast.
                    if (isPreview) {
                        startActivity(new Intent(BusinessCardManagementActivity.this, BusinessCardPreviewActivity.class));
                    } else {
                        finish();
                        showToast("保存成功!");
                    }
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                LogUtils.e("ApiException:" + ex.getDisplayMessage());
            }
        });
    }

    /**
     * 监测信息是否存在空数据
     */
    private void checkInfo() {
        // Same condition as the text watcher. For example, with both images set but etTel holding
        // only spaces, the trimmed text is empty, so Save and the title action are disabled at 0.5
        // alpha.
        if (!etCompanyName.getText().toString().trim().isEmpty()
                && !etCompanyAddress.getText().toString().trim().isEmpty()
                && !etCompanyIntroduction.getText().toString().trim().isEmpty()
                && !etMainBusiness.getText().toString().trim().isEmpty()
                && !etName.getText().toString().trim().isEmpty()
                && !etPosition.getText().toString().trim().isEmpty()
                && !etTel.getText().toString().trim().isEmpty()
                && !businessCardImage.equals("") && !companyLogo.equals("")) {
            tvSave.setEnabled(true);
            tvSave.setAlpha(1.0f);
            tvTitleSub.setEnabled(true);
            tvTitleSub.setAlpha(1.0f);
        } else {
            tvSave.setEnabled(false);
            tvSave.setAlpha(0.5f);
            tvTitleSub.setEnabled(false);
            tvTitleSub.setAlpha(0.5f);
        }
    }
}
