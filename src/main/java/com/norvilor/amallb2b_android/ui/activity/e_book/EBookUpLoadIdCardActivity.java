/*
 * Collects identity-card photos, plus a business-licence photo in the company flow, before opening
 * EBookSureInformationActivity. The type intent extra selects the flow: "0" shows the personal
 * panel and any other value the company panel. Each image tap leads, through a camera or
 * photo-picker screen, to onActivityResult with a request code. There the image is saved as a JPEG
 * file, uploaded with putImages, and the returned URL is sent to card or licence recognition.
 * Recognition fills shared beans and the flags isZheng, isFan and isYyzz, and checkFillInformation
 * turns those flags into the next button's enabled state.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BusinessLicenseBean;
import com.norvilor.amallb2b_android.bean.IdentityCardInfoBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.camera.CameraActivity;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.SelectPhotoUtils;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

/**
 * 类描述：上传证件
 */
public class EBookUpLoadIdCardActivity extends BaseActivity {

    /**
     * These views are filled by the binder, so they are null until bind runs and again after
     * unbind.
     */
    LinearLayout llOpenPerson;
    NestedScrollView llOpenFirm;
    ImageView iv_person_id_card_zheng;
    ImageView iv_person_id_card_fan;
    ImageView iv_firm_id_card_zheng;
    ImageView iv_firm_id_card_fan;
    ImageView iv_business_license;
    TextView tv_next_btn;

    /**
     * Copied from the intent in initView. Throughout this class "0" selects the personal flow and
     * every other value the company flow.
     */
    private String type;
    /**
     * These hold the URLs returned by putImages for each slot, set as soon as an upload succeeds
     * and before recognition runs.
     */
    private String person_zheng = "";
    private String person_fan = "";
    private String businessLicense = "";
    private String firm_zheng = "";
    private String firm_fan = "";

    /**
     * Set by the recognition callbacks. The personal and company panels share isZheng and isFan,
     * so only the latest result for each side counts.
     */
    private boolean isZheng = false;
    private boolean isFan = false;
    private boolean isYyzz = false;

    /**
     * One bean collects both card sides. Side "1" results fill the front fields, side "2" results
     * fill the back fields, and the next button passes the whole bean on.
     */
    private IdentityCardInfoBean.DataBean identityCardInfoBean = new IdentityCardInfoBean.DataBean();
    private BusinessLicenseBean.DataBean businessLicenseBean = new BusinessLicenseBean.DataBean();
    /**
     * Set only once recognition accepts a side, unlike person_zheng and the others, which are set
     * right after upload.
     */
    private String zheng = "";
    private String fan = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_upload_idcard;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        type = getIntent().getStringExtra("type");
        // The title and the panel visibility both key off the same comparison. For example, type
        // "1" gives the company title and shows llOpenFirm.
        setTitle(type.equals("0") ? "个人开户" : "公司开户");
        if (type.equals("0")) {
            llOpenPerson.setVisibility(View.VISIBLE);
            llOpenFirm.setVisibility(View.GONE);
        } else {
            llOpenPerson.setVisibility(View.GONE);
            llOpenFirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataReload() {

    }

    /**
     * Routes taps from the binder. The four card images open the take-or-choose dialog with
     * request codes 2, 3, 9 and 10. The licence goes straight to the picker with code 6, and the
     * next button starts the confirmation screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_person_id_card_zheng:
                takePhoto(2);
                break;
            case R.id.iv_person_id_card_fan:
                takePhoto(3);
                break;
            case R.id.iv_firm_id_card_zheng:
                takePhoto(9);
                break;
            case R.id.iv_firm_id_card_fan:
                takePhoto(10);
                break;
            case R.id.iv_business_license:
                SelectPhotoUtils.getPermissionStatus(this, 6);
                break;
            case R.id.tv_next_btn:
                // The company branch also passes the licence bean and its URL. zheng and fan carry
                // URLs that recognition accepted, or their initial empty value if none was
                // accepted.
                if (type.equals("0")) {
                    startActivity(new Intent(this, EBookSureInformationActivity.class)
                            .putExtra("type", type)
                            .putExtra("idCardInfo", identityCardInfoBean)
                            .putExtra("zheng", zheng)
                            .putExtra("fan", fan));
                } else {
                    startActivity(new Intent(this, EBookSureInformationActivity.class)
                            .putExtra("type", type)
                            .putExtra("idCardInfo", identityCardInfoBean)
                            .putExtra("businessLicense", businessLicenseBean)
                            .putExtra("businessLicensePhoto", businessLicense)
                            .putExtra("zheng",zheng)
                            .putExtra("fan",fan));
                }
                break;
        }
    }



    /**
     * For codes 2, 3, 9 and 10, a result carrying an imagePath extra is read as a file path;
     * otherwise the picker's selection is read. Code 6 always reads the picker selection. Results
     * other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode==2 ) {
            // 图片选择结果回调
            if ( data.getStringExtra("imagePath")==null){
                uploadImg(getImgBody(data), 2);
            }else {
                uploadImg(getTakeImgBody(data.getStringExtra("imagePath")), 2);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode==3){
            if ( data.getStringExtra("imagePath")==null){
                uploadImg(getImgBody(data), 3);
            }else {
                uploadImg(getTakeImgBody(data.getStringExtra("imagePath")), 3);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 6) {
            uploadImg(getImgBody(data), 6);
        } else if (resultCode == Activity.RESULT_OK && requestCode==9) {
            if ( data.getStringExtra("imagePath")==null){
                uploadImg(getImgBody(data), 9);
            }else {
                uploadImg(getTakeImgBody(data.getStringExtra("imagePath")), 9);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode==10) {
            if ( data.getStringExtra("imagePath")==null){
                uploadImg(getImgBody(data), 10);
            }else {
                uploadImg(getTakeImgBody(data.getStringExtra("imagePath")), 10);
            }
        }
    }

    /**
     * The parameter type shadows the String field, so inside the callback type is the request
     * code. Codes 2 and 9 go to recognition as side "1", codes 3 and 10 as side "2", and code 6 to
     * licence recognition. A null body from a failed file save returns before any request is sent.
     */
    private void uploadImg(MultipartBody.Part body, int type) {
        if (body == null) return;
        getNetData(mBBMApiStores.putImages(body), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean o) {
                if (o.isFlag()) {
                    if (type == 2) {
                        person_zheng = o.getData();
                        discernIdentityCard(o.getData(), "1");
                    } else if (type == 3) {
                        person_fan = o.getData();
                        discernIdentityCard(o.getData(), "2");
                    } else if (type == 6) {
                        businessLicense = o.getData();
                        businessLicense(o.getData());
                    } else if (type == 9) {
                        firm_zheng = o.getData();
                        discernIdentityCard(o.getData(), "1");
                    } else if (type == 10) {
                        firm_fan = o.getData();
                        discernIdentityCard(o.getData(), "2");
                    }
                } else {
                    showToast(o.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * The personal flow needs both card sides, while the company flow also needs the licence. For
     * example, type "1" with isZheng and isFan true but isYyzz false leaves the button disabled.
     * It runs after every recognition result, so the button follows the latest outcome.
     */
    private void checkFillInformation() {
        if (type.equals("0")) {
            if (isZheng && isFan) {
                tv_next_btn.setEnabled(true);
            } else {
                tv_next_btn.setEnabled(false);
            }
        } else {
            if (isZheng && isFan && isYyzz) {
                tv_next_btn.setEnabled(true);
            } else {
                tv_next_btn.setEnabled(false);
            }
        }
    }




    /**
     * A response with flag false clears that side's flag. A response with flag true still leaves
     * the flag false when its key field is null: the name for side "1", the expiry date for side
     * "2".
     */
    private void discernIdentityCard(String url, String idCardSide) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", url);
        map.put("idCardSide", idCardSide);
        getNetData(mBBMApiStores.discernIdentityCard(map), new ApiCallback<IdentityCardInfoBean>(this, false, false) {
            @Override
            public void onSuccess(IdentityCardInfoBean o) {
                if (!o.isFlag()) {
                    showToast(o.getMessage());
                    if (idCardSide.equals("1")) {
                        isZheng = false;
                    } else if (idCardSide.equals("2")) {
                        isFan = false;
                    }
                } else {
                    // The front fields are copied before the null check, so a rejected front photo
                    // still overwrites any earlier values with its own.
                    if (idCardSide.equals("1")) {
                        identityCardInfoBean.set姓名(o.getData().get姓名());
                        identityCardInfoBean.set住址(o.getData().get住址());
                        identityCardInfoBean.set公民身份号码(o.getData().get公民身份号码());
                        identityCardInfoBean.set出生(o.getData().get出生());
                        identityCardInfoBean.set性别(o.getData().get性别());
                        identityCardInfoBean.set民族(o.getData().get民族());
                        isZheng = o.getData().get姓名() != null;
                        if ( o.getData().get姓名()==null){
                            showToast("请拍照/上传身份证正面照片");
                        }else {
                            zheng=url;
                            // Here type is the String field, not a request code, so the image goes
                            // into whichever panel is visible for the current flow.
                            if (type.equals("0")) {
                                Glide.with(EBookUpLoadIdCardActivity.this).load(url).into(iv_person_id_card_zheng);
                            } else {
                                Glide.with(EBookUpLoadIdCardActivity.this).load(url).into(iv_firm_id_card_zheng);
                            }
                        }

                    } else if (idCardSide.equals("2")) {
                        identityCardInfoBean.set失效日期(o.getData().get失效日期());
                        identityCardInfoBean.set签发日期(o.getData().get签发日期());
                        identityCardInfoBean.set签发机关(o.getData().get签发机关());
                        // This works like the front side, with the expiry date as the field that
                        // decides whether the back side is accepted.
                        isFan = o.getData().get失效日期() != null;
                        if ( o.getData().get失效日期()==null){
                            showToast("请拍照/上传身份证反面照片");
                        }else {
                            fan=url;
                            if (type.equals("0")) {
                                Glide.with(EBookUpLoadIdCardActivity.this).load(url).into(iv_person_id_card_fan);
                            } else {
                                Glide.with(EBookUpLoadIdCardActivity.this).load(url).into(iv_firm_id_card_fan);
                            }
                        }

                    }
                }
                checkFillInformation();
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * A licence is accepted only when the flag is true and the 法人 words differ from "无". Only then
     * are the bean, businessLicense and the image replaced and isYyzz set. Nothing here sets
     * isYyzz back to false, so after a rejected photo it stays true from any earlier accepted
     * licence, and the bean keeps its earlier value.
     */
    private void businessLicense(final String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", url);
        getNetData(mBBMApiStores.businessLicense(map), new ApiCallback<BusinessLicenseBean>(this, false, false) {
            @Override
            public void onSuccess(BusinessLicenseBean o) {
                if (o.isFlag()) {
                    if (!o.getData().get法人().getWords().equals("无")) {
                        businessLicenseBean = o.getData();
                        businessLicense = url;
                        Glide.with(EBookUpLoadIdCardActivity.this).load(url).into(iv_business_license);
                        isYyzz = true;
                    } else {
                        showToast("识别失败，请重新拍摄上传");
                    }
                } else {
                    showToast(o.getMessage());
                }
                checkFillInformation();
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * Only the first selected photo is used. The bitmap from BitmapUtils.orientation is saved
     * under a name built from the current time in milliseconds; for example, time 123 gives
     * image123.jpeg. An IOException returns null, which uploadImg treats as nothing to send. The
     * form part is named "image".
     */
    private MultipartBody.Part getImgBody(Intent data) {
        List<String> pictures = BGAPhotoPickerActivity.getSelectedPhotos(data);
        Bitmap bitmap = BitmapUtils.orientation(pictures.get(0));
        File file = null;
        try {
            file = BitmapUtils.saveFile(bitmap, "image" + new Date().getTime() + ".jpeg", EBookUpLoadIdCardActivity.this);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    /**
     * Closes this screen when an event tagged finishEBookOther is posted on the event bus. The
     * PublicBean payload is not read.
     */
    @Subscriber(tag = "finishEBookOther")
    private void finishEBookOther(PublicBean publicBean) {
        finish();
    }


    /**
     * Shows a dialog offering the camera or the picker for one card slot. The code passed in comes
     * back as requestCode in onActivityResult. Each button dismisses the dialog after starting its
     * action.
     */
    private void takePhoto(final int code) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_take_photo, null);
        TextView tv_take_photo = (TextView) view.findViewById(R.id.tv_take_photo);
        TextView tv_select_photo = (TextView) view.findViewById(R.id.tv_select_photo);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        final MyMaterialDialog serviceDialog = new MyMaterialDialog(mActivity)
                .setView(view);
        serviceDialog.setBackgroundResource(R.color.color0000);
        serviceDialog.setCanceledOnTouchOutside(true);
        serviceDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceDialog.dismiss();
            }
        });

        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes 2 and 9 open the camera with the IDCARD_POSITIVE overlay. Every other
                // code, here 3 or 10, uses IDCARD_NEGATIVE.
                if (code == 2 || code == 9){
                    CameraActivity.startMe(EBookUpLoadIdCardActivity.this,code, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
                }else {
                    CameraActivity.startMe(EBookUpLoadIdCardActivity.this,code, CameraActivity.MongolianLayerType.IDCARD_NEGATIVE);
                }
                serviceDialog.dismiss();
            }
        });

        tv_select_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPhotoUtils.getPermissionStatus(EBookUpLoadIdCardActivity.this, code);
                serviceDialog.dismiss();
            }
        });

    }

    /**
     * Works like getImgBody but starts from the file path given in the imagePath extra instead of
     * the picker's selection.
     */
    private MultipartBody.Part getTakeImgBody(String data) {
        Bitmap bitmap = BitmapUtils.orientation(data);
        File file = null;
        try {
            file = BitmapUtils.saveFile(bitmap, "image" + new Date().getTime() + ".jpeg", EBookUpLoadIdCardActivity.this);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }
}
