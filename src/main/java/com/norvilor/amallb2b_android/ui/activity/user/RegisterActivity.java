/*
 * Drives phone-number registration: the user picks a branch city, requests an SMS code, enters the
 * password twice and ticks the agreement. Getting a code first checks that the number is not yet
 * registered, then sends the code, with a 60-second countdown on the code button. Registering runs
 * a chain in which each call starts from the previous call's success callback: register, log in
 * with the same credentials, fetch the profile, fetch the user's suits, then switch to the suit if
 * there is exactly one. A failure anywhere closes the progress dialog opened on the register
 * click, and success stores user data through SPUtils and posts EventBus refresh events.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.LoginBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.SuitByUserIdAndPayBean;
import com.norvilor.amallb2b_android.bean.UserInfoBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.utils.BBMHomeGoToClass;
import com.norvilor.amallb2b_android.utils.EditTextUtils;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SmsObserver;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The view fields must stay non-private and in this package, because RegisterActivity$$ViewBinder
 * assigns them directly. They stay null until ButterKnife.bind runs in onCreate.
 */
public class RegisterActivity extends BaseActivity {
    TextView tvCity;
    LinearLayout llSelectCity;
    MyEditText etAccount;
    MyEditText etCode;
    TextView tvGetCode;
    MyEditText etPsd;
    MyEditText etPsdNext;
    ImageView ivShowOrHiddenNext;
    ImageView ivShowOrHidden;
    TextView tvRegisterAgreement;
    ImageView tvRegister;
    CheckBox check;
    /**
     * Each flag tracks whether its password field currently shows plain text. Both start false to
     * match the masked input, and each click on the matching eye icon flips one flag.
     */
    private boolean isShow = false;
    private boolean isShowNext = false;
    /**
     * The city values are reloaded from SPUtils in onResume. An empty cityName blocks
     * registration, and cityCode is sent as both cityId and siteId.
     */
    private String cityCode = "";//分站id
    private String cityName = "";//分站名称
    private String provinceName = "";//省份名称
    /**
     * Only countTime sets this. getCode's callbacks use it without a null check, which works
     * because verifyUserExist calls countTime right before getCode.
     */
    private CountDownTimer countDownTimer;//计时器
    private SmsObserver mObserver;
    private static Handler mHandler;
    /**
     * findSuitByUserIdAndPay fills this when exactly one suit comes back. changeSystem reads the
     * entry at its position argument, so that position must be a valid index into this list.
     */
    private List<SuitByUserIdAndPayBean.DataBean> vipList = new ArrayList<>();
    private int selectPosition = 0;
    /**
     * Read from SPUtils in initView and sent unchanged as the regCode parameter of the register
     * request.
     */
    public String regCode = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("注册");
        regCode = SPUtils.getInstance().getString("regCode");
        Log.e("regCode", regCode);
        // The length caps match checks made elsewhere: 11 for the phone number, which the
        // tv_get_code click also requires exactly after trimming, 4 for the SMS code and 20 for
        // each password field.
        Constant.setEditTextLengthLimit(etAccount, 11);
        Constant.setEditTextLengthLimit(etCode, 4);
        Constant.setEditTextLengthLimit(etPsd, 20);
        Constant.setEditTextLengthLimit(etPsdNext, 20);

        SpannableString spanString = new SpannableString(getResources().getString(R.string.app_agreement));
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BBMHomeGoToClass.goToH5Activity(RegisterActivity.this, ApiUrlBase.register, "示例平台服务协议和隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3C7FEE"));
                ds.setUnderlineText(false);
            }
        };
        // Only the text from index 7 to the end of the agreement string is clickable and blue. For
        // a 20-character string, characters 7 through 19 open the agreement page and the first
        // seven stay plain text. The string must be at least seven characters long, or setSpan
        // throws.
        spanString.setSpan(span, 7, getResources().getString(R.string.app_agreement).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps. The transparent
        // highlight color removes the pressed background from the link.
        tvRegisterAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvRegisterAgreement.setHighlightColor(Color.TRANSPARENT);
        tvRegisterAgreement.setText(spanString);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One watcher is shared by four fields, so it reads all four fields rather than
                // the edited Editable s. The button is enabled only when none of them is empty.
                // For example, with the account, code and password filled but the confirmation
                // empty, the button stays disabled at half opacity. The city and the agreement
                // checkbox are not checked here; they are checked on click.
                if (TextUtils.isEmpty(etAccount.getText().toString()) || TextUtils.isEmpty(etPsd.getText().toString()) || TextUtils.isEmpty(etPsdNext.getText().toString()) || TextUtils.isEmpty(etCode.getText().toString())) {
                    tvRegister.setEnabled(false);
                    tvRegister.setAlpha(0.5f);
                } else {
                    tvRegister.setEnabled(true);
                    tvRegister.setAlpha(1f);
                }
            }
        };

        etAccount.addTextChangedListener(watcher);
        etPsdNext.addTextChangedListener(watcher);
        etPsd.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
        // The watcher fires only on later edits, so the empty starting state has to be applied by
        // hand.
        tvRegister.setEnabled(false);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners through the generated binder. onResume runs
        // after onCreate, so tvCity is bound by the time onResume writes to it.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_city://选择分站
                // The "from" extra tells CityActivity which screen opened it. This screen reads
                // the chosen city back from SPUtils in onResume, not from an activity result.
                Intent intent = new Intent(this, CityActivity.class);
                intent.putExtra("from", "register");
                startActivity(intent);
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(etAccount.getText().toString())){
                    showToast("请输入手机号");
                    return;
                }
                // The emptiness check runs first so an empty field gets its own message. A trimmed
                // length other than 11, such as 10 digits, stops here before any network call.
                if (etAccount.getText().toString().trim().length() != 11) {
                    showToast("手机号格式不正确");
                    return;
                }
                verifyUserExist();

                break;
            case R.id.tv_register:
                // Agreement consent is checked before any field, and the soft keyboard is closed
                // on this path.
                if (!check.isChecked()) {
                    showToast("请先阅读并同意协议");
                    EditTextUtils.closeSoftInputFromWindow(this);
                    return;
                }
                // The confirmation field is not part of this emptiness test, but the equality
                // check below rejects an empty confirmation whenever the password is set.
                // Passwords are compared after trimming, so "abc1 " and "abc1" count as equal, and
                // the trimmed value is what register sends.
                if (!TextUtils.isEmpty(etAccount.getText().toString()) && !TextUtils.isEmpty(etPsd.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())) {
                    tvRegister.setEnabled(true);
                    if (cityName.equals("")) {
                        showToast("请选择分站!");
                        return;
                    }
                    if (!etPsd.getText().toString().trim().equals(etPsdNext.getText().toString().trim())) {
                        showToast("两次密码输入不一致");
                        return;
                    }
                    // register only starts the asynchronous request. The dialog shown next stays
                    // up while the register, login and profile chain runs, and each failure
                    // callback dismisses it.
                    register();
                    showActivityDialog();
                } else {
                    tvRegister.setEnabled(false);
                }
                break;
            case R.id.iv_show_or_hidden:
                if (TextUtils.isEmpty(etPsd.getText().toString())) {
                    showToast("请输入登录密码");
                    return;
                }
                // The first click on a filled field shows plain text, because isShow starts false.
                // After either switch, the cursor is placed at the trimmed text length.
                if (!isShow) {
                    ivShowOrHidden.setImageResource(R.mipmap.show_password);
                    etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPsd.setSelection(etPsd.getText().toString().trim().length());
                } else {
                    ivShowOrHidden.setImageResource(R.mipmap.hidden_password);
                    etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPsd.setSelection(etPsd.getText().toString().trim().length());
                }
                isShow = !isShow;
                break;
            // Same toggle as above, but for the confirmation field with its own isShowNext flag,
            // so the two fields are shown or masked independently.
            case R.id.iv_show_or_hidden_next:
                if (TextUtils.isEmpty(etPsdNext.getText().toString())) {
                    showToast("请输入登录密码");
                    return;
                }
                if (!isShowNext) {
                    ivShowOrHiddenNext.setImageResource(R.mipmap.show_password);
                    etPsdNext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPsdNext.setSelection(etPsdNext.getText().toString().trim().length());
                } else {
                    ivShowOrHiddenNext.setImageResource(R.mipmap.hidden_password);
                    etPsdNext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPsdNext.setSelection(etPsdNext.getText().toString().trim().length());
                }
                isShowNext = !isShowNext;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading on every resume picks up a city stored while another screen, such as
        // CityActivity, was in front. An empty name shows the prompt text instead.
        cityName = SPUtils.getInstance().getString("CITYNAME");
        cityCode = SPUtils.getInstance().getString("CITYCODE");
        provinceName = SPUtils.getInstance().getString("PROVINCE");
        if (cityName.equals("")) {
            tvCity.setText("请选择分站");
        } else {
            tvCity.setText(cityName);
        }
    }

    private void register() {
        // regSrc, type and auto are fixed values, and provinceId is sent empty. cityCode fills
        // both cityId and siteId.
        getNetData(mBBMApiStores.regitster(
                RequestBuilder.create()
                        .putRequestParams("cityId", cityCode)
                        .putRequestParams("cityName", cityName)
                        .putRequestParams("provinceName", provinceName)
                        .putRequestParams("code", etCode.getText().toString().trim())
                        .putRequestParams("mobile", etAccount.getText().toString().trim())
                        .putRequestParams("password", etPsd.getText().toString().trim())
                        .putRequestParams("provinceId", "")
                        .putRequestParams("regSrc", "3")
                        .putRequestParams("type", "1")
                        .putRequestParams("auto", "1")
                        .putRequestParams("regCode", regCode)
                        .putRequestParams("siteId", cityCode)

                        .build()
        ), new ApiCallback<BaseBean>(mActivity, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                // A true isFlag means registration succeeded, and the chain continues by logging
                // in with the same trimmed phone number and password. A false flag ends the chain
                // and shows the server's message.
                if (model.isFlag()) {
                    login();
                } else {
                    disActivityDialog();
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                disActivityDialog();
            }
        });
    }

    private void login() {
        getNetData(mBBMApiStores.login(RequestBuilder.create()
                .putRequestParams("username", etAccount.getText().toString().trim())
                .putRequestParams("password", etPsd.getText().toString().trim())
                .build()), new ApiCallback<LoginBean>(mActivity, false, false) {
            @Override
            public void onSuccess(LoginBean model) {
                // In this step, success is the code 20000 rather than a flag. Any other code shows
                // the message and closes the dialog.
                if (model.getCode() == 20000) {
                    getUserInfo();
                } else {
                    showToast(model.getMessage());
                    disActivityDialog();
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                disActivityDialog();
            }
        });
    }

    private void getUserInfo() {
        getNetData(mBBMApiStores.findUser(
        ), new ApiCallback<UserInfoBean>(this, false, false) {
            @Override
            public void onSuccess(UserInfoBean model) {
                // The profile values are stored for other screens, replacing the CITYCODE and
                // CITYNAME chosen during registration with the server's values. The user id then
                // becomes the push alias, with sequence 0, before the suit lookup starts.
                if (model.isFlag()) {
                    SPUtils.getInstance().put("CITYCODE", model.getData().getCityId());
                    SPUtils.getInstance().put("CITYNAME", model.getData().getCityName());
                    SPUtils.getInstance().put("username", model.getData().getUsername());
                    SPUtils.getInstance().put("headUrl", model.getData().getHeadUrl());
                    SPUtils.getInstance().put("userphone", model.getData().getMobile());
                    JPushInterface.setAlias(RegisterActivity.this, 0, model.getData().getId());
                    findSuitByUserIdAndPay();
                } else {
                    showToast(model.getMessage());
                    disActivityDialog();
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                disActivityDialog();
            }
        });
    }

    private void findSuitByUserIdAndPay() {
        getNetData(mBBMApiStores.findSuitByUserIdAndPay(
                RequestBuilder.create()
                        .build()
        ), new ApiCallback<SuitByUserIdAndPayBean>(RegisterActivity.this, true, false) {
            @Override
            public void onSuccess(SuitByUserIdAndPayBean model) {
                if (model.isFlag()) {
                    // With zero suits, default ids are stored, refresh events are posted to other
                    // screens (one of them finishes the login screen), and this activity finishes
                    // without opening MainActivity. With exactly one suit, it is added to vipList
                    // and selected through changeSystem at position 0.
                    if (model.getData().size() == 0) {
                        SPUtils.getInstance().put("id", "0");
                        SPUtils.getInstance().put("vipId", "-1");
                        SPUtils.getInstance().put("isRegister", true);
                        SPUtils.getInstance().put("isShowOpenVip", false);
                        EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                        EventBus.getDefault().post(new PublicBean(), "refreshHome");
                        EventBus.getDefault().post(new BaseBean(), "refreshMy");
                        EventBus.getDefault().post(new BaseBean(), "finishLoginActivity");
                        EventBus.getDefault().post(new PublicBean(), "refreshAppData");
                        finish();
                    } else if (model.getData().size() == 1) {
                        vipList.addAll(model.getData());
                        changeSystem(vipList.get(0).getId(), 0, false);
                    }

                } else {
                    disActivityDialog();
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                disActivityDialog();
            }
        });
    }

    private void changeSystem(int suitId, int position, boolean type) {
        // The int suit id is sent as text, so 12 becomes "12". On success, the suit id and name
        // are read back from vipList at position. This activity then finishes, MainActivity
        // starts, and the same refresh events as the zero-suit path are posted.
        getNetData(mBBMApiStores.changeSystem(suitId + ""), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    SPUtils.getInstance().put("vipId", vipList.get(position).getId() + "");
                    SPUtils.getInstance().put("vipName", vipList.get(position).getSuitName());
                    finish();
                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    disActivityDialog();
                    EventBus.getDefault().post(new PublicBean(), "refreshHome");
                    EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                    EventBus.getDefault().post(new BaseBean(), "refreshMy");
                    EventBus.getDefault().post(new BaseBean(), "finishLoginActivity");
                    EventBus.getDefault().post(new PublicBean(), "refreshAppData");
                } else {
                    disActivityDialog();
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                disActivityDialog();
            }
        });
    }

    private void getCode() {
        getNetData(mBBMApiStores.sendPhoneCode(
                etAccount.getText().toString().trim(),
                "1"), new ApiCallback<BaseBean>(mActivity, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (!model.isFlag()) {
                    showToast(model.getMessage());
                    // The button is enabled again so the user can retry. The countdown started in
                    // verifyUserExist is stopped and the button text is reset.
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                    tvGetCode.setEnabled(true);
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                // A failed request resets the button the same way a server rejection does. cancel
                // stops the ticks without calling onFinish, so onFinish is called by hand to
                // restore the text and color.
                countDownTimer.cancel();
                countDownTimer.onFinish();
                tvGetCode.setEnabled(true);
            }
        });
    }
    private void verifyUserExist() {
        getNetData(mBBMApiStores.verifyUserExist(
                etAccount.getText().toString().trim()), new ApiCallback<BaseBean>(mActivity, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                // A true flag means the number is already registered, so no code is sent and no
                // countdown starts. Otherwise the countdown starts before the send request, so
                // countDownTimer is set by the time getCode's callbacks use it.
                if (model.isFlag()) {
                    showToast("该用户已存在");
                } else {
                    showToast("验证码发送成功");
                    countTime();
                    getCode();
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                // Only the failure path re-enables the button here. The existing-user path leaves
                // tvGetCode as it was.
                tvGetCode.setEnabled(true);
            }
        });
    }
    private void countTime() {
        // The timer runs sixty one-second ticks, and each tick shows whole seconds through integer
        // division: 59,870 ms left shows "59s". Each tick also disables the button, which blocks
        // repeat requests during the countdown. The null checks cover ticks that arrive after the
        // field has been cleared.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = millisUntilFinished / 1000 + "s";
                if (tvGetCode != null) {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText(time);
                    tvGetCode.setTextColor(Color.parseColor("#c5c7ca"));
                }
            }

            @Override
            public void onFinish() {
                if (tvGetCode != null) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setTextColor(Color.parseColor("#ee3b3b"));
                }
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the views after the activity is gone. The
        // null check covers the case where no code was ever requested, so no timer exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
