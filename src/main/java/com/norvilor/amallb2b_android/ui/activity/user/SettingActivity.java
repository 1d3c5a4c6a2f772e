/*
 * Runs the account settings screen. The stored "vipId" picks between two account kinds: "-1" loads
 * the user through getUserInfo, and any other value loads a sub-account through findSuit. Both
 * loads fill the avatar, the name and the cached data used by later clicks. Fields are filled
 * through ButterKnife.bind in onCreate, and all row taps arrive at onViewClicked. Picking an
 * avatar goes through onActivityResult, then uploadImg, then perfectUser or updateSuit, and
 * finally reloads the data. Logout and account deletion both clear the stored token and identity,
 * open LoginActivity, post "selectMain" on EventBus, delete the push alias and finish.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.jpush.android.api.JPushInterface;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.MyVipListDetailsBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.UserInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.BBMHomeGoToClass;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SelectPhotoUtils;
import com.norvilor.amallb2b_android.utils.UpdataClass;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description:设置
 */
public class SettingActivity extends BaseActivity implements UpdataClass.UpdateListener {
    /**
     * These view fields are package-private so SettingActivity$$ViewBinder can assign them
     * directly. They are null until bind runs and again after unbind.
     */
    CircleImageView ivHead;
    ImageView ivImgRight;
    ImageView iv_arrow_right_account_name;
    RelativeLayout rlHead;
    RelativeLayout rlAccountName;
    TextView tvRealNameStatus;
    RelativeLayout rlRealName;
    TextView tvBankCardNum;
    RelativeLayout rlBankCard;
    RelativeLayout rlAccountSafe;
    RelativeLayout rlVersionUpdate;
    TextView tv_head_title;
    RelativeLayout rl_modify_phone_number;
    RelativeLayout rl_modify_login_psd;
    RelativeLayout rl_modify_pay_psd;
    RelativeLayout rl_shibie_idcard;
    RelativeLayout rl_platform_service;
    RelativeLayout rl_perfect_information;
    RelativeLayout rl_perfect_yyzz;
    RelativeLayout rlAboutWe;
    Button btnLogOut;
    TextView tvAccountName;
    SmartRefreshLayout srl;

    RelativeLayout rlYinSi;
    RelativeLayout rlAccountCancellation;
    /**
     * headUrl is overwritten by whichever account load last succeeded.
     */
    private String headUrl;
    /**
     * userInfoBean stays null until getUserInfo succeeds. While it is null, the account-name row
     * does nothing on the user branch.
     */
    private UserInfoBean userInfoBean;
    /**
     * myDialogTel is created on the first tap of the service row and reused for every later tap.
     */
    private MyDialog myDialogTel;
    /**
     * isPay comes from the launching intent and defaults to false. It is only forwarded to the
     * pay-password flow.
     */
    private boolean isPay;
    /**
     * The value "-1" selects the user branch, and any other value selects the sub-account branch.
     * It is read from SPUtils in initView and getDataNet, and then reused by onResume, refresh and
     * the upload callback.
     */
    private String vipId;
    /**
     * suitInfo holds the last successful findSuit result. The account-name row needs it on the
     * sub-account branch.
     */
    private MyVipListDetailsBean suitInfo;
    private MyMaterialDialog accountCancelDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context context) {

    }

    /**
     * initView reads vipId before configuring the views, because both the refresh listener and the
     * header label depend on which branch applies.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        vipId = SPUtils.getInstance().getString("vipId");
        isPay = getIntent().getBooleanExtra("isPay", false);
        setTitle("设置");
        // Load-more is disabled, so only pull-to-refresh is available. A refresh reloads the data
        // for the current branch.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both branches call srl.finishRefresh in their success and failure callbacks, so
                // the refresh spinner stops whatever the outcome.
                if (vipId != null && vipId.equals("-1")) {
                    getUserInfo();
                } else {
                    findSuit();
                }

            }
        });
        // The user branch labels the image row "头像" and hides rl_perfect_yyzz. The sub-account
        // branch labels it "LOGO" and shows that row.
        if (vipId != null && vipId.equals("-1")) {
            tv_head_title.setText("头像");
            rl_perfect_yyzz.setVisibility(View.GONE);
        } else {
            tv_head_title.setText("LOGO");
            rl_perfect_yyzz.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void getDataNet() {
        // getDataNet re-reads vipId from storage before choosing the load, whereas getDataReload
        // reuses the cached field value.
        vipId = SPUtils.getInstance().getString("vipId");
        if (vipId != null && vipId.equals("-1")) {
            getUserInfo();
        } else {
            findSuit();
        }

    }

    @Override
    protected void getDataReload() {
        if (vipId != null && vipId.equals("-1")) {
            getUserInfo();
        } else {
            findSuit();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs SettingActivity$$ViewBinder.bind against this activity's content.
        // The layout must already be present by then, or the required-view lookups throw.
        ButterKnife.bind(this);
    }

    /**
     * A single dispatcher handles every bound click, selected by view id. An id that has no case
     * falls to default and does nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_account_cancellation:
                initAccountCancel();
                break;
            case R.id.rl_yinsi:
                BBMHomeGoToClass.goToH5Activity(this, ApiUrlBase.privacy, "小橙商城隐私政策");
                break;
            case R.id.rl_perfect_information:
                startActivity(new Intent(this, BuyVipActivity.class));
                break;
            case R.id.rl_perfect_yyzz:
                startActivity(new Intent(this, PerfectYyzzActivity.class));
                break;
            case R.id.rl_head:
                // Request code 1 here must match the requestCode == 1 check in onActivityResult,
                // which handles the chosen photo.
                SelectPhotoUtils.getPermissionStatus(this, 1);
                break;
            case R.id.rl_account_name:
                intent = new Intent(mActivity, ChangeAccountNameActivity.class);
                // On the user branch, the row passes the username and the usernameCount from the
                // loaded user. On the sub-account branch, it passes the suit name with "-1" as the
                // count. If the matching data has not loaded yet, break skips startActivity.
                if (vipId != null && vipId.equals("-1")) {
                    if (userInfoBean == null) {
                        break;
                    }
                    intent.putExtra("name", userInfoBean.getData().getUsername());
                    intent.putExtra("userNameCount", userInfoBean.getData().getUsernameCount());
                } else {
                    if (suitInfo == null) {
                        break;
                    }
                    intent.putExtra("name", suitInfo.getData().getSuitName());
                    intent.putExtra("userNameCount", "-1");
                }
                startActivity(intent);

                break;
            case R.id.rl_real_name:
                startActivity(new Intent(this, RealNameAuthenticationActivity.class));
                break;
            case R.id.rl_bank_card:
                startActivity(new Intent(this, MyBankCardActivity.class));
                break;
            case R.id.rl_account_safe:
                startActivity(new Intent(this, AccountSecurityActivity.class));
                break;
            case R.id.rl_version_update:
                // This activity is passed as the UpdateListener, so UpdataClass reports back
                // through isUpdate.
                new UpdataClass(this, mActivity, true).updata();
                break;
            case R.id.rl_modify_phone_number:
                // The three modify rows open the same verification screen, and the "from" extra
                // selects which flow it runs.
                intent = new Intent(this, VerifyMobilePhoneActivity.class);
                intent.putExtra("from", "modifyTel");
                startActivity(intent);
                break;
            case R.id.rl_modify_login_psd:
                intent = new Intent(this, VerifyMobilePhoneActivity.class);
                intent.putExtra("from", "modifyLoginPsd");
                startActivity(intent);
                break;
            case R.id.rl_modify_pay_psd:
                intent = new Intent(this, VerifyMobilePhoneActivity.class);
                intent.putExtra("from", "modifyPayPsd");
                // Only the pay-password flow receives isPay and an explicit isSuit of false.
                intent.putExtra("isPay", isPay);
                intent.putExtra("isSuit", false);
                startActivity(intent);
                break;
            case R.id.rl_platform_service:
                if (myDialogTel == null) {
                    myDialogTel = new MyDialog.Builder(this).setTitle("平台客服").setMessage("400 000 0000")
                            .setConfirmButton("呼叫", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call. This path therefore needs no call
                                    // permission.
                                    Intent intent = new Intent(Intent.ACTION_DIAL,
                                            Uri.parse("tel:" + "4000000000"));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            }).setCancelButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                }
                if (!myDialogTel.isShowing()) {
                    myDialogTel.show();
                }


                break;
            case R.id.rl_about_we:
                startActivity(new Intent(this, AboutWeActivity.class));
                break;
            case R.id.btn_log_out:
                // The logout dialog is built new on every tap, so the isShowing check below always
                // passes and show() runs.
                MyDialog dialog = new MyDialog.Builder(this).setTitle("提示").setMessage("是否确定退出")
                        .setConfirmButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Clearing the token and resetting vipId to "-1" puts storage back
                                // into the state that selects the user branch. finish runs last,
                                // after LoginActivity is started and the "selectMain" event with
                                // code 0 is posted.
                                SPUtils.getInstance().put("token", "");
                                SPUtils.getInstance().put("vipId", "-1");
                                SPUtils.getInstance().put("vipName", "");
                                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                                BaseBean baseBean = new BaseBean();
                                baseBean.setCode(0);
                                EventBus.getDefault().post(baseBean, "selectMain");
                                //极光删除别名
                                JPushInterface.deleteAlias(SettingActivity.this, 0);
                                //关闭活动
                                finish();
                            }
                        }).setCancelButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();

                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * initAccountCancel inflates the dialog layout on each call but creates the dialog only on the
     * first call. The close icon only dismisses the dialog, while the confirm text dismisses it
     * and then calls deleteUser.
     */
    private void initAccountCancel() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_account_cancel, null);
        TextView tvAccountCancel = view.findViewById(R.id.tv_account_cancel);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        if (accountCancelDialog == null) {
            accountCancelDialog = new MyMaterialDialog(mActivity).setView(view);
            accountCancelDialog.setBackgroundResource(R.color.color0000);
            accountCancelDialog.setCanceledOnTouchOutside(true);
        }
        accountCancelDialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountCancelDialog.dismiss();
            }
        });
        tvAccountCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountCancelDialog.dismiss();
                deleteUser();
            }
        });
    }

    private void deleteUser() {
        // A successful deletion runs the same clean-up as logout. A response with a false flag
        // shows the server's message and leaves the user signed in.
        getNetData(mBBMApiStores.deleteUser(), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    SPUtils.getInstance().put("token", "");
                    SPUtils.getInstance().put("vipId", "-1");
                    SPUtils.getInstance().put("vipName", "");
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    BaseBean baseBean = new BaseBean();
                    baseBean.setCode(0);
                    EventBus.getDefault().post(baseBean, "selectMain");
                    //极光删除别名
                    JPushInterface.deleteAlias(SettingActivity.this, 0);
                    //关闭活动
                    finish();
                } else {
                    showToast(model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {

            }


        });
    }


    //申请权限之后回调的方法onRequestPermissionsResult
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to XPermissionUtils, which lets the permission request
        // made by SelectPhotoUtils continue to the photo picker.
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    //选择相册或拍照回调图片路径方法onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected photo is used. It is decoded, saved as "image" plus the current
        // milliseconds plus ".jpeg", and sent as a multipart part named "image".
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Bitmap newBitmap = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0));
            File file = null;
            try {
                file = BitmapUtils.saveFile(newBitmap, "image" + new Date().getTime() + ".jpeg", this);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If saving throws, file stays null and no upload is attempted.
            if (file != null) {
                MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
                uploadImg(body);
            }
        }
        //身份证识别结果

        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_IDCARD_REQUEST) {
            String result = data.getStringExtra("OCRResult");
            JSONObject btJson = null;
            try {
                btJson = new JSONObject(result);
                StringBuffer sb = new StringBuffer();
                sb.append(String.format("正面 = %s\n", btJson.opt("type")));
                sb.append(String.format("姓名 = %s\n", btJson.opt("name")));
                sb.append(String.format("性别 = %s\n", btJson.opt("sex")));
                sb.append(String.format("民族 = %s\n", btJson.opt("folk")));
                sb.append(String.format("日期 = %s\n", btJson.opt("birt")));
                sb.append(String.format("号码 = %s\n", btJson.opt("num")));
                sb.append(String.format("住址 = %s\n", btJson.opt("addr")));
                sb.append(String.format("签发机关 = %s\n", btJson.opt("issue")));
                sb.append(String.format("有效期限 = %s\n", btJson.opt("valid")));
                sb.append(String.format("整体照片 = %s\n", btJson.opt("imgPath")));
                sb.append(String.format("头像路径 = %s\n", btJson.opt("headPath")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onActivityResult reads the ID card scan result under this request code.
     */
    public static final int SCAN_IDCARD_REQUEST = 100;

    /**
     * uploadImg passes the upload response's data, the stored image reference, on as the new
     * headUrl. vipId decides whether the user endpoint or the sub-account endpoint saves it.
     */
    private void uploadImg(MultipartBody.Part body) {
        getNetData(mBBMApiStores.putImages(body), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    if (vipId != null && vipId.equals("-1")) {
                        perfectUser(model.getData());
                    } else {
                        updateSuit(model.getData());
                    }
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * updateSuit sends the sub-account id read fresh from storage together with the new headUrl.
     * On success it reloads through findSuit, so the new avatar is shown.
     */
    private void updateSuit(String data) {
        getNetData(mBBMApiStores.updateSuit(RequestBuilder.create()
                        .putRequestParams("headUrl", data)
                        .putRequestParams("suitId", SPUtils.getInstance().getString("vipId"))
                        .build()),
                new ApiCallback<PublicBean>(this, true, false) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        if (model.isFlag()) {
                            findSuit();
                            showToast("修改成功");
                        } else {
                            showToast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * perfectUser saves the new headUrl for the user account and reloads through getUserInfo on
     * success.
     */
    private void perfectUser(String img) {
        getNetData(mBBMApiStores.perfectUser(RequestBuilder.create().
                        putRequestParams("headUrl", img).build()),
                new ApiCallback<PublicBean>(this, false, false) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        if (model.isFlag()) {
                            getUserInfo();
                            showToast("修改成功");
                        } else {
                            showToast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the name, avatar and real-name status after
        // returning from the screens opened by the rows. The yyzz row's visibility is set again
        // for the current branch.
        super.onResume();
        if (vipId != null && vipId.equals("-1")) {
            getUserInfo();
            rl_perfect_yyzz.setVisibility(View.GONE);
        } else {
            findSuit();
            rl_perfect_yyzz.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        getNetData(mBBMApiStores.findUser(), new ApiCallback<UserInfoBean>(this, true, false) {
            @Override
            public void onSuccess(UserInfoBean model) {
                // finishRefresh runs before the flag check, so a rejected response still stops the
                // refresh spinner.
                srl.finishRefresh();
                if (model.isFlag()) {
                    headUrl = model.getData().getHeadUrl();
                    userInfoBean = model;
                    Glide.with(SettingActivity.this).load(model.getData().getHeadUrl()).into(ivHead);
                    // The mobile number is stored under "userphone". The sub-account branch stores
                    // its number under "suitphone" instead.
                    SPUtils.getInstance().put("userphone", model.getData().getMobile());
                    tvAccountName.setText(model.getData().getUsername());
                    // Status "1" maps to 未认证, "2" to 审核中, "3" to 已认证 and "4" to 审核失败. Any other
                    // value leaves the previous text in place.
                    if (model.getData().getAutonymStatus().equals("1")) {
                        tvRealNameStatus.setText("未认证");
                    } else if (model.getData().getAutonymStatus().equals("2")) {
                        tvRealNameStatus.setText("审核中");
                    } else if (model.getData().getAutonymStatus().equals("3")) {
                        tvRealNameStatus.setText("已认证");
                    } else if (model.getData().getAutonymStatus().equals("4")) {
                        tvRealNameStatus.setText("审核失败");
                    }
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                srl.finishRefresh();
            }
        });
    }

    /**
     * 获取子账号信息
     */
    private void findSuit() {
        // findSuit reads the sub-account id from storage rather than from the vipId field.
        getNetData(mBBMApiStores.findSuit(SPUtils.getInstance().getString("vipId")),
                new ApiCallback<MyVipListDetailsBean>(SettingActivity.this, false, false) {
                    @Override
                    public void onSuccess(MyVipListDetailsBean model) {
                        srl.finishRefresh();
                        // Unlike getUserInfo, a false flag here shows no toast and leaves the
                        // screen as it was.
                        if (model.isFlag()) {
                            suitInfo = model;
                            headUrl = model.getData().getHeadUrl();

                            Glide.with(SettingActivity.this).load(model.getData().getHeadUrl()).into(ivHead);
                            tvAccountName.setText(model.getData().getSuitName());
                            SPUtils.getInstance().put("suitphone", model.getData().getMobile());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        srl.finishRefresh();
                    }
                });
    }

    /**
     * finish_settingActivity closes the screen when an event tagged "finish_settingActivity" is
     * posted, provided this activity is registered with EventBus.
     */
    @Subscriber(tag = "finish_settingActivity")
    private void finish_settingActivity(BaseBean baseBean) {
        finish();
    }

    /**
     * isUpdate receives UpdataClass's result, and this screen takes no action on it.
     */
    @Override
    public void isUpdate(boolean flag) {
    }
}
