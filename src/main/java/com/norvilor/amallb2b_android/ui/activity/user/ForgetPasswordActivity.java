/*
 * Drives the forgotten-password screen, where the user enters a phone number, requests an SMS code
 * and types a new password twice. Tapping the get-code text first asks the server whether the
 * number is registered, and only if it is does it request the code and start a 60-second countdown
 * on that text. A shared text watcher keeps the confirm image dimmed and disabled until all four
 * inputs are non-empty. Tapping the confirm image compares the two passwords, then sends the
 * account, new password and code to the server, and closes the screen on success. The countdown
 * timer is kept in a field so that onDestroy can cancel it.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;

/**
 * description：忘记密码
 **/
public class ForgetPasswordActivity extends BaseActivity {


    /**
     * Filled in by the generated view binder when ButterKnife.bind runs in onCreate, and set back
     * to null by its unbind.
     */
    EditText etAccount;
    EditText etCode;
    TextView tvGetCode;
    EditText etNewPsd;
    EditText etNewPsd2;
    ImageView ivSure;

    private CountDownTimer countDownTimer;//计时器


    @Override
    protected int bindLayout() {
        return R.layout.forget_password_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle view, View aty) {
        setTitle("忘记密码");


        // One watcher serves all four inputs, so whichever field changes, the button state is
        // recomputed from all four.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This checks only for emptiness and does not trim, so a field that holds only
                // spaces counts as filled.
                if (TextUtils.isEmpty(etAccount.getText().toString())|| TextUtils.isEmpty(etCode.getText().toString())||TextUtils.isEmpty(etNewPsd.getText().toString())||TextUtils.isEmpty(etNewPsd2.getText().toString())) {
                    ivSure.setAlpha(0.5f);
                    ivSure.setEnabled(false);

                }else {
                    ivSure.setAlpha(1f);
                    ivSure.setEnabled(true);
                }
            }
        };
        etAccount.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etNewPsd.addTextChangedListener(textWatcher);
        etNewPsd2.addTextChangedListener(textWatcher);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and attaches the click listeners through the generated view
        // binder; the click and network handlers below rely on those fields.
        ButterKnife.bind(this);
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The number is trimmed here, so an all-space number is rejected with a toast
                // before any request is made.
                if (TextUtils.isEmpty(etAccount.getText().toString().trim())){
                    showToast("请输入手机号");
                    return;
                }
                verifyUserExist();
                break;
            case R.id.iv_sure:
                // Repeats the watcher's emptiness check at click time and disables the button if
                // any field is empty.
                if (TextUtils.isEmpty(etAccount.getText().toString()) || TextUtils.isEmpty(etCode.getText().toString())||TextUtils.isEmpty(etNewPsd.getText().toString())||TextUtils.isEmpty(etNewPsd2.getText().toString())) {
                    ivSure.setEnabled(false);
                }else {
                    ivSure.setEnabled(true);
                    // Both entries are compared after trimming, so "abc " and "abc" count as
                    // equal, and the trimmed value is what gets sent.
                    if (etNewPsd.getText().toString().trim().equals(etNewPsd2.getText().toString().trim())){
                        forgetPasswordUpdateUser();
                    }else {
                        showToast("两次密码输入不一致");
                    }
                }
                break;
        }
    }

    // 获取验证码
    private void getCode() {
        // Runs only after verifyUserExist succeeds; the countdown starts only when the server
        // reports that the code was sent, and otherwise the server's message is shown.
        getNetData(mBBMApiStores.sendPhoneCode(etAccount.getText().toString().trim(),"2"), new ApiCallback<BaseBean>(mActivity, true, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isFlag()) {
                    showToast("验证码发送成功");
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
    // 修改密码
    private void forgetPasswordUpdateUser() {
        // Sends the trimmed account, the first new-password entry and the code; finish() closes
        // the screen only when the response flag is set.
        getNetData(mBBMApiStores.forgetPasswordUpdateUser(etAccount.getText().toString().trim(),etNewPsd.getText().toString().trim(),etCode.getText().toString().trim()), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isFlag()) {
                    showToast("密码修改成功");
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

    // 判断用户手机号是否已经注册
    private void verifyUserExist(){
        // A set flag lets the code request follow; if the request itself fails, the get-code text
        // is re-enabled.
        getNetData(mBBMApiStores.verifyUserExist(etAccount.getText().toString().trim()), new ApiCallback<BaseBean>(mActivity, false, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isFlag()) {
                    getCode();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                tvGetCode.setEnabled(true);
            }
        });
    }
    private void countTime() {
        // Counts down 60 seconds in one-second ticks; onTick receives the remaining milliseconds,
        // so 42500 left shows "42s" because long division truncates.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                String countStr;
                countStr = l / 1000 + "s";
                // tvGetCode may have been cleared by unbind, so every view access is guarded.
                if (tvGetCode != null) {
                    //设置不可点击
                    tvGetCode.setEnabled(false);
                    //设置倒计时时间
                    tvGetCode.setText(countStr);
                    //设置按钮为灰色，这时是不能点击的
                    tvGetCode.setTextColor(Color.parseColor("#c5c7ca"));

                }
            }

            @Override
            public void onFinish() {
                // Restores the clickable state, the original label and its colour once the
                // countdown ends.
                if (tvGetCode != null) {
                    //重新获得点击
                    tvGetCode.setEnabled(true);

                    //还原文字及颜色
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setTextColor(Color.parseColor("#ee3b3b"));

                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and onFinish once the activity is gone; the field is null
        // if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
