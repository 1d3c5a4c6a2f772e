/*
 * Drives a form that creates or resubmits a membership application for either an enterprise or a
 * non-enterprise applicant, and then switches the account to the new membership. initView picks
 * the mode from the stored vipId: "-1" or null gives a blank form, while any other value loads the
 * saved application and its review status. That status decides whether image taps open previews or
 * start uploads. Text watchers, dialog picks and image uploads all feed checkFillInformation,
 * which gates tvSubmit. A new submission chains addSuit, suitCheck, findSuitByUserIdAndPay and
 * changeSystem, each started from the previous success callback, while a resubmission calls
 * againAddSuit and finishes.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.FindSuitPackageByIdBean;
import com.norvilor.amallb2b_android.bean.ModelListBean;
import com.norvilor.amallb2b_android.bean.MyVipListDetailsBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.SuitByUserIdAndPayBean;
import com.norvilor.amallb2b_android.bean.SuitPackageListBean;
import com.norvilor.amallb2b_android.camera.CameraActivity;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.OnLimitClickHelper;
import com.norvilor.amallb2b_android.utils.OnLimitClickListener;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SelectPhotoUtils;
import com.norvilor.amallb2b_android.view.BottomSelelctDialog;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * Implements SelectPositionListener so that each BottomSelelctDialog opened here reports its pick
 * through select.
 */
public class BuyVipActivity extends BaseActivity implements BottomSelelctDialog.SelectPositionListener {

    /**
     * These view fields carry no annotations in this class. BuyVipActivity$$ViewBinder assigns
     * them in bind and nulls them in unbind, so they are null until ButterKnife.bind in onCreate
     * has run.
     */
    TextView tvVipMoney;
    TextView tvEnterpriseCustomers;
    TextView tvUnenterpriseCustomers;
    EditText etCompanyName;
    TextView tvBusinessModel;
    EditText etCompanyAddress;
    EditText etCompanyBusiness;
    ImageView ivBusinessLicense;
    EditText etOrganizationName;
    TextView tvOrganizationMode;
    TextView tvIdentityType;
    EditText etOrganizationAddress;
    EditText etOrganizationBusiness;
    EditText etRealName;
    EditText etIdNumber;
    ImageView ivIdCardZheng;
    ImageView ivIdCardFan;
    ImageView ivQualificationCertificate;
    TextView tvSubmit;
    LinearLayout llEnterprise;
    LinearLayout llUnenterprise;
    RelativeLayout rlSelectBusinessModel;
    RelativeLayout rlOrganizationMode;
    RelativeLayout rlTypesOfIdentity;
    LinearLayout llQualificationCertificate;
    LinearLayout ll_enterprise_top;
    LinearLayout ll_yyzz;
    LinearLayout llNoQiYeJyyw;
    LinearLayout llNoQiYeSfzhm;
    ImageView ivVipLevelBg;
    TextView tvVipName;
    TextView tvVipTime;
    EditText et_identity_name;
    EditText et_identity_id_number;
    ImageView ivIdentityIdCardZheng;
    ImageView iv_identity_id_card_fan;
    TextView tv_tip_yyzz;
    TextView tv_tip_yyzz_no_qiye;

    /**
     * When true, select, checkFillInformation and the submit handler use the company fields; when
     * false, they use the organization fields. Set by the two mode buttons and by
     * findSuitBySuitId.
     */
    private boolean isEnterprise = true; //是否选择的 企业主
    private String business = "";//主要经营业务or 经营范围
    private String businessAddress = ""; //公司or个人地址
    /**
     * Upload result for request code 6. Enterprise submissions send it as businessLicenseUrl, and
     * in preview mode the license image opens it.
     */
    private String businessLicenseUrl = ""; //企业营业执照
    private String businessModel = ""; //企业经营模式（生产厂家，经销批发）
    private String firmName = ""; //公司or个人名称
    private String firmType = "";
    /**
     * identityFrontUrl and identityVersoUrl hold the uploads for request codes 2 and 3. Only the
     * non-enterprise requests send them, and checkFillInformation requires both in that mode.
     */
    private String identityFrontUrl = ""; //身份证人像面
    private String identityId = ""; //身份证号
    private String identityVersoUrl = ""; //身份证国徽面
    /**
     * Upload result for request code 7. The non-enterprise requests send it under the
     * businessLicenseUrl parameter.
     */
    private String licenseUrl = ""; //非企业营业执照
    private String realName = ""; //真实姓名
    private String suitType = ""; //个人商户经营模式（施工组织者、个体工商户）
    /**
     * True after a pick or a saved model of 6. It is read only in the non-enterprise branch of
     * checkFillInformation.
     */
    private boolean isGeTi = false;
    /**
     * Membership id read from SPUtils key vipId. Only the exact value "-1" selects the add
     * requests; any other value, null included, selects the again requests, and a non-empty id is
     * also sent as the id parameter.
     */
    private String id = "";
    /**
     * Package sent with every submission. findSuitPackage sets it to the first listed package's
     * id, and findSuitBySuitId overwrites it with the saved application's package.
     */
    private String packageId = "";
    /**
     * Maps the business model codes "1" to "7" to labels, covering both the enterprise and the
     * organization codes. findSuitBySuitId uses it to display a saved code in either half of the
     * form.
     */
    private HashMap<String, String> modelListBeans = new HashMap<>();
    /**
     * Maps identity codes "1" to "3" to labels, so a saved identityType can be displayed.
     */
    private HashMap<String, String> identityListBeans = new HashMap<>();
    /**
     * Option lists for the three dialogs: models 1 to 4 and 7 for enterprises, 5 and 6 for
     * organizations, and the three identity types. Their codes match the keys of the two maps.
     */
    private ArrayList<ModelListBean> businessModelList;
    private ArrayList<ModelListBean> organizationModeList;
    private ArrayList<ModelListBean> identityList;
    /**
     * Filled by findSuitByUserIdAndPay so that changeSystem can read the chosen entry's name.
     */
    private List<SuitByUserIdAndPayBean.DataBean> vipList;
    private MyVipListDetailsBean model1;
    /**
     * Tells select which enterprise dialog is open: "1" for the business model list, "2" for the
     * identity list. The organization dialog leaves it unchanged, because the non-enterprise
     * branch of select does not read it.
     */
    public String isBussinessModel = "1";
    /**
     * Enterprise ID card image URLs from uploads with request codes 9 and 10. Both must be
     * non-empty before the enterprise submit is enabled.
     */
    private String identity_card_zheng = "";
    private String identity_card_fan = "";
    /**
     * Identity code sent as identityType by enterprise submissions. It stays "1" if no identity is
     * picked and none is loaded.
     */
    private String identity_type = "1";
    /**
     * Organization model code that the non-enterprise requests send as businessModel.
     */
    private String organizationModel = "";
    /**
     * Review status from findSuitDataCheckStatusById. "3" keeps the loaded form editable, and any
     * other value locks it.
     */
    private String checkStatus = "";
    /**
     * Set by findSuitDataCheckStatusById. While true, tapping an image with a non-empty URL opens
     * that URL in PhotoActivity, and a tap on an image with an empty URL does nothing.
     */
    private boolean canPreview = false; //状态是  1,2 可以预览

    /**
     * Prepares the screen: caps field lengths, requests the package list, chooses between a blank
     * form and loading a saved one, builds the option tables, and attaches the validation watcher
     * and the submit handler.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("完善信息");
        // Limits passed: 30 for addresses and business text, 20 for the company and organization
        // names, 15 for both real-name fields.
        Constant.setEditTextLengthLimit(etCompanyAddress, 30);
        Constant.setEditTextLengthLimit(etCompanyBusiness, 30);
        Constant.setEditTextLengthLimit(etOrganizationAddress, 30);
        Constant.setEditTextLengthLimit(etOrganizationBusiness, 30);
        Constant.setEditTextLengthLimit(etOrganizationName, 20);
        Constant.setEditTextLengthLimit(etRealName, 15);
        Constant.setEditTextLengthLimit(et_identity_name, 15);
        Constant.setEditTextLengthLimit(etCompanyName, 20);
        //查出来我们自己的唯一vip 套餐id
        findSuitPackage();
        // A missing key or "-1" means no application exists yet, so the top block is shown and the
        // form stays blank. Otherwise the status request runs, and its success callback then loads
        // the saved data.
        id = SPUtils.getInstance().getString("vipId");
        if (id == null || id.equals("-1")) {
            ll_enterprise_top.setVisibility(View.VISIBLE);
        } else {
            findSuitDataCheckStatusById(id); //根据id查出 会员状态 1审核中，2审核通过，3审核未通过
        }

        //经营模式
        modelListBeans.put("1", "生产厂家");
        modelListBeans.put("2", "经销批发");
        modelListBeans.put("3", "安装公司");
        modelListBeans.put("4", "集团采购");
        modelListBeans.put("5", "施工组织者");
        modelListBeans.put("6", "个体工商户");
        modelListBeans.put("7", "其他");

        //身份的 赋值
        identityListBeans.put("1", "我是法人");
        identityListBeans.put("2", "我是实际控制人");
        identityListBeans.put("3", "我是采购员");

        // The dialog lists split the same codes that modelListBeans holds, so a saved code from
        // either list can be shown through the map.
        businessModelList = new ArrayList<>();
        businessModelList.add(new ModelListBean("1", "生产厂家"));
        businessModelList.add(new ModelListBean("2", "经销批发"));
        businessModelList.add(new ModelListBean("3", "安装公司"));
        businessModelList.add(new ModelListBean("4", "集团采购"));
        businessModelList.add(new ModelListBean("7", "其他"));

        organizationModeList = new ArrayList<>();
        organizationModeList.add(new ModelListBean("5", "施工组织者"));
        organizationModeList.add(new ModelListBean("6", "个体工商户"));

        identityList = new ArrayList<>();
        identityList.add(new ModelListBean("1", "我是法人"));
        identityList.add(new ModelListBean("2", "我是实际控制人"));
        identityList.add(new ModelListBean("3", "我是采购员"));
        // One shared watcher re-runs checkFillInformation after every edit to the ten text fields,
        // so the submit button's state follows each keystroke in either half.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFillInformation();
            }
        };
        etCompanyName.addTextChangedListener(watcher);
        etCompanyAddress.addTextChangedListener(watcher);
        etCompanyBusiness.addTextChangedListener(watcher);

        et_identity_name.addTextChangedListener(watcher);
        et_identity_id_number.addTextChangedListener(watcher);


        etOrganizationName.addTextChangedListener(watcher);
        etOrganizationAddress.addTextChangedListener(watcher);
        etOrganizationBusiness.addTextChangedListener(watcher);

        etRealName.addTextChangedListener(watcher);
        etIdNumber.addTextChangedListener(watcher);
        //提交时判断企业个体
        tvSubmit.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            @Override
            public void onClick(View v) {
                // tv_submit gets no click binding from the ViewBinder, so its handler is set here.
                // Enterprise mode always requires an ID number of 15 or 18 characters after
                // trimming. For example, "12345" has 5 characters, so it shows the format toast
                // and stops. Non-enterprise mode lets an empty ID number through and rejects only
                // a non-empty one of another length.
                if (isEnterprise) {
                    if (!(et_identity_id_number.getText().toString().trim().length() == 18 || et_identity_id_number.getText().toString().trim().length() == 15)) {
                        showToast("身份证号码格式不正确");
                        return;
                    }
                    // The exact value "-1" selects the add request. A null or real id goes to the
                    // again request, which sends that id to update the existing application.
                    if (id != null && id.equals("-1")) { //企业 from updateVip
                        businessAddSuit();
                    } else { //企业 from againUpdateVip
                        businessAgainAddSuit();
                    }
                } else {
                    if (!TextUtils.isEmpty(etIdNumber.getText().toString().trim()) && !(etIdNumber.getText().toString().trim().length() == 18 || etIdNumber.getText().toString().trim().length() == 15)) {
                        showToast("身份证号码格式不正确");
                        return;
                    }
                    if (id != null && id.equals("-1")) { //个体商户 from updateVip
                        organizationAddSuit();
                    } else { // from againUpdateVip
                        organizationAgainAddSuit();
                    }
                }
            }
        }));
    }

    /**
     * ButterKnife.bind finds the generated BuyVipActivity$$ViewBinder and runs its bind, which
     * fills every view field and registers the onViewClicked listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_buy_vip;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * Handles clicks from the listeners that the ViewBinder installs. An image tap either previews
     * the stored URL, when canPreview is set, or starts a new image under a request code.
     * onActivityResult and uploadImg map each code back to one URL field: 2 and 3 for the
     * organization ID cards, 6 for the business license, 7 for the qualification certificate, and
     * 9 and 10 for the enterprise ID cards.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching mode clears nothing, so values typed into the other half remain.
            // checkFillInformation then evaluates only the newly selected half.
            case R.id.tv_enterprise_customers: //企业客户 公司
                isEnterprise = true;
                switchEnterprise();
                checkFillInformation();
                break;
            case R.id.tv_unenterprise_customers://非企业客户 个人
                isEnterprise = false;
                switchEnterprise();
                checkFillInformation();
                break;
            case R.id.iv_business_license:
                if (canPreview) {
                    if (businessLicenseUrl != null && !businessLicenseUrl.equals("")) {
                        startActivity(new Intent(BuyVipActivity.this, PhotoActivity.class).putExtra("imgUrl", businessLicenseUrl));
                    }
                } else {
                    // The license images skip the camera-or-picker dialog and go straight to
                    // SelectPhotoUtils with code 6 or 7. For these codes, onActivityResult reads
                    // the result only through getImgBody.
                    SelectPhotoUtils.getPermissionStatus(BuyVipActivity.this, 6);
                }
                break;
            case R.id.iv_qualification_certificate:
                if (canPreview) {
                    if (licenseUrl != null && !licenseUrl.equals("")) {
                        startActivity(new Intent(BuyVipActivity.this, PhotoActivity.class).putExtra("imgUrl", licenseUrl));
                    }
                } else {
                    SelectPhotoUtils.getPermissionStatus(BuyVipActivity.this, 7);
                }
                break;
            case R.id.iv_id_card_zheng:
                if (canPreview) {
                    if (identityFrontUrl != null && !identityFrontUrl.equals("")) {
                        startActivity(new Intent(BuyVipActivity.this, PhotoActivity.class).putExtra("imgUrl", identityFrontUrl));
                    }
                } else {
                    // ID card images go through takePhoto, which offers both camera and picker
                    // under the same request code.
                    takePhoto(2);
                }

                break;
            case R.id.iv_id_card_fan:
                if (canPreview) {
                    if (identityVersoUrl != null && !identityVersoUrl.equals("")) {
                        startActivity(new Intent(BuyVipActivity.this, PhotoActivity.class).putExtra("imgUrl", identityVersoUrl));
                    }
                } else {
                    takePhoto(3);
                }
                break;
            case R.id.iv_identity_id_card_zheng:
                if (canPreview) {
                    if (identity_card_zheng != null && !identity_card_zheng.equals("")) {
                        startActivity(new Intent(BuyVipActivity.this, PhotoActivity.class).putExtra("imgUrl", identity_card_zheng));
                    }
                } else {
                    takePhoto(9);
                }
                break;
            case R.id.iv_identity_id_card_fan:
                if (canPreview) {
                    if (identity_card_fan != null && !identity_card_fan.equals("")) {
                        startActivity(new Intent(BuyVipActivity.this, PhotoActivity.class).putExtra("imgUrl", identity_card_fan));
                    }
                } else {
                    takePhoto(10);
                }
                break;
            case R.id.rl_select_business_model:
                //企业+经营模式
                isBussinessModel = "1";
                showSelectDialog(businessModelList);
                break;
            // Opens the organization mode dialog. isBussinessModel is left as it is, because
            // select's non-enterprise branch does not read it.
            case R.id.rl_organization_mode:
                //个体+组织模式
                showSelectDialog(organizationModeList);
                break;
            case R.id.rl_types_of_identity:
                //身份区分
                isBussinessModel = "2";
                showSelectDialog(identityList);
                break;
        }
    }

    /**
     * Hides the soft keyboard before showing the bottom dialog. Passing this activity as the
     * listener routes the pick to select.
     */
    private void showSelectDialog(ArrayList<ModelListBean> modelListBeans) {
        dismissKeyBoard(this);
        BottomSelelctDialog dialog = new BottomSelelctDialog(this, modelListBeans, this);
        dialog.show();
    }

    /**
     * 关闭键盘
     *
     * @param context
     */
    public static void dismissKeyBoard(Context context) {
        // The context must be an Activity, or the cast throws. peekDecorView returns null when the
        // window has no decor view yet, and then nothing is hidden; otherwise the keyboard
        // attached to that window token is closed.
        View focusView = ((Activity) context).getWindow().peekDecorView();
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * Shows exactly one of the two form halves. The active button gets white text on red and the
     * other grey text on white. It only reflects isEnterprise, so callers set the flag first.
     */
    private void switchEnterprise() {
        //控制企业非企业 view 显示隐藏
        llEnterprise.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
        llUnenterprise.setVisibility(isEnterprise ? View.GONE : View.VISIBLE);
        //控制企业非企业 按钮颜色切换
        if (isEnterprise) {
            tvEnterpriseCustomers.setTextColor(Color.parseColor("#FFFFFF"));
            tvEnterpriseCustomers.setBackgroundColor(Color.parseColor("#EE3B3B"));
            tvUnenterpriseCustomers.setTextColor(Color.parseColor("#7B7D7F"));
            tvUnenterpriseCustomers.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            tvUnenterpriseCustomers.setTextColor(Color.parseColor("#FFFFFF"));
            tvUnenterpriseCustomers.setBackgroundColor(Color.parseColor("#EE3B3B"));
            tvEnterpriseCustomers.setTextColor(Color.parseColor("#7B7D7F"));
            tvEnterpriseCustomers.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Called by BottomSelelctDialog with the picked pos and label. The pos 6 test runs before the
     * mode branch, so every pick updates the qualification block and isGeTi. The value is then
     * stored as a string code; for example, picking 6 in organization mode sets organizationModel
     * to "6" and shows the certificate block.
     */
    @Override
    public void select(int pos, String text) {
        if (pos == 6) { //个体工商户
            llQualificationCertificate.setVisibility(View.VISIBLE);
            isGeTi = true;
        } else {
            llQualificationCertificate.setVisibility(View.GONE);
            isGeTi = false;
        }
        if (isEnterprise) {
            // In enterprise mode, isBussinessModel decides whether the pick is a business model or
            // an identity type. The identity branch sets the label text but not its colour.
            if (isBussinessModel.equals("1")) {
                businessModel = pos + "";
                tvBusinessModel.setText(text);
                tvBusinessModel.setTextColor(Color.parseColor("#21212C"));
            } else if (isBussinessModel.equals("2")) {
                tvIdentityType.setText(text);
                identity_type = pos + "";
            }

        } else {
            organizationModel = pos + "";
            tvOrganizationMode.setText(text);
            tvOrganizationMode.setTextColor(Color.parseColor("#21212C"));
        }
        checkFillInformation();
    }

    /**
     * Handles only RESULT_OK results. For the ID card codes 2, 3, 9 and 10, an imagePath extra is
     * read as a file path by getTakeImgBody; without that extra, the data is read as picker output
     * by getImgBody. Each branch uploads under its own code so uploadImg can store the URL in the
     * matching field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {  //人身

            if (data.getStringExtra("imagePath") == null) {

                uploadImg(getImgBody(data), 2);
            } else {
                uploadImg(getTakeImgBody(data.getStringExtra("imagePath")), 2);
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 3) { //国徽

            if (data.getStringExtra("imagePath") == null) {

                uploadImg(getImgBody(data), 3);
            } else {
                uploadImg(getTakeImgBody(data.getStringExtra("imagePath")), 3);
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 6) {
            // Codes 6 and 7 come only from SelectPhotoUtils, so they are always decoded as picker
            // output.
            uploadImg(getImgBody(data), 6);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 7) {
            uploadImg(getImgBody(data), 7);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 9) { //人身
            if (data.getStringExtra("imagePath") == null) {
                uploadImg(getImgBody(data), 9);
            } else {
                uploadImg(getTakeImgBody(data.getStringExtra("imagePath")), 9);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10) { //国徽
            if (data.getStringExtra("imagePath") == null) {
                uploadImg(getImgBody(data), 10);
            } else {
                uploadImg(getTakeImgBody(data.getStringExtra("imagePath")), 10);
            }
        }
    }

    /**
     * A null part, produced when saving the image fails, ends the upload without a request. On
     * success the returned URL goes into the field for the code and is shown in that field's image
     * view. checkFillInformation then runs, since four of the six URLs are required for submit. A
     * false flag shows the server message and keeps the previous URL.
     */
    private void uploadImg(MultipartBody.Part part, int type) {
        if (part == null) return;
        getNetData(mBBMApiStores.putImages(part), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    if (type == 2) {
                        identityFrontUrl = bean.getData();
                        Glide.with(BuyVipActivity.this).load(identityFrontUrl).into(ivIdCardZheng);
                    } else if (type == 3) {
                        identityVersoUrl = bean.getData();
                        Glide.with(BuyVipActivity.this).load(identityVersoUrl).into(ivIdCardFan);
                    } else if (type == 6) {
                        businessLicenseUrl = bean.getData();
                        Glide.with(BuyVipActivity.this).load(businessLicenseUrl).into(ivBusinessLicense);
                    } else if (type == 7) {
                        licenseUrl = bean.getData();
                        Glide.with(BuyVipActivity.this).load(licenseUrl).into(ivQualificationCertificate);
                    } else if (type == 9) {
                        identity_card_zheng = bean.getData();
                        Glide.with(BuyVipActivity.this).load(identity_card_zheng).into(ivIdentityIdCardZheng);
                    } else if (type == 10) {
                        identity_card_fan = bean.getData();
                        Glide.with(BuyVipActivity.this).load(identity_card_fan).into(iv_identity_id_card_fan);
                    }
                    checkFillInformation();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * New non-enterprise application with firmType 2. It sends the organization fields, licenseUrl
     * as businessLicenseUrl, and the code 2 and 3 ID images.
     */
    private void organizationAddSuit() {
        getNetData(mBBMApiStores.addSuit(
                RequestBuilder.create().putRequestParams("firmName", etOrganizationName.getText().toString().trim())
                        .putRequestParams("businessModel", organizationModel) // 经营企业or个体 模式
                        .putRequestParams("businessAddress", etOrganizationAddress.getText().toString().trim())
                        .putRequestParams("business", etOrganizationBusiness.getText().toString().trim())
                        .putRequestParams("firmType", 2)
                        .putRequestParams("businessLicenseUrl", licenseUrl)
                        .putRequestParams("realName", etRealName.getText().toString().trim())
                        .putRequestParams("identityId", etIdNumber.getText().toString().trim())
                        .putRequestParams("identityFrontUrl", identityFrontUrl)
                        .putRequestParams("identityVersoUrl", identityVersoUrl)
                        .putRequestParams("packageId", packageId)
                        .build()), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    try {
                        showActivityDialog();
                    } catch (Exception e) {

                    }
                    // The response data is used as the new suit id for suitCheck. Any exception
                    // from showing the activity dialog is ignored, so the chain still continues.
                    suitCheck(bean.getData());
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Resubmits the non-enterprise application with the same parameters plus id. Success shows a
     * toast and closes the screen without changing the stored vipId.
     */
    private void organizationAgainAddSuit() {
        getNetData(mBBMApiStores.againAddSuit(
                RequestBuilder.create().putRequestParams("firmName", etOrganizationName.getText().toString().trim())
                        .putRequestParams("businessModel", organizationModel) // 经营企业or个体 模式
                        .putRequestParams("businessAddress", etOrganizationAddress.getText().toString().trim())
                        .putRequestParams("business", etOrganizationBusiness.getText().toString().trim())
                        .putRequestParams("firmType", 2)
                        .putRequestParams("id", id != null && !id.equals("") ? id : "")
                        .putRequestParams("businessLicenseUrl", licenseUrl)
                        .putRequestParams("realName", etRealName.getText().toString().trim())
                        .putRequestParams("identityId", etIdNumber.getText().toString().trim())
                        .putRequestParams("identityFrontUrl", identityFrontUrl)
                        .putRequestParams("identityVersoUrl", identityVersoUrl)
                        .putRequestParams("packageId", packageId)
                        .build()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    showToast("提交成功");
                    finish();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * New enterprise application with firmType 1. It sends the company fields, the code 9 and 10
     * ID images, identityType and the optional business license. This path is only reached when id
     * is "-1", so that is the id it sends. Success continues into suitCheck, as in the
     * organization variant.
     */
    private void businessAddSuit() {
        getNetData(mBBMApiStores.addSuit(
                RequestBuilder.create().putRequestParams("firmName", etCompanyName.getText().toString().trim())
                        .putRequestParams("businessModel", businessModel) // 经营模式
                        .putRequestParams("businessAddress", etCompanyAddress.getText().toString().trim())
                        .putRequestParams("business", etCompanyBusiness.getText().toString().trim())
                        .putRequestParams("firmType", 1)
                        .putRequestParams("identityFrontUrl", identity_card_zheng)
                        .putRequestParams("identityVersoUrl", identity_card_fan)
                        .putRequestParams("realName", et_identity_name.getText().toString().trim())
                        .putRequestParams("identityId", et_identity_id_number.getText().toString().trim())
                        .putRequestParams("identityType", identity_type)
                        .putRequestParams("businessLicenseUrl", businessLicenseUrl)
                        .putRequestParams("packageId", packageId)
                        .putRequestParams("id", id != null && !id.equals("") ? id : "")
                        .build()), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    try {
                        showActivityDialog();

                    } catch (Exception e) {

                    }
                    suitCheck(bean.getData());
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Enterprise resubmission with the same parameters as businessAddSuit and the stored id. It
     * finishes the screen on success.
     */
    private void businessAgainAddSuit() {
        getNetData(mBBMApiStores.againAddSuit(
                RequestBuilder.create().putRequestParams("firmName", etCompanyName.getText().toString().trim())
                        .putRequestParams("businessModel", businessModel)// 经营模式
                        .putRequestParams("businessAddress", etCompanyAddress.getText().toString().trim())
                        .putRequestParams("business", etCompanyBusiness.getText().toString().trim())
                        .putRequestParams("firmType", 1)
                        .putRequestParams("identityFrontUrl", identity_card_zheng)
                        .putRequestParams("identityVersoUrl", identity_card_fan)
                        .putRequestParams("identityId", et_identity_id_number.getText().toString().trim())
                        .putRequestParams("identityType", identity_type)
                        .putRequestParams("realName", et_identity_name.getText().toString().trim())
                        .putRequestParams("id", id != null && !id.equals("") ? id : "")
                        .putRequestParams("businessLicenseUrl", businessLicenseUrl)
                        .putRequestParams("packageId", packageId)
                        .build()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    showToast("提交成功");
                    finish();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Builds the upload part from picker output. It takes the first selected path, passes the
     * bitmap from BitmapUtils.orientation to BitmapUtils.saveFile under a millisecond-stamped name
     * (a time of 123 gives "image123.jpeg"), and wraps the file as form field "image". An
     * IOException while saving returns null, which uploadImg skips.
     */
    private MultipartBody.Part getImgBody(Intent data) {
        ArrayList<String> arrayList = BGAPhotoPickerActivity.getSelectedPhotos(data);
        Bitmap bitmap = BitmapUtils.orientation(arrayList.get(0));
        File file = null;
        try {
            file = BitmapUtils.saveFile(bitmap, "image" + new Date().getTime() + ".jpeg", this);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    /**
     * Works like getImgBody but starts from a file path: it decodes the file with BitmapFactory
     * and saves it again under a new stamped name before wrapping it in the same "image" field.
     */
    private MultipartBody.Part getTakeImgBody(String name) {
        Bitmap bitmap = BitmapFactory.decodeFile(name);
        File file = null;
        try {
            file = BitmapUtils.saveFile(bitmap, "image" + new Date().getTime() + ".jpeg", this);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    /**
     * Enables tvSubmit at full opacity only when every required input of the active mode is
     * filled, and otherwise disables it at half opacity. Emptiness is tested on untrimmed text, so
     * a field holding only spaces counts as filled. The business license and qualification
     * certificate are never required here.
     */
    private void checkFillInformation() {
        // Enterprise mode requires the three company texts, both identity texts, a chosen business
        // model and the two code 9 and 10 images. identity_type always has a value, so it is not
        // checked.
        if (isEnterprise) { //企业用户
            if (TextUtils.isEmpty(etCompanyName.getText().toString()) ||
                    TextUtils.isEmpty(etCompanyAddress.getText().toString()) ||
                    TextUtils.isEmpty(etCompanyBusiness.getText().toString()) ||
                    TextUtils.isEmpty(et_identity_id_number.getText().toString()) ||
                    TextUtils.isEmpty(et_identity_name.getText().toString()) ||
                    TextUtils.isEmpty(businessModel) || TextUtils.isEmpty(identity_card_zheng) ||
                    TextUtils.isEmpty(identity_card_fan)
            ) {
                tvSubmit.setEnabled(false);
                tvSubmit.setAlpha(0.5f);
            } else {
                tvSubmit.setEnabled(true);
                tvSubmit.setAlpha(1f);
            }
        } else { //个体
            // In either isGeTi branch, the organization name, address and real name must be
            // non-empty, both code 2 and 3 images must be uploaded, and the mode label must differ
            // from the placeholder "请选择". Business text and ID number may stay empty.
            if (isGeTi) {
                if (TextUtils.isEmpty(etOrganizationName.getText().toString()) ||
                        TextUtils.isEmpty(etOrganizationAddress.getText().toString()) ||
                        TextUtils.isEmpty(etRealName.getText().toString()) ||
                        TextUtils.isEmpty(identityFrontUrl) ||
                        TextUtils.isEmpty(identityVersoUrl) ||
                        tvOrganizationMode.getText().toString().trim().equals("请选择")) {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setAlpha(1f);
                }
            } else {
                if (TextUtils.isEmpty(etOrganizationName.getText().toString()) ||
                        TextUtils.isEmpty(etOrganizationAddress.getText().toString()) ||
                        TextUtils.isEmpty(etRealName.getText().toString()) ||
                        TextUtils.isEmpty(identityFrontUrl) ||
                        tvOrganizationMode.getText().toString().trim().equals("请选择") ||
                        TextUtils.isEmpty(identityVersoUrl)) {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setAlpha(0.5f);
                } else {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setAlpha(1f);
                }
            }

        }
    }

    /**
     * Sends a check for the new suit with checkId "2", a fixed remark, and sid from the add
     * response as suitId. Success moves on to the membership list, while failure only tries to
     * close the activity dialog opened in the add callbacks.
     */
    private void suitCheck(String sid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("checkId", "2");
        params.put("checkRemark", "您的会员审核通过");
        params.put("suitId", sid);
        getNetData(mBBMApiStores.suitCheck(params), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    findSuitByUserIdAndPay(); //获取用户 vip 支付列表
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                try {
                    disActivityDialog();
                } catch (Exception e1) {

                }
            }
        });
    }

    /**
     * Sets preview mode and submit visibility from the returned status, then loads the saved
     * application. An unrecognised status changes neither, but the data is still loaded.
     */
    private void findSuitDataCheckStatusById(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("suitId", id);
        getNetData(mBBMApiStores.findSuitDataCheckStatusById(params), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    //会员状态  1.待审核 2. 审核通过 3. 驳回
                    if (bean.getData().equals("3")) {  //可以提交,可以编辑
                        canPreview = false;
                        tvSubmit.setVisibility(View.VISIBLE);
                    } else if (bean.getData().equals("1")) { //审核中,可以预览不能编辑
                        canPreview = true;
                        tvSubmit.setVisibility(View.VISIBLE);
                        tvSubmit.setText("审核中");
                    } else if (bean.getData().equals("2")) { //审核通过,可以预览不能编辑
                        canPreview = true;
                        tvSubmit.setVisibility(View.GONE);
                    }
                    // The status is stored before the load, because the locked or editable
                    // decision in findSuitBySuitId depends on it.
                    checkStatus = bean.getData();
                    findSuitBySuitId(checkStatus);
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Loads the saved application for the id field; the parameter carries only the status.
     * firmType 1 fills the enterprise half, and any other value fills the organization half. Codes
     * are displayed through the label maps and also stored back into the fields the submissions
     * send, so an unchanged resubmission repeats the saved values.
     */
    private void findSuitBySuitId(String checkStatus) {
        getNetData(mBBMApiStores.personFindSuitBySuitId(id), new ApiCallback<MyVipListDetailsBean>(this, true, false) {
            @Override
            public void onSuccess(MyVipListDetailsBean bean) {
                if (bean.isFlag()) {
                    model1 = bean;
                    if (bean.getData().getFirmType() == 1) {
                        isEnterprise = true;
                        etCompanyName.setText(bean.getData().getSuitName());
                        et_identity_name.setText(bean.getData().getRealName());
                        // A null ID number or business text is shown as "-", which
                        // checkFillInformation counts as filled.
                        et_identity_id_number.setText(bean.getData().getIdentityId() != null ? bean.getData().getIdentityId() : "-");
                        businessModel = bean.getData().getBusinessModel() + "";
                        tvBusinessModel.setText(modelListBeans.get(bean.getData().getBusinessModel() + ""));
                        tvIdentityType.setText(identityListBeans.get(bean.getData().getIdentityType() + ""));
                        identity_type = bean.getData().getIdentityType() + "";
                        etCompanyAddress.setText(bean.getData().getBusinessAddress());
                        etCompanyBusiness.setText(bean.getData().getBusiness() != null ? bean.getData().getBusiness() : "-");
                        GlideUtils.loadingImages(BuyVipActivity.this, bean.getData().getIdentityFrontUrl(), ivIdentityIdCardZheng);
                        GlideUtils.loadingImages(BuyVipActivity.this, bean.getData().getIdentityVersoUrl(), iv_identity_id_card_fan);
                        businessLicenseUrl = bean.getData().getBusinessLicenseUrl();
                        identity_card_zheng = bean.getData().getIdentityFrontUrl();
                        identity_card_fan = bean.getData().getIdentityVersoUrl();
                        packageId = bean.getData().getPackageId() + "";
                        switchEnterprise();
                        tvBusinessModel.setTextColor(Color.parseColor("#21212C"));
                        tvIdentityType.setTextColor(Color.parseColor("#21212C"));

                        // Status "3" keeps the fields editable, shows the top block and loads any
                        // saved license. Other statuses hide the top block and lock every
                        // enterprise input, right-aligning the texts and removing the dropdown
                        // drawables. A saved license hides only its tip, while no license hides
                        // the whole license row.
                        if (checkStatus.equals("3")) { //可以提交,可以编辑 1.审核中，2，无页面，3，审核未通过
                            if (bean.getData().getBusinessLicenseUrl() != null && !bean.getData().getBusinessLicenseUrl().equals("")) {
                                GlideUtils.loadingImages(BuyVipActivity.this, bean.getData().getBusinessLicenseUrl(), ivBusinessLicense);
                            }
                            checkFillInformation();
                            ll_enterprise_top.setVisibility(View.VISIBLE);
                        } else {  //审核中,不可以编辑,可以预览
                            ll_enterprise_top.setVisibility(View.GONE);
                            if (bean.getData().getBusinessLicenseUrl() != null && !bean.getData().getBusinessLicenseUrl().equals("")) {
                                GlideUtils.loadingImages(BuyVipActivity.this, bean.getData().getBusinessLicenseUrl(), ivBusinessLicense);
                                tv_tip_yyzz.setVisibility(View.GONE);
                            } else {
                                ll_yyzz.setVisibility(View.GONE);
                            }
                            etCompanyName.setEnabled(false);
                            etCompanyName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            rlSelectBusinessModel.setEnabled(false);
                            rlTypesOfIdentity.setEnabled(false);
                            et_identity_name.setEnabled(false);
                            et_identity_name.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            tvBusinessModel.setCompoundDrawables(null, null, null, null);
                            tvIdentityType.setCompoundDrawables(null, null, null, null);
                            et_identity_id_number.setEnabled(false);
                            et_identity_id_number.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            etCompanyAddress.setEnabled(false);
                            etCompanyBusiness.setEnabled(false);
                        }
                    } else {
                        isEnterprise = false;
                        etOrganizationName.setText(bean.getData().getSuitName());
                        tvOrganizationMode.setText(modelListBeans.get(bean.getData().getBusinessModel() + ""));
                        etOrganizationAddress.setText(bean.getData().getBusinessAddress());
                        etOrganizationBusiness.setText(bean.getData().getBusiness());
                        etRealName.setText(bean.getData().getRealName());
                        etIdNumber.setText(bean.getData().getIdentityId());
                        GlideUtils.loadingImages(BuyVipActivity.this, bean.getData().getIdentityFrontUrl(), ivIdCardZheng);
                        GlideUtils.loadingImages(BuyVipActivity.this, bean.getData().getIdentityVersoUrl(), ivIdCardFan);
                        identityFrontUrl = bean.getData().getIdentityFrontUrl();
                        identityVersoUrl = bean.getData().getIdentityVersoUrl();
                        licenseUrl = bean.getData().getBusinessLicenseUrl();
                        packageId = bean.getData().getPackageId() + "";
                        organizationModel = bean.getData().getBusinessModel() + "";

                        // Only model 6 uses the qualification block. In status "3" it is shown
                        // with any saved license; otherwise it is shown only when a license
                        // exists, and its tip is then hidden.
                        if (bean.getData().getBusinessModel() == 6) {//个体商户，营业执照
                            if (checkStatus.equals("3")) { //个体+提交+审核未通过  lincense
                                if (bean.getData().getBusinessLicenseUrl() != null && !bean.getData().getBusinessLicenseUrl().equals("")) {
                                    GlideUtils.loadingImages(BuyVipActivity.this, bean.getData().getBusinessLicenseUrl(), ivQualificationCertificate);
                                }
                                llQualificationCertificate.setVisibility(View.VISIBLE);
                                checkFillInformation();
                            } else {
                                if (bean.getData().getBusinessLicenseUrl() != null && !bean.getData().getBusinessLicenseUrl().equals("")) {
                                    llQualificationCertificate.setVisibility(View.VISIBLE);
                                    tv_tip_yyzz_no_qiye.setVisibility(View.GONE);
                                    GlideUtils.loadingImages(BuyVipActivity.this, bean.getData().getBusinessLicenseUrl(), ivQualificationCertificate);
                                } else {
                                    llQualificationCertificate.setVisibility(View.GONE);
                                }
                            }
                            isGeTi = true;
                        } else {
                            llQualificationCertificate.setVisibility(View.GONE);
                            isGeTi = false;
                        }
                        switchEnterprise();
                        tvOrganizationMode.setTextColor(Color.parseColor("#21212C"));
                        // A locked organization form also hides the business and ID number rows
                        // when their saved values are empty.
                        if (checkStatus.equals("3")) { //可以提交,可以编辑 1.审核中，2，无页面，3，审核未通过
                            checkFillInformation();
                            ll_enterprise_top.setVisibility(View.VISIBLE);
                        } else {  //审核中,不可以编辑,可以预览
                            tvOrganizationMode.setCompoundDrawables(null, null, null, null);
                            etOrganizationName.setEnabled(false);
                            etOrganizationName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            rlOrganizationMode.setEnabled(false);
                            etOrganizationAddress.setEnabled(false);
                            etOrganizationBusiness.setEnabled(false);
                            etRealName.setEnabled(false);
                            etRealName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            etIdNumber.setEnabled(false);
                            etIdNumber.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            llNoQiYeJyyw.setVisibility(!TextUtils.isEmpty(bean.getData().getBusiness()) ? View.VISIBLE : View.GONE);
                            llNoQiYeSfzhm.setVisibility(!TextUtils.isEmpty(bean.getData().getIdentityId()) ? View.VISIBLE : View.GONE);
                            ll_enterprise_top.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Shows a package's image, name and price. A price string of exactly "0.00" or "0" shows the
     * free label; anything else is shown as a yearly price, so "199.00" becomes "¥199.00/年".
     */
    private void findSuitPackageById() {
        getNetData(mBBMApiStores.findSuitPackageById(packageId), new ApiCallback<FindSuitPackageByIdBean>(this, true, false) {
            @Override
            public void onSuccess(FindSuitPackageByIdBean bean) {
                if (bean.isFlag()) {
                    Glide.with(BuyVipActivity.this).load(bean.getData().getImageUrl()).into(ivVipLevelBg);
                    if (bean.getData().getSuitPrice().equals("0.00") || bean.getData().getSuitPrice().equals("0")) {
                        tvVipMoney.setText("免费");
                    } else {
                        tvVipMoney.setText("¥" + bean.getData().getSuitPrice() + "/年");
                    }
                    tvVipName.setText(bean.getData().getSuitName());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Reached after a successful check. It stores the user's paid memberships in vipList, because
     * changeSystem reads the entry's name from there. It then switches to the first entry's id, or
     * to "-1" when the list is empty.
     */
    private void findSuitByUserIdAndPay() {
        getNetData(mBBMApiStores.findSuitByUserIdAndPay(RequestBuilder.create().build()), new ApiCallback<SuitByUserIdAndPayBean>(this, true, false) {
            @Override
            public void onSuccess(SuitByUserIdAndPayBean bean) {
                if (bean.isFlag()) {
                    vipList = bean.getData();
                    if (bean.getData().size() > 0) {
                        changeSystem(bean.getData().get(0).getId() + "", 0);
                    } else {
                        changeSystem("-1", 0);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Makes suitId the active membership. On success it stores vipId and vipName (the first list
     * entry's name, or a fixed label for "-1"), posts four tagged events on the default EventBus,
     * closes the screen and then the activity dialog. Its only caller passes pos 0, which matches
     * the entry whose id was chosen.
     */
    private void changeSystem(String suitId, int pos) {
        getNetData(mBBMApiStores.changeSystem(suitId), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isFlag()) {
                    showToast("会员注册成功");
                    SPUtils.getInstance().put("vipId", suitId + "");
                    if (!suitId.equals("-1")) {
                        SPUtils.getInstance().put("vipName", vipList.get(pos).getSuitName());
                    } else {
                        SPUtils.getInstance().put("vipName", "注册会员");
                    }
                    EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                    EventBus.getDefault().post(new PublicBean(), "refreshHome");  //刷新首页
                    EventBus.getDefault().post(new PublicBean(), "refreshMy");  //刷新个人中心
                    EventBus.getDefault().post(new PublicBean(), "refreshAppData");
                    finish();
                    try {
                        disActivityDialog();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failure closes the dialog through disDialog and ignores any exception this
                // throws.
                try {
                    disDialog();
                } catch (Exception e1) {

                }
            }
        });
    }

    /**
     * Sets packageId to the id of the first listed package. A false flag leaves packageId as it
     * was.
     */
    private void findSuitPackage() {
        getNetData(mBBMApiStores.findSuitPackage(), new ApiCallback<SuitPackageListBean>(this, true, false) {
            @Override
            public void onSuccess(SuitPackageListBean bean) {
                if (bean.isFlag()) {
                    packageId = bean.getData().get(0).getId();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Shows a three-button dialog for an ID card image. The camera option opens CameraActivity
     * with the positive overlay for codes 2 and 9 and the negative overlay for any other code. The
     * picker option passes the same code to SelectPhotoUtils. Both options dismiss the dialog, and
     * the code is the request code that onActivityResult later branches on.
     */
    private void takePhoto(int code) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_take_photo, null);
        TextView take_photo = (TextView) view.findViewById(R.id.tv_take_photo);
        TextView tv_select_photo = (TextView) view.findViewById(R.id.tv_select_photo);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        final MyMaterialDialog myMaterialDialog = new MyMaterialDialog(mActivity).setView(view);
        myMaterialDialog.setBackgroundResource(R.color.color0000);
        // Tapping outside closes the dialog, just as the cancel button does, without starting
        // anything.
        myMaterialDialog.setCanceledOnTouchOutside(true);
        myMaterialDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMaterialDialog.dismiss();
            }
        });
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (code == 9 || code == 2) {
                    CameraActivity.startMe(BuyVipActivity.this, code, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);//正面
                } else {
                    CameraActivity.startMe(BuyVipActivity.this, code, CameraActivity.MongolianLayerType.IDCARD_NEGATIVE);//反面
                }

                myMaterialDialog.dismiss();
            }
        });
        tv_select_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPhotoUtils.getPermissionStatus(BuyVipActivity.this, code);
                myMaterialDialog.dismiss();
            }
        });
    }
}
