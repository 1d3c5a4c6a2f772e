/*
 * Runs the sign-in screen. The user logs in with an account plus either a password or an SMS code,
 * and the login image becomes clickable once the needed fields are filled. Accounts that log in by
 * password are saved in a local table and offered in a drop-down. A successful login chains calls,
 * each started from the previous success callback: login, then getUserInfo, then
 * findSuitByUserIdAndPay, then changeSystem when suits exist. Results go to SPUtils and EventBus
 * refresh posts, and the screen finishes, first opening MainActivity when isBackHome is true.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.SelectPersonAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.LoginBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.SuitByUserIdAndPayBean;
import com.norvilor.amallb2b_android.bean.UserInfoBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.database.LoginUserModle;
import com.norvilor.amallb2b_android.database.LoginUserModle_Table;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.receiver.SmsReciver;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.utils.BBMHomeGoToClass;
import com.norvilor.amallb2b_android.utils.EditTextUtils;
import com.norvilor.amallb2b_android.utils.OnLimitClickHelper;
import com.norvilor.amallb2b_android.utils.OnLimitClickListener;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SmsObserver;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginActivity extends BaseActivity {

    /**
     * Package-private so LoginActivity$$ViewBinder, in the same package, can assign and clear them
     * directly; they hold views only between bind and unbind.
     */
    ImageView iv_close;
    ImageView iv_is_show_arrow;
    ImageView iv_show_or_hidden;
    TextView tv_verification_code;
    ImageView iv_remove_psd;
    TextView tv_register;
    TextView tv_get_code;
    ImageView iv_login;
    TextView tv_forget_password;
    EditText et_account;
    EditText et_password;
    EditText et_code;
    LinearLayout ll_code_login;
    LinearLayout ll_psd_login;
    TextView tvRegisterAgreement;
    CheckBox check;

    //是否显示密码
    private boolean isShow = false;
    //是否为密码登录
    private boolean isPsdLogin = true;
    //记住当前下拉箭头的状态，是否为向上不向下
    private boolean isShowArrow = false;
    //保存可用On vip
    private List<SuitByUserIdAndPayBean.DataBean> vipList = new ArrayList<>();
    //当前select position
    private int selectPosition = 0;
    /**
     * Built in initView; its constructor also creates selectAccountAdapter, so the popup must
     * exist before anything uses the adapter.
     */
    private HistoryAccountPopWindow historyAccountPopWindow;
    /**
     * Saved accounts of type "1", newest id first, replaced on every getHistoryAccount call and
     * handed to selectAccountAdapter.
     */
    private List<LoginUserModle> loginUserModles = new ArrayList<>();
    private SelectAccountAdapter selectAccountAdapter;
    /**
     * Only created when the server returns more than one suit; changeSystem dismisses it only when
     * told a dialog was shown.
     */
    private MyMaterialDialog myMaterialDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private SmsObserver mObserver;
    private SmsReciver reciver;
    private CountDownTimer countDownTimer;
    /**
     * Decides whether closing or finishing the login also starts MainActivity.
     */
    private boolean isBackHome;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        //限制密码最多20位
        Constant.setEditTextLengthLimit(et_password, 20);
        Constant.setEditTextLengthLimit(et_code, 4);
        // Stores vipId "-1" and an empty token as soon as the screen opens, so the saved values no
        // longer belong to the previous login while the user signs in again.
        SPUtils.getInstance().put("vipId", "-1");
        SPUtils.getInstance().put("token", "");
        SpannableString ss = new SpannableString(getResources().getString(R.string.app_agreement));
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BBMHomeGoToClass.goToH5Activity(LoginActivity.this, ApiUrlBase.register, "示例商城服务协议和隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //注意这里一定要重写刷新UI函数
                ds.setColor(Color.parseColor("#3C7FEE"));
                ds.setUnderlineText(false);
            }
        };
        // The clickable span runs from character index 7 to the end of the app_agreement string;
        // if that text ever has fewer than 7 characters, setSpan throws.
        ss.setSpan(span, 7, getResources().getString(R.string.app_agreement).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod a ClickableSpan inside a TextView does not receive taps.
        tvRegisterAgreement.setMovementMethod(LinkMovementMethod.getInstance());//点击生效
        // A transparent highlight stops the tapped link text from flashing a background colour.
        tvRegisterAgreement.setHighlightColor(Color.TRANSPARENT);
        tvRegisterAgreement.setText(ss);
        BaseBean baseBean = new BaseBean();
        baseBean.setCode(0);
        // Posts a BaseBean with code 0 under the "selectMain" tag to whichever screens subscribe
        // to it; the back key posts the same event.
        EventBus.getDefault().post(baseBean, "selectMain");

        //是否返回首页
        isBackHome = getIntent().getBooleanExtra("isBackHome", true);
        // The login image starts out not clickable; loginButtonWatcher turns it on once the
        // required fields have text.
        iv_login.setClickable(false);

        // One watcher is shared by all three inputs and re-checks the whole form on every change.
        // For example, in password mode with account "a" and an empty password, the image turns
        // gray and stays unclickable until a password is typed.
        TextWatcher loginButtonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isPsdLogin) {
                    //密码登录
                    if (!et_account.getText().toString().isEmpty() && !et_password.getText().toString().isEmpty()) {
                        iv_login.setImageResource(R.mipmap.login_light);
                        iv_login.setClickable(true);
                    } else {
                        iv_login.setImageResource(R.mipmap.login_gray);
                        iv_login.setClickable(false);
                    }
                } else {
                    //验证码登录
                    if (!et_account.getText().toString().isEmpty() && !et_code.getText().toString().isEmpty()) {
                        iv_login.setImageResource(R.mipmap.login_light);
                        iv_login.setClickable(true);
                    } else {
                        iv_login.setImageResource(R.mipmap.login_gray);
                        iv_login.setClickable(false);
                    }
                }
                // The clear-password icon shows only in password mode with a non-empty password;
                // INVISIBLE keeps its layout space, so the row does not shift.
                if (!et_password.getText().toString().isEmpty() && isPsdLogin) {
                    iv_remove_psd.setVisibility(View.VISIBLE);
                } else {
                    iv_remove_psd.setVisibility(View.INVISIBLE);
                }
            }
        };

        // In password mode this watcher fills the password from the local account table whenever
        // the account text changes.
        TextWatcher accountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isPsdLogin) {
                    // A lookup happens only at exactly 11 characters. Typing the 11th digit of a
                    // saved account fills its stored password, and deleting one digit clears the
                    // password again.
                    if (et_account.getText().toString().length() == 11) {
                        LoginUserModle loginUserModle = SQLite.select().from(LoginUserModle.class).where(LoginUserModle_Table.account.eq(et_account.getText().toString())).querySingle();
                        if (loginUserModle != null && loginUserModle.getPassword() != null && !TextUtils.isEmpty(loginUserModle.getPassword())) {
                            et_password.setText(loginUserModle.getPassword());
                        } else {
                            et_password.setText("");
                        }
                    } else {
                        et_password.setText("");
                    }

                }
            }
        };
        // accountWatcher is added before loginButtonWatcher. Any password it writes fires
        // loginButtonWatcher through et_password, so the login image reflects the filled-in
        // password.
        et_account.addTextChangedListener(accountWatcher);

        et_account.addTextChangedListener(loginButtonWatcher);
        et_password.addTextChangedListener(loginButtonWatcher);
        et_code.addTextChangedListener(loginButtonWatcher);
        //账号最多11位
        Constant.setEditTextLengthLimit(et_account, 11);

        historyAccountPopWindow = new HistoryAccountPopWindow(this);
        // Giving the popup a background drawable together with outside-touchable lets a touch
        // outside it close it.
        historyAccountPopWindow.setBackgroundDrawable(new BitmapDrawable());
        historyAccountPopWindow.setOutsideTouchable(true);
        historyAccountPopWindow.setFocusable(true);
        // Resets the arrow icon and isShowArrow on every dismissal, whether from an outside touch,
        // an item tap or the arrow itself, so the next arrow tap opens the list again.
        historyAccountPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_is_show_arrow.setImageResource(R.mipmap.arrow_down_login);
                isShowArrow = false;
            }
        });
        // Must come after the popup is created, because getHistoryAccount uses
        // selectAccountAdapter, which the popup's constructor assigns.
        getHistoryAccount();
        // Login requires the agreement box to be ticked; otherwise it shows a toast, hides the
        // keyboard and stops. isPsdLogin then picks which login request is sent.
        iv_login.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            @Override
            public void onClick(View v) {
                if(!check.isChecked()){
                    showToast("请先阅读并同意协议");
                    EditTextUtils.closeSoftInputFromWindow(LoginActivity.this);
                    return;
                }
                if (isPsdLogin) {
                    //密码登录
                    psdLogin();
                } else {
                    //验证码登录
                    verificationCodeLogin();
                }
            }
        }));
    }


    /**
     * Receives clicks routed here by LoginActivity$$ViewBinder and tells them apart by view id;
     * ids without a case are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                // Closing the login opens MainActivity and posts "refreshHome" first, but only
                // when isBackHome is true.
                if (isBackHome) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    EventBus.getDefault().post(new PublicBean(), "refreshHome");
                    finish();
                } else {
                    finish();
                }

                break;
            case R.id.iv_is_show_arrow://账号下拉箭头
                // The arrow works as a toggle: isShowArrow is flipped first, then the new value
                // decides whether to open or close the popup.
                isShowArrow = !isShowArrow;
                if (isShowArrow) {//显示
                    EditTextUtils.closeSoftInputFromWindow(LoginActivity.this);
                    iv_is_show_arrow.setImageResource(R.mipmap.arrow_up_login);
                    // Offsets are given in dp and converted to pixels: 0 dp across and 3 dp down,
                    // so on a density of 2.0 the popup sits 6 px below et_account.
                    int xoff = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, this.getResources().getDisplayMetrics());
                    int yOff = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, this.getResources().getDisplayMetrics());
                    historyAccountPopWindow.showAsDropDown(et_account, -xoff, yOff, Gravity.CENTER_HORIZONTAL);
                    // The adapter gets the current history list every time the popup opens, so
                    // rows deleted earlier do not come back.
                    selectAccountAdapter.setData(loginUserModles);
                } else {//不显示
                    EditTextUtils.closeSoftInputFromWindow(LoginActivity.this);
                    iv_is_show_arrow.setImageResource(R.mipmap.arrow_down_login);
                    historyAccountPopWindow.dismiss();
                }
                break;
            case R.id.iv_show_or_hidden://显示密码
                // isShow is read before it is flipped, so false means the password is now being
                // revealed. The cursor is moved to the end because changing the transformation
                // method resets the selection.
                if (!isShow) {//显示密码
                    iv_show_or_hidden.setImageResource(R.mipmap.show_password);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().toString().length());
                } else {//隐藏密码
                    iv_show_or_hidden.setImageResource(R.mipmap.hidden_password);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().toString().length());
                }
                isShow = !isShow;
                break;
            case R.id.tv_verification_code://验证码
                // Toggles between password and code login; each branch sets the button label, the
                // visible input row and the account field's input type.
                isPsdLogin = !isPsdLogin;
                if (!isPsdLogin) {// 验证码登录
                    tv_verification_code.setText("密码登录");
                    ll_psd_login.setVisibility(View.GONE);
                    ll_code_login.setVisibility(View.VISIBLE);
                    et_account.setInputType(InputType.TYPE_CLASS_NUMBER);
                    et_account.setHint("请输入手机号");
                    et_code.setText("");
                    // Code mode hides the history arrow, because saved accounts only fill
                    // passwords.
                    iv_is_show_arrow.setVisibility(View.GONE);
                } else {
                    tv_verification_code.setText("验证码登录");
                    ll_psd_login.setVisibility(View.VISIBLE);
                    ll_code_login.setVisibility(View.GONE);
                    et_account.setInputType(InputType.TYPE_CLASS_TEXT);
                    et_account.setHint("请输入手机号");
                    et_code.setText("");
                    // Returning to password mode clears both the code and the password, so no
                    // value from the other mode is left in the form.
                    et_password.setText("");
                    iv_is_show_arrow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_remove_psd://删除密码
                et_password.setText("");
                break;
            case R.id.tv_register://注册
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.tv_get_code://获得验证码
                // An empty account only shows a toast. Otherwise the chain verifyUserExist, then
                // getCode, then countTime runs, each step only after the previous one succeeds.
                if (!et_account.getText().toString().isEmpty()) {
                    EditTextUtils.showSoftInputFromWindow(et_code, this);
                    verifyUserExist();
                } else {
                    showToast("请输入手机号");
                }
                break;
            case R.id.tv_forget_password://忘记密码
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
        }

    }


    /**
     * A refused login: code 50005 (account frozen) opens the dialog offering to call the platform,
     * any other code shows the server's message.
     */
    private void showLoginRefused(LoginBean loginBean) {
        if (loginBean.getCode() == 50005) {//账户被冻结
            MyDialog myDialog = new MyDialog.Builder(LoginActivity.this).setTitle("提示").setMessage("你的账户已被冻结！如有疑问，请联系示例平台: 400-000-0000").
                    setConfirmButton("我知道了", (dialog, which) -> {
                        dialog.dismiss();
                    }).setCancelButton("联系平台", (dialog, which) -> {
                //点击唤起拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                // FLAG_ACTIVITY_NEW_TASK lets the dialer open as its own task on top of this
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismiss();
            }).create();
            if (!myDialog.isShowing()) {
                myDialog.show();
            }
        } else {
            showToast(loginBean.getMessage());
        }
    }

    /**
     * 验证码登陆
     */
    private void verificationCodeLogin() {
        // Uses the same login endpoint as psdLogin, sending the code with an empty password. Only
        // flag true with code 20000 counts as success; it resets id, vipId and isRegister and
        // moves on to getUserInfo.
        getNetData(mBBMApiStores.login(RequestBuilder.create().
                putRequestParams("username", et_account.getText().toString()).
                putRequestParams("code", et_code.getText().toString()).
                putRequestParams("password", "").build()), new ApiCallback<LoginBean>(LoginActivity.this, true) {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean.isFlag()) {
                    if (loginBean.getCode() == 20000) {
                        SPUtils.getInstance().put("id", "0");
                        SPUtils.getInstance().put("vipId", "-1");
                        SPUtils.getInstance().put("isRegister", false);
                        getUserInfo();
                    } else {
                        showLoginRefused(loginBean);
                    }
                } else {
                    showLoginRefused(loginBean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 密碼登陸
     */
    private void psdLogin() {
        // Sends the password with an empty code. On success it also saves the account locally so
        // it appears in the history drop-down next time.
        getNetData(mBBMApiStores.login(RequestBuilder.create().
                putRequestParams("username", et_account.getText().toString()).
                putRequestParams("password", et_password.getText().toString()).
                putRequestParams("code", "").build()), new ApiCallback<LoginBean>(LoginActivity.this, true) {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (loginBean.isFlag()) {
                    if (loginBean.getCode() == 20000) {
                        SPUtils.getInstance().put("id", "0");
                        SPUtils.getInstance().put("vipId", "-1");
                        SPUtils.getInstance().put("isRegister", false);
                        // The lookup uses the trimmed account, the same form that is stored, so
                        // spaces around the number do not create a second row.
                        LoginUserModle loginUserModle = SQLite.select().from(LoginUserModle.class).
                                where(LoginUserModle_Table.account.eq(et_account.getText().toString().trim())).querySingle();
                        LoginUserModle loginUserModle1 = new LoginUserModle();
                        if (loginUserModle == null) {
                            // Type "1" is the value getHistoryAccount filters on, so only rows
                            // created here show up in the drop-down.
                            loginUserModle1.setType("1");
                            loginUserModle1.setAccount(et_account.getText().toString().trim());
                            loginUserModle1.setPassword(et_password.getText().toString());
                            loginUserModle1.insert();
                            loginUserModle1.save();
                        } else {
                            // The stored row is updated only when the password differs, so a
                            // repeat login with the same password writes nothing.
                            if (!loginUserModle.getPassword().equals(et_password.getText().toString())) {
                                SQLite.update(LoginUserModle.class).set(LoginUserModle_Table.password.eq(et_password.getText().toString())).
                                        where(LoginUserModle_Table.account.eq(et_account.getText().toString().trim())).execute();
                            }
                        }
                        getUserInfo();
                    } else {
                        showLoginRefused(loginBean);
                    }
                } else {
                    showLoginRefused(loginBean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 获得验证码
     */
    private void getCode() {
        // On success it starts the 60-second countdown. When the server refuses or the call fails,
        // tv_get_code is enabled again so the user can retry.
        getNetData(mBBMApiStores.sendPhoneCode(et_account.getText().toString(), "4"), new ApiCallback<BaseBean>(LoginActivity.this, true, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    showToast("验证码发送成功");
                    countTime();
                } else {
                    showToast(baseBean.getMessage());
                    tv_get_code.setEnabled(true);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                tv_get_code.setEnabled(true);
            }
        });
    }

    /**
     * 验证手机号是否存在
     */
    private void verifyUserExist() {
        // getCode is requested only when the server answers with flag true; otherwise the server
        // message is shown and no code is sent.
        getNetData(mBBMApiStores.verifyUserExist(et_account.getText().toString()), new ApiCallback<BaseBean>(LoginActivity.this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    getCode();
                } else {
                    showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                tv_get_code.setEnabled(true);
            }
        });
    }

    /**
     * 获得用户信息
     */
    private void getUserInfo() {
        // Users whose type is null or "1" are handled the same way: city, name, avatar and phone
        // go to SPUtils, the JPush alias is set to the user id, and suits are fetched. Any other
        // type clears the token and shows a message, so the login does not finish.
        getNetData(mBBMApiStores.findUser(), new ApiCallback<UserInfoBean>(LoginActivity.this, false, false) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean.isFlag()) {
                    if (userInfoBean.getData().getType() == null) {
                        SPUtils.getInstance().put("CITYCODE", userInfoBean.getData().getCityId());
                        SPUtils.getInstance().put("CITYNAME", userInfoBean.getData().getCityName());
                        SPUtils.getInstance().put("username", userInfoBean.getData().getUsername());
                        SPUtils.getInstance().put("headUrl", userInfoBean.getData().getHeadUrl());
                        SPUtils.getInstance().put("userphone", userInfoBean.getData().getMobile());
                        JPushInterface.setAlias(LoginActivity.this, 0, userInfoBean.getData().getId());
                        findSuitByUserIdAndPay();
                    } else if (userInfoBean.getData().getType().equals("1")) {
                        SPUtils.getInstance().put("CITYCODE", userInfoBean.getData().getCityId());
                        SPUtils.getInstance().put("CITYNAME", userInfoBean.getData().getCityName());
                        SPUtils.getInstance().put("username", userInfoBean.getData().getUsername());
                        SPUtils.getInstance().put("headUrl", userInfoBean.getData().getHeadUrl());
                        SPUtils.getInstance().put("userphone", userInfoBean.getData().getMobile());
                        JPushInterface.setAlias(LoginActivity.this, 0, userInfoBean.getData().getId());
                        findSuitByUserIdAndPay();

                    } else {
                        SPUtils.getInstance().put("token", "");
                        showToast("app暂未开通店铺端，请使用电脑登录使用");
                    }
                } else {
                    showToast(userInfoBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }


    private void countTime() {
        // Counts 60 seconds in 1-second ticks. The label uses integer division, so 59800 ms left
        // shows "59s", and the button stays disabled until onFinish restores it.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String s = millisUntilFinished / 1000 + "s";
                // The null check covers ticks that arrive after the view fields have been cleared.
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(false);
                    tv_get_code.setText(s);
                    tv_get_code.setTextColor(Color.parseColor("#c5c4ca"));
                }
            }

            @Override
            public void onFinish() {
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(true);
                    tv_get_code.setText("获取验证码");
                    tv_get_code.setTextColor(Color.parseColor("#EE3C3C"));
                }
            }
        }.start();


    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back behaves like the close icon but also posts "selectMain" with code 0. Returning
            // true consumes the key, so the default back handling does not finish the activity a
            // second time.
            case KeyEvent.KEYCODE_BACK:
                if (isBackHome) {
                    BaseBean baseBean = new BaseBean();
                    baseBean.setCode(0);
                    EventBus.getDefault().post(baseBean, "selectMain");
                    EventBus.getDefault().post(new PublicBean(), "refreshHome");
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    finish();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void findSuitByUserIdAndPay() {
        // vipList is cleared before it is refilled, so a repeated call never keeps suits from an
        // earlier response.
        getNetData(mBBMApiStores.findSuitByUserIdAndPay(RequestBuilder.create().build()), new ApiCallback<SuitByUserIdAndPayBean>(LoginActivity.this, true, false) {
            @Override
            public void onSuccess(SuitByUserIdAndPayBean suitByUserIdAndPayBean) {
                if (suitByUserIdAndPayBean.isFlag()) {
                    vipList.clear();
                    // With no suits, the login finishes without calling changeSystem: defaults are
                    // stored, refresh events are posted, and the screen finishes.
                    if (suitByUserIdAndPayBean.getData().size() == 0) {
                        //没有可用号
                        SPUtils.getInstance().put("id", "0");
                        SPUtils.getInstance().put("vipId", "-1");
                        SPUtils.getInstance().put("isRegister", false);
                        SPUtils.getInstance().put("isShowOpenVip", true);
                        EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                        EventBus.getDefault().post(new PublicBean(), "refreshHome");
                        EventBus.getDefault().post(new BaseBean(), "refreshMy");
                        EventBus.getDefault().post(new PublicBean(), "refreshAppData");
                        EventBus.getDefault().post(new PublicBean(), "refreshCouponCenter");
                        finish();
                        if (isBackHome) {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        }
                    } else if (suitByUserIdAndPayBean.getData().size() == 1) {
                        //只有一个可用号，直接登陆
                        vipList.addAll(suitByUserIdAndPayBean.getData());
                        // With exactly one suit, it is used at position 0 and no dialog is shown,
                        // hence the false flag.
                        changeSystem(vipList.get(0).getId(), 0, false);
                    } else if (suitByUserIdAndPayBean.getData().size() > 1) {
                        //多个可用号，弹窗选择
                        vipList.addAll(suitByUserIdAndPayBean.getData());
                        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_select_person, null);
                        RecyclerView rlv_select_person = (RecyclerView) itemView.findViewById(R.id.rlv_select_person);
                        TextView tv_sure = (TextView) itemView.findViewById(R.id.tv_sure);
                        rlv_select_person.setLayoutManager(new LinearLayoutManager(LoginActivity.this));
                        SelectPersonAdapter SelectPersonAdapter = new SelectPersonAdapter(R.layout.item_select_person, vipList);
                        rlv_select_person.setAdapter(SelectPersonAdapter);
                        // Tapping a row only records selectPosition; the switch happens on
                        // confirm. selectPosition starts at 0, so confirming without a tap picks
                        // the first suit.
                        SelectPersonAdapter.setOnItemClickListener((adapter, view, position) -> {
                            SelectPersonAdapter.setPosition(position);
                            selectPosition = position;
                        });

                        myMaterialDialog = new MyMaterialDialog(LoginActivity.this).setView(itemView);
                        myMaterialDialog.setBackgroundResource(R.color.color0000);
                        // The dialog cannot be dismissed by tapping outside, so the user has to
                        // confirm a suit.
                        myMaterialDialog.setCanceledOnTouchOutside(false);
                        myMaterialDialog.show();
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                changeSystem(vipList.get(selectPosition).getId(), selectPosition, true);
                            }
                        });
                    }
                } else {
                    showToast(suitByUserIdAndPayBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 切换子系统
     */

    private void changeSystem(int id, int position, boolean isShow) {
        // The id is sent as a string. On success vipId and vipName are read from vipList at
        // position, so position must index the same entry the id came from. isShow says whether a
        // dialog exists to dismiss, since the single-suit path never creates one.
        getNetData(mBBMApiStores.changeSystem(id + ""), new ApiCallback<BaseBean>(LoginActivity.this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    SPUtils.getInstance().put("vipId", vipList.get(position).getId() + "");
                    SPUtils.getInstance().put("vipName", vipList.get(position).getSuitName());
                    EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                    EventBus.getDefault().post(new PublicBean(), "refreshHome");
                    EventBus.getDefault().post(new BaseBean(), "refreshMy");
                    EventBus.getDefault().post(new PublicBean(), "refreshAppData");
                    EventBus.getDefault().post(new PublicBean(), "refreshCouponCenter");
                    if (isShow)
                        myMaterialDialog.dismiss();
                    if (isBackHome) {
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    }
                    // finish runs after the optional MainActivity start, and the success toast is
                    // shown last.
                    finish();
                    showToast("登录成功");
                } else {
                    if (isShow)
                        myMaterialDialog.dismiss();
                    showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Subscriber(tag = "finishLoginActivity")
    private void finish(BaseBean baseBean) {
        finish();
    }

    private void getHistoryAccount() {
        // Reloads the list from the table each time. The ascending flag is false, so the highest
        // id, the most recently inserted account, comes first.
        loginUserModles = SQLite.select().from(LoginUserModle.class).where(LoginUserModle_Table.type.eq("1")).orderBy(LoginUserModle_Table.id, false).queryList();
        // An empty history dismisses the popup and hides the arrow, so the last deletion also
        // closes the drop-down.
        if (loginUserModles.size() != 0) {
            selectAccountAdapter.setData(loginUserModles);
            iv_is_show_arrow.setVisibility(View.VISIBLE);
        } else {
            historyAccountPopWindow.dismiss();
            iv_is_show_arrow.setVisibility(View.GONE);
        }
    }

    /**
     * Lists saved accounts in the drop-down; tapping a row fills the form and its delete icon
     * removes the row from the local table.
     */
    public class SelectAccountAdapter extends RecyclerView.Adapter {

        private List<LoginUserModle> loginUserModles = new ArrayList<>();
        private Context context;

        public SelectAccountAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_historical_account, null, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // position is captured by the click listeners below, so they act on the row's position
            // as it was when bound.
            viewHolder.tvAcountNumber.setText(loginUserModles.get(position).getAccount());
            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by account value, then getHistoryAccount reloads both the activity's
                    // list and this adapter from the table.
                    LoginUserModle loginUserModle = SQLite.select().from(LoginUserModle.class).
                            where(LoginUserModle_Table.account.eq(loginUserModles.get(position).getAccount())).querySingle();
                    if (loginUserModle != null) {
                        loginUserModle.delete();
                        getHistoryAccount();
                    }
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the account first fires accountWatcher. The password is set
                    // afterwards, so the row's stored password is the value left in the field.
                    et_account.setText(loginUserModles.get(position).getAccount());
                    et_password.setText(loginUserModles.get(position).getPassword());
                    et_account.setSelection(loginUserModles.get(position).getAccount().length());
                    // Dismissing the popup triggers its dismiss listener, which resets the arrow
                    // state.
                    historyAccountPopWindow.dismiss();
                }
            });


        }

        @Override
        public int getItemCount() {
            // An empty or null list yields zero rows, so the RecyclerView shows nothing.
            if (loginUserModles != null) {
                return loginUserModles.size();
            } else {
                return 0;
            }

        }

        public void setData(List<LoginUserModle> loginUserModles) {
            // Keeps a reference to the caller's list, not a copy, and redraws every row.
            this.loginUserModles = loginUserModles;
            notifyDataSetChanged();
        }


        private class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvAcountNumber;
            private ImageView ivDelete;
            private ImageView ivAccountSelect;

            public ViewHolder(View view) {
                super(view);
                tvAcountNumber = (TextView) view.findViewById(R.id.tv_acount_number);
                ivAccountSelect = (ImageView) view.findViewById(R.id.iv_account_select);
                ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
            }
        }
    }

    /**
     * The drop-down below the account field; its content is a RecyclerView driven by
     * selectAccountAdapter.
     */
    private class HistoryAccountPopWindow extends PopupWindow {

        private Context context;

        public HistoryAccountPopWindow(Context context) {
            super(context);
            this.context = context;
            init(context);
        }

        private void init(Context context) {
            // Full width and content height. Creating the adapter here assigns the activity's
            // selectAccountAdapter field, which later code relies on.
            View view = LayoutInflater.from(context).inflate(R.layout.item_account, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(view);
            RecyclerView rlv_account = (RecyclerView) view.findViewById(R.id.rlv_account);
            selectAccountAdapter = new SelectAccountAdapter(LoginActivity.this);
            rlv_account.setLayoutManager(new LinearLayoutManager(LoginActivity.this));
            rlv_account.setAdapter(selectAccountAdapter);
        }


    }

}
