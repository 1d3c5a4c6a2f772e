/*
 * Shows and edits the settings screen for either a member or a shop account. onResume reads the
 * stored identify flag, shows the matching section and loads its data, from the user-info endpoint
 * for "0" or the shop-settings endpoint for "1". The loaded type decides which business-mode
 * dialog setmanage_model offers and what editManagePattern sends, encrypted, to the server. The
 * avatar row runs a chain from the permission request to the Matisse picker to onActivityResult,
 * which uploads the image and reloads user info. Sex and city changes go through
 * getUpdateUserinfo, and logout clears the stored token and uuid before closing the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusAddressBean;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.my.userinfoBean;
import com.norvilor.amallb2b_android.bean.setting.ShopSettingBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.ui.activity.businesses.MyQrCodeActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.UploadLicenseAvtivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.AccountSafeActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.realname.RealNameActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.utils.UpdataClass;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 描述：设置
 */

public class SettingActivity extends BaseActivity {
    /**
     * View fields that the binder fills before use. They must stay non-private, because the binder
     * in this package assigns them directly.
     */
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    SuperTextView mHeardimageStv;
    SuperTextView mShopNameStv;
    SuperTextView mShopTypeStv;
    LinearLayout mShopInfoLl;
    SuperTextView mMemberAccountStv;
    SuperTextView mMemberSexStv;
    SuperTextView mMemberCodeStv;
    SuperTextView mMemberTypeStv;
    LinearLayout mMemberBody;
    SuperTextView mMemberRealnameStv;
    SuperTextView mMemberSafeStv;
    SuperTextView mMemberUpdataStv;
    Button mExit;
    SuperTextView mMemberZizhiStv;
    /**
     * Request code handed to Matisse in getMatisse. onActivityResult handles only results that
     * carry this value.
     */
    private static final int REQUEST_CODE_CHOOSE = 17;
    /**
     * Read from preferences in initView and read again before each avatar upload, where it is sent
     * as a form part.
     */
    private String token;
    /**
     * Read again from preferences before each user-info call, because both user-info endpoints are
     * keyed by it.
     */
    private String mUuid;
    /**
     * Copy of the stored identify flag, refreshed on every onResume. "0" selects the member
     * section and "1" the shop section, and the licence row checks it again before opening
     * anything.
     */
    private String indentify = "0";

    /**
     * Stays "" until user info or shop settings load. Until then setmanage_model shows no dialog and
     * the license row opens nothing, because both only act on "0" or "1".
     */
    private String mType = "";
    /**
     * The chosen shop business mode, "0" to "4". It is sent as manage_pattern when mType is "1",
     * and stays empty until the user picks in the dialog.
     */
    private String management_model = "";
    /**
     * The chosen member mode, "0" or "1". It is sent as manage when mType is "0".
     */
    private String manage = "";
    /**
     * Nickname, partner flag, sign and contact phone are kept from the latest user-info response.
     * mContact_phone keeps its previous value when a response has no phone.
     */
    private String mNickname;
    private int mIsParter;
    private String mSign ="";
    private String mContact_phone = "";
    /**
     * Default text colours saved in initView. getuserSetting restores them before deciding whether
     * to grey the text, so a row greyed on an earlier load turns back to normal once its status
     * changes.
     */
    private ColorStateList mRealnameColor;
    private ColorStateList mTypeColor;

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting_old;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void getDataNet() {

    }

    /**
     * Needs the bound fields, because it writes the title and reads two rows' colours. It saves
     * those default colours before any load can grey them.
     */
    @Override
    public void initView(Bundle extras,View contentView) {
        mTitle.setText("设置");
        token = SPUtils.getInstance().getString("token");
        mRealnameColor = mMemberRealnameStv.getRightTextView().getTextColors();
        mTypeColor = mMemberTypeStv.getRightTextView().getTextColors();
    }

    /**
     * The shop's licence and certification codes from the latest shop-settings load.
     */
    private String mCompany_auth;
    private String mCertification;

    /**
     * Loads shop settings with the stored token and fills the shop rows. A status code from 200 to
     * 399 counts as success, and any other code shows the server message instead. For example,
     * status 200 with certification "4" shows 已认证, while an unknown code such as "9" falls back to
     * 未认证 in grey.
     */
    private void getshopSetting() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        getNetData(mBBMApiStores.getshopSetting(map), new ApiCallback<ShopSettingBean>(mActivity ) {
            @Override
            public void onSuccess(ShopSettingBean model) {
                int status_code = model.getStatus_code();
                if (status_code >= 200 && status_code < 400) {
                    ShopSettingBean.DataBean data = model.getData();
                    // The shop section is the merchant's, so the mode dialog takes type "1" (商家).
                    mType = "1";
                    GlideUtils.loadingHeadImages(mActivity, data.getLogo(), mHeardimageStv.getRightIconIV());
                    mShopNameStv.setRightString(data.getCompany());
                    mShopTypeStv.setRightString(data.getCompany_nature());
                    mCompany_auth = data.getCompany_auth();
                    mCertification = data.getCertification();
                    // Certification codes 1 to 4 map to not verified, pending review, rejected and
                    // verified. Only code 1 and the fallback turn the text grey.
                    if (mCertification.equals("1")) {
                        mMemberRealnameStv.setRightString("未认证");
                        mMemberRealnameStv.setRightTextColor(getResources().getColor(R.color.color999999));
                    } else if (mCertification.equals("2")) {
                        mMemberRealnameStv.setRightString("待审核");
                    } else if (mCertification.equals("3")) {
                        mMemberRealnameStv.setRightString("未通过");
                    } else if (mCertification.equals("4")) {
                        mMemberRealnameStv.setRightString("已认证");
                    } else {
                        mMemberRealnameStv.setRightString("未认证");
                        mMemberRealnameStv.setRightTextColor(getResources().getColor(R.color.color999999));
                    }
                } else {
                    showtoast(model.getMessage());
                }


            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged, and the rows keep whatever they showed before.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * Loads the member's profile by uuid through the second API factory, using a progress
     * subscriber, and fills the member rows. mType becomes the response's numeric type written as
     * text, so type 0 gives "0".
     */
    private void getuserSetting() {
        mUuid = SPUtils.getInstance().getString("uuid");
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getuserinfonew(mUuid),
                new SubscriberObserverProgress<userinfoBean>(mContext) {
                    @Override
                    public void onSuccess(userinfoBean model) {
                        userinfoBean.BbmBean bbm = model.getBbm();
                        mType = model.getType()+"";
                        // The head picture loads only when both bbm and its picture are present.
                        // Otherwise the row keeps its previous image.
                        if (model.getBbm()!=null&&bbm.getHead_pic()!=null) {
                            GlideUtils.loadingHeadImages(mContext, bbm.getHead_pic(), mHeardimageStv.getRightIconIV());
                        }
                        mMemberAccountStv.setRightString(model.getPhone());
                        mNickname = model.getNickname();
                        // Any sex value other than 1 shows 女, which fits the 1 and 2 codes that
                        // the sex picker sends.
                        if (model.getSex()==1) {
                            mMemberSexStv.setRightString("男");
                        }else {
                            mMemberSexStv.setRightString("女");
                        }

                        int manage_pattern = bbm.getManage_pattern();
                        // Restores the default colour first, so a grey 未设置 from an earlier load
                        // does not stick after a valid mode arrives. Modes 0 to 3 have labels, and
                        // any other value, such as 5, shows 未设置 in grey.
                        mMemberTypeStv.getRightTextView().setTextColor(mTypeColor);
                        if (manage_pattern == 0) {
                            mMemberTypeStv.setRightString("生产厂家");
                        } else if (manage_pattern == 1) {
                            mMemberTypeStv.setRightString("经销批发");
                        } else if (manage_pattern == 2) {
                            mMemberTypeStv.setRightString("安装公司");
                        } else if (manage_pattern == 3) {
                            mMemberTypeStv.setRightString("集团采购");
                        } else{
                            mMemberTypeStv.setRightString("未设置");
                            mMemberTypeStv.setRightTextColor(getResources().getColor(R.color.color999999));
                        }
                        if (model.getContact_phone()!=null&&!model.getContact_phone().isEmpty()) {
                            mContact_phone = model.getContact_phone();
                        }

                        // The partner flag comes from the launching intent and defaults to 1, so
                        // without that extra the referral-code row is shown.
                        mIsParter = getIntent().getIntExtra("isParter", 1);
                        if (mIsParter == 1) {
                            mMemberCodeStv.setVisibility(View.VISIBLE);
                            String reg_code = bbm.getReg_code();
                            mMemberCodeStv.setRightString(reg_code);
                        } else {
                            mMemberCodeStv.setVisibility(View.GONE);
                        }
                      mSign  =  model.getSign();

                        int certification = bbm.getCertification();
                        // Uses the same reset-then-grey order as the mode row, with the same
                        // certification codes 1 to 4 as the shop path.
                        mMemberRealnameStv.getRightTextView().setTextColor(mRealnameColor);
                        if (certification == 1) {
                            mMemberRealnameStv.setRightString("未认证");
                            mMemberRealnameStv.setRightTextColor(getResources().getColor(R.color.color999999));
                        } else if (certification == 2) {
                            mMemberRealnameStv.setRightString("待审核");
                        } else if (certification == 3) {
                            mMemberRealnameStv.setRightString("未通过");
                        } else if (certification == 4) {
                            mMemberRealnameStv.setRightString("已认证");
                        } else {
                            mMemberRealnameStv.setRightString("未认证");
                            mMemberRealnameStv.setRightTextColor(getResources().getColor(R.color.color999999));
                        }

                        // An empty company_auth string marks the licence as not uploaded.
                        if (bbm.getCompany_auth().isEmpty()) {
                            mMemberZizhiStv.setRightString("未上传");
                            mMemberZizhiStv.setRightTextColor(getResources().getColor(R.color.color999999));
                        } else {
                            mMemberZizhiStv.setRightString("已上传");
                        }
                    }

                    // A failed load leaves every row as it was.
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }


    /**
     * Runs on every return to this screen, so edits made on screens opened from here show up after
     * coming back. An identify value other than "0" or "1" leaves both sections unchanged and
     * loads nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        indentify = SPUtils.getInstance().getString("identify");
        if (indentify.equals("0")) {
            mMemberBody.setVisibility(View.VISIBLE);
            mShopInfoLl.setVisibility(View.GONE);
            getuserSetting();
        } else if (indentify.equals("1")) {
            mMemberBody.setVisibility(View.GONE);
            mShopInfoLl.setVisibility(View.VISIBLE);
            getshopSetting();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to XPermissionUtils, which then calls the listener registered
        // in getAutho.
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // 编辑经营模式  // 设置  type 0 个人  1 商家
    private void editManagePattern() {
        // Builds a map with type plus one mode field, turns it into JSON, encrypts it and posts it
        // as key next to the token. For mType "1" with management_model "2", the JSON holds type 1
        // and manage_pattern 2. With any other mType the map stays empty, so "{}" is what gets
        // encrypted.
        LogUtils.e("mType::" + mType+" manage, management_model="+manage);

        HashMap<String, String> objMap = new HashMap<>();
        if (mType.equals("0")){
            objMap.put("type",mType);
            objMap.put("manage",manage);
        } else if (mType.equals("1")){
            objMap.put("type",mType);
            objMap.put("manage_pattern",management_model);
        }

        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(objMap));
        LogUtils.e("encrypt:" + encrypt);

        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("key", encrypt);
        // The dialog set the row label before this call. Success only shows the server message,
        // and nothing here changes the label back.
        getNetData(mBBMApiStores.editManagePattern(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                showtoast(model.getMessage());

            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }


    /**
     * Offers the mode list that matches mType. The member list starts with item 0 checked and
     * writes manage, while the shop list starts with item 2 checked and writes management_model.
     * For example, picking item 3 in the shop list sets management_model to "3", updates the row
     * label and sends the change at once. When mType is still empty, no dialog appears. Returning
     * true from onSelection accepts the choice.
     */
    private void setmanage_model() {
        // mType  0 个人  1 商家
        if (mType.equals("0")){
            new MaterialDialog.Builder(this)
                    .title("请选择经营模式")
                    .items(R.array.management_model_no_com)
                    .itemsCallbackSingleChoice(
                            0,
                            new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    // An index outside the listed cases leaves manage unchanged,
                                    // yet the label still updates and the request is still sent.
                                    switch (which) {
                                        case 0:
                                            manage = "0";
                                            break;
                                        case 1:
                                            manage = "1";
                                            break;
                                        default:
                                            break;
                                    }

                                    mMemberTypeStv.getRightTextView().setText(text);
                                    editManagePattern();
                                    return true;
                                }
                            })
                    .positiveText("确定") .show();
        } else if (mType.equals("1")){
            // 管理模式不同
            new MaterialDialog.Builder(this)
                    .title("请选择经营模式") .items(R.array.management_model_com)
                    .itemsCallbackSingleChoice(
                            2,
                            new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    switch (which) {
                                        case 0:
                                            management_model = "0";
                                            break;
                                        case 1:
                                            management_model = "1";
                                            break;
                                        case 2:
                                            management_model = "2";
                                            break;
                                        case 3:
                                            management_model = "3";
                                            break;
                                        case 4:
                                            management_model = "4";
                                            break;
                                        default:
                                            break;
                                    }

                                    mMemberTypeStv.getRightTextView().setText(text);
                                    editManagePattern();
                                    return true;
                                }
                            })
                    .positiveText("确定") .show();
        }


    }


    /**
     * Blanks the stored token and uuid, posts an exitFinish event for subscribers of that tag, and
     * then finishes this screen.
     */
    private void setlogout() {
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("uuid", "");
        EventBus.getDefault().post(new EventPublicBean(), "exitFinish");
        finish();
    }


    /**
     * Handles only the picker result. It takes the first chosen uri (the picker allows one), saves
     * it as image.jpeg, and uploads it as the head_pic part, with the token as a second part. If
     * saving fails, the method returns without uploading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> imageUriList = Matisse.obtainResult(data);
            Bitmap bitmap = BitmapUtils.getBitmapFromUriTwo(imageUriList.get(0), mActivity);
            File photofile = null;
            try {
                photofile = BitmapUtils.saveFile(bitmap, "image.jpeg");
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            //表单方式
            token = SPUtils.getInstance().getString("token");
            // The token part is built with no media type.
            RequestBody type = RequestBody.create(null, token);
            RequestBody photo = RequestBody.create(MediaType.parse(guessMimeType(photofile.getName())), photofile);
            //添加到part中
            MultipartBody.Part part = MultipartBody.Part.createFormData("head_pic", photofile.getName(), photo);
            getNetData(mBBMApiStores.upLoadImages(type, part), new ApiCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean model) {
                    // A status from 200 to 399 reloads the profile so the new picture shows, and
                    // posts HeardImageFinish for other subscribers. Any other status shows the
                    // server message.
                    if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                        getuserSetting();
                        EventBus.getDefault().post(new EventPublicBean(), "HeardImageFinish");
                    } else {
                        showtoast(model.getMessage());

                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    // Shows the error text only when an exception object is present.
                    if (e != null) {
                        showtoast(e.getDisplayMessage());
                    }
                }
            });

        }
    }

    /**
     * Looks up the content type for the file name's extension in the JDK file-name map. A name
     * with no known extension gets application/octet-stream.
     */
    private String guessMimeType(String name) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(name);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    /**
     * 上传头像
     */
    public void getAutho() {
        // Runtime permission requests exist only from Android M on. On those versions, storage and
        // camera access must be granted before the picker opens, and a denial does nothing. Older
        // versions open the picker directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XPermissionUtils.requestPermissions(mActivity, 0,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    },
                    new XPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            getMatisse();
                        }
                        @Override
                        public void onPermissionDenied() {

                        }
                    });
        } else {
            getMatisse();
        }
    }

    /**
     * 调用相机
     */
    public void getMatisse() {
        // A single-image picker with a camera option. Captured photos go through the app's file
        // provider authority, and the result comes back to onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage()) // 选择 mime 的类型
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.norvilor.amallb2b_android.fileprovider"))
                .countable(true)
                .maxSelectable(1) // 图片选择的最多数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f) // 缩放比例
                .imageEngine(new GlideEngine()) // 使用的图片加载引擎
                .theme(R.style.Matisse_BBM)
                .forResult(REQUEST_CODE_CHOOSE); // 设置作为标记的请求码
    }

    /**
     * Dispatches every bound click by view id. The shop type row and the member mode row both open
     * setmanage_model. The licence row opens the upload screen only in the member section with
     * mType "0" or "1", passing member_license or member_authorization; in any other case the tap
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.heardimage_stv: //头像
                getAutho();
                break;
            case R.id.shop_name_stv: //店铺名称
                startActivity(new Intent(mActivity, UpdataShopNameActivity.class));
                break;
            case R.id.shop_type_stv://店铺类型
                setmanage_model();
                break;
            case R.id.member_realname_stv: //实名认证
                startActivity(new Intent(mActivity, RealNameActivity.class));
                break;
            case R.id.member_safe_stv:
                startActivity(new Intent(mActivity, AccountSafeActivity.class));
                break;
            case R.id.member_updata_stv:  //版本更新
                UpdataClass updataClass = new UpdataClass(mActivity, true);
                updataClass.updata();
                break;
            case R.id.exit:
                setlogout();
                break;
            case R.id.member_type_stv: //经营模式
                setmanage_model();
                break;
            case R.id.member_zizhi_stv:
                Intent intent = new Intent(mContext, UploadLicenseAvtivity.class);
                if (indentify.equals("0")&&mType.equals("0")) {
                    intent.putExtra("license","member_license");
                    startActivity(intent);
                }else if (indentify.equals("0")&&mType.equals("1")){
                    intent.putExtra("license","member_authorization");
                    startActivity(intent);
                }
                break;

            case R.id.member_sex_stv:  //性别
                // The sex picker sends position+1, so 男 becomes "1" and 女 becomes "2". It sets the
                // row label right away, without waiting for the server's answer.
                new XPopup.Builder(mContext).asBottomList("请选择性别", new String[]{"男","女"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                Map<String, String> map = new HashMap<>();
                                map.put("sex",""+(position+1));
                                getUpdateUserinfo(map);
                                mMemberSexStv.setRightString(text);
                            }
                        }).show();
                break;
            case R.id.member_code_stv:   //推荐码
                startActivity(new Intent(mActivity, MyQrCodeActivity.class));
                break;
        }
    }

    /**
     * Sends the given field map for the stored uuid and shows the server message as a toast, while
     * failures are ignored. The sex picker and the city event both use it.
     */
    private void getUpdateUserinfo(Map<String, String> map) {
        mUuid = SPUtils.getInstance().getString("uuid");
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getUpdateUserinfo(mUuid, map),
                new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel model) {
                        ToastUtil.showToast(model.getMessage());
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Receives events posted with the tag addressfinish and sends the new city name through
     * getUpdateUserinfo. No bound row on this screen shows the city, so nothing visible changes
     * here.
     */
    @Subscriber(tag = "addressfinish")  //所在地更新
    public void addressfinish(EventBusAddressBean eventBusAddressBean) {
        String cityname = eventBusAddressBean.getCityname();
        Map<String, String> map = new HashMap<>();
        map.put("city",cityname);
        getUpdateUserinfo(map);
    }

}
