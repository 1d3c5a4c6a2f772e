/*
 * Verifies the user's phone by SMS code before a password or phone change. initView requests a
 * code at once, and a successful send starts a 60-second countdown that locks the resend button.
 * On next, the suit flow forwards the typed code straight to SettingLoginPasswordActivity. Other
 * flows first check the code with the server, then route by the from extra and pass along the
 * passCode the server returns. The screen closes when the password screen posts
 * finish_VerifyMobilePhoneActivity.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.simple.eventbus.Subscriber;

/**
 * Description：验证手机号
 */
public class VerifyMobilePhoneActivity extends BaseActivity {

    TextView tvTip;
    EditText etVerificationCode;
    TextView tvGetCode;
    TextView tvNext;

    private String from;
    private String tel;
    private String passCode = "";
    /**
     * Held so onDestroy can cancel it; each successful send replaces it.
     */
    private CountDownTimer countDownTimer;
    private boolean isPay;
    private boolean isSuit;//是否是套装流程

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        Constant.setEditTextLengthLimit(etVerificationCode,4);
        from = getIntent().getStringExtra("from");
        isPay = getIntent().getBooleanExtra("isPay", false);
        isSuit = getIntent().getBooleanExtra("isSuit",false);
        // The number comes from stored preferences under userphone, not from the intent, and is
        // used both to send and to verify the code.
        tel = SPUtils.getInstance().getString("userphone");
        setTitle("验证手机");
        // Next stays disabled and dimmed while the code field is empty. Any nonempty text enables
        // it, and the length is not checked here.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etVerificationCode.getText().toString().isEmpty()) {
                    tvNext.setAlpha(0.5f);
                    tvNext.setEnabled(false);
                } else {
                    tvNext.setAlpha(1);
                    tvNext.setEnabled(true);
                }

            }
        });
        // A code is requested as soon as the screen opens, so the user need not tap the get-code
        // button first.
        sendVerificationCode();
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
        return R.layout.activity_verify_mobile_phone;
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
            case R.id.tv_get_code:
                sendVerificationCode();
                break;
            case R.id.tv_next:
                // The suit flow makes no server check here. The typed code goes to the password
                // screen and is sent with the new password there, and passCode is passed empty.
                if(isSuit){
                    Intent intent = new Intent(VerifyMobilePhoneActivity.this, SettingLoginPasswordActivity.class);
                    intent.putExtra("passCode", "");
                    intent.putExtra("code",etVerificationCode.getText().toString().trim());
                    intent.putExtra("type", "modifyPayPsd");
                    intent.putExtra("isSuit",isSuit);
                    startActivity(intent);
                }else {
                    verifyCode();
                }
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // Only a true flag updates the tip and starts the countdown. A false flag just shows the
        // server message, and the get-code button stays clickable.
        getNetData(mBBMApiStores.sendPhoneCode(tel, "2"), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isFlag()) {
                    tvTip.setText("已向" + tel + "发送验证码，请在5分钟内使用");
                    countTime();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void verifyCode() {
        // On a true flag, the from extra chooses the next screen, and the response data becomes
        // its passCode. An unknown from value opens nothing. from must be set, since equals is
        // called on it directly.
        getNetData(mBBMApiStores.verifyCode(tel, etVerificationCode.getText().toString().trim()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    if (from.equals("modifyLoginPsd")) {
                        //修改登录密码
                        Intent intent = new Intent(VerifyMobilePhoneActivity.this, SettingLoginPasswordActivity.class);
                        intent.putExtra("passCode", model.getData());
                        intent.putExtra("type", "modifyLoginPsd");
                        intent.putExtra("code",etVerificationCode.getText().toString().trim());
                        intent.putExtra("isSuit",isSuit);
                        startActivity(intent);
                    } else if (from.equals("modifyTel")) {
                        //修改绑定手机号
                        Intent intent = new Intent(VerifyMobilePhoneActivity.this, ChangeBindingTelActivity.class);
                        intent.putExtra("passCode", model.getData());
                        intent.putExtra("code",etVerificationCode.getText().toString().trim());
                        startActivity(intent);
                    } else if (from.equals("modifyPayPsd")) {
                        //修改支付密码
                        Intent intent = new Intent(VerifyMobilePhoneActivity.this, SettingLoginPasswordActivity.class);
                        intent.putExtra("passCode", model.getData());
                        intent.putExtra("code",etVerificationCode.getText().toString().trim());
                        intent.putExtra("type", "modifyPayPsd");
                        intent.putExtra("isPay", isPay);
                        intent.putExtra("isSuit",isSuit);
                        startActivity(intent);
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
     * Runs when the password screen posts this tag after a successful pay password change. It
     * closes this screen so the user does not land back on it.
     */
    @Subscriber(tag = "finish_VerifyMobilePhoneActivity")
    private void finishVerifyMobilePhoneActivity(BaseBean baseBean) {
        finish();
    }

    /**
     * 验证码倒计时
     */
    private void countTime() {
        // Counts down 60000 ms in 1000 ms steps, and each tick shows the whole seconds left. For
        // example, 42700 ms left shows 42s. onFinish then re-enables the button for another
        // request.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String value = millisUntilFinished / 1000 + "s";
                // The view may already have been nulled by unbind, hence the check.
                if (tvGetCode != null) {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText(value);
                    tvGetCode.setBackgroundResource(R.drawable.shape_corner_2_solid_c5c7ca);
                }
            }

            @Override
            public void onFinish() {
                if (tvGetCode != null) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取");
                    tvGetCode.setBackgroundResource(R.drawable.shape_corner_2_solid_ee3b3b);
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cancelling the timer before super stops further ticks once the activity is gone.
        super.onDestroy();
    }
}
