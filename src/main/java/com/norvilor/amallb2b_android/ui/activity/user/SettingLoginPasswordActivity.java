/*
 * Lets the user set a new login or pay password after phone verification, taking the mode from the
 * intent's type extra. initView reads the extras and sets up both fields. onViewClicked checks
 * that the two entries match and then calls one of three requests, and each request's success
 * handler decides where to go next. The pay flows post tagged EventBus events so that earlier
 * screens in the flow close. ButterKnife.bind in onCreate fills the views, and they must be bound
 * before initView touches them.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * Description：设置登录密码
 */
public class SettingLoginPasswordActivity extends BaseActivity {

    EditText etNewPsdOne;
    EditText etNewPsdTwo;
    TextView tvSure;

    /**
     * Token from the verification step, sent with the login and non-suit pay requests. It is empty
     * in the suit flow.
     */
    private String passCode;
    private String type;//修改密码类型   modifyLoginPsd-修改登录密码    modifyPayPsd-修改支付密码
    private String code; //验证码
    /**
     * When true, a successful non-suit pay password change also posts finish_settingActivity.
     */
    private boolean isPay = false;
    private boolean isSuit;//是否是套装流程


    @Override
    public void initView(Bundle savedInstanceState, View v) {
        passCode = getIntent().getStringExtra("passCode");
        isPay = getIntent().getBooleanExtra("isPay",isPay);
        code =getIntent().getStringExtra("code");
        isSuit = getIntent().getBooleanExtra("isSuit",false);
        type = getIntent().getStringExtra("type");
        // The type extra is required here, because equals is called on it directly. Any value
        // other than the two known ones leaves both fields as the layout defines them.
        if (type.equals("modifyLoginPsd")) {
            setTitle("修改登录密码");
            etNewPsdOne.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etNewPsdTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (type.equals("modifyPayPsd")) {
            setTitle("修改支付密码");
            // Pay passwords are capped at six characters on a numeric keypad. setFilters replaces
            // any filters the layout set.
            etNewPsdOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            etNewPsdOne.setInputType(InputType.TYPE_CLASS_NUMBER);
            etNewPsdOne.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etNewPsdTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            etNewPsdTwo.setInputType(InputType.TYPE_CLASS_NUMBER);
            etNewPsdTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // One watcher serves both fields and checks both each time, so the confirm button is
        // enabled only while neither field is empty. For example, typing in the first field alone
        // keeps it disabled at half alpha. The button's state before the first edit is not set
        // here.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etNewPsdOne.getText().toString().isEmpty() || etNewPsdTwo.getText().toString().isEmpty()) {
                    tvSure.setEnabled(false);
                    tvSure.setAlpha(0.5f);
                } else {
                    tvSure.setEnabled(true);
                    tvSure.setAlpha(1);
                }
            }
        };
        etNewPsdOne.addTextChangedListener(textWatcher);
        etNewPsdTwo.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting_login_psd;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The comparison uses the raw text, but trimmed text is what gets sent.
                if (etNewPsdOne.getText().toString().equals(etNewPsdTwo.getText().toString())) {
                    if (type.equals("modifyLoginPsd")) {
                        //修改登录密码
                        updatePassword();
                    } else if (type.equals("modifyPayPsd")) {
                        //修改支付密码
                        if(isSuit){
                            // The suit flow skips the six-digit check below and sends the SMS code
                            // instead of a passCode.
                            updateSuitPassword();
                        }else {
                            // LengthFilter only caps input at six, so a shorter entry such as 1234
                            // is stopped here with a toast.
                            if (etNewPsdOne.getText().toString().trim().length() != 6) {
                                showToast("请输入6位数字密码");
                                return;
                            }
                            payPasswordUpdateUser();
                        }
                    }
                } else {
                    showToast("两次密码输入不一致");
                }
                break;
        }
    }

    /**
     * 修改登录密码
     */
    private void updatePassword() {
        // Only a true flag counts as success. A false flag toasts the server message, and a failed
        // call does nothing, so the screen stays open in both cases. On success it opens the login
        // screen and then sets the stored token to an empty string, without finishing this
        // activity.
        getNetData(mBBMApiStores.updatePassword(RequestBuilder.create().putRequestParams("passCode", passCode)
                .putRequestParams("password", etNewPsdOne.getText().toString().trim()).build()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    startActivity(new Intent(SettingLoginPasswordActivity.this, LoginActivity.class));
                    SPUtils.getInstance().put("token", "");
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
     * 修改支付密碼
     */
    private void payPasswordUpdateUser() {
        // On success it closes this screen and posts finish_VerifyMobilePhoneActivity so the
        // verification screen closes too. finish_settingActivity is posted before that, but only
        // when isPay arrived as true.
        getNetData(mBBMApiStores.payPasswordUpdateUser(RequestBuilder.create().putRequestParams("passCode", passCode)
                .putRequestParams("password", etNewPsdOne.getText().toString().trim()).build()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    showToast("修改成功");
                    finish();
                    if (isPay) {
                        EventBus.getDefault().post(new BaseBean(), "finish_settingActivity");
                    }
                    EventBus.getDefault().post(new BaseBean(), "finish_VerifyMobilePhoneActivity");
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
     * 套装修改支付密碼
     */
    private void updateSuitPassword(){
        // The suit endpoint takes the SMS code from the verification screen instead of a passCode.
        // Its success path closes only this screen and the verification screen.
        HashMap<String,String> map = new HashMap<>();
        map.put("code",code);
        map.put("password",etNewPsdOne.getText().toString().trim());
        getNetData(mBBMApiStores.updateSuitPassword(map), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    showToast("修改成功");
                    finish();
                    EventBus.getDefault().post(new BaseBean(), "finish_VerifyMobilePhoneActivity");
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
