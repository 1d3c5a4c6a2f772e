/*
 * Changes the bound phone number in two steps. A tap on the get-code button sends a verification
 * code to the new number and, on success, starts a 60-second countdown on that button. The next
 * button, enabled only while the code field has text, calls updateMoblie. That call posts the
 * passCode extra, the stored old number, the new number and the code, and on success opens
 * AccountSecurityActivity. countTime and onDestroy share countDownTimer, and onDestroy cancels it.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.SPUtils;

public class ChangeBindingTelActivity extends BaseActivity {

    EditText etNewTel;
    EditText etVerificationCode;
    TextView tvGetCode;
    TextView tvNext;

    /**
     * Taken from the launching intent in initView and forwarded unchanged with the update; this
     * screen never checks it.
     */
    private String passCode;
    /**
     * Holds the latest timer so that onDestroy can cancel it; it stays null until a code has been
     * sent successfully.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected void getDataReload() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_change_binding_tel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle saveInstanceState, View rootView) {
        setTitle("换绑手机号");
        passCode = getIntent().getStringExtra("passCode");
        // The watcher covers only the code field; the new-number field is checked on the get-code
        // tap instead.
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ChangeBindingTelActivity.this.etVerificationCode.getText().toString().isEmpty()) {
                    ChangeBindingTelActivity.this.tvNext.setAlpha(0.5f);
                    ChangeBindingTelActivity.this.tvNext.setEnabled(false);
                } else {
                    ChangeBindingTelActivity.this.tvNext.setAlpha(1.0f);
                    ChangeBindingTelActivity.this.tvNext.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The number is trimmed, so one made only of spaces counts as empty; no format
                // check is made here.
                if (TextUtils.isEmpty(etNewTel.getText().toString().trim())) {
                    showToast("请输入新绑定的手机号");
                } else {
                    getCode();
                    // The button is disabled right away, before the response, so repeated taps
                    // cannot request more codes; getCode re-enables it if sending fails.
                    tvGetCode.setEnabled(false);
                }
                break;
            case R.id.tv_next:
                // Sends whatever is in both fields; only the code field's emptiness is enforced,
                // by the watcher.
                updateMoblie();
                break;
        }
    }

    /**
     * 修改手机号
     */
    private void updateMoblie() {
        // formerMobile comes from the userphone value in SPUtils. On a flagged success it shows a
        // toast and starts AccountSecurityActivity without finishing this screen.
        getNetData(mBBMApiStores.updateMoblie(RequestBuilder.create()
                        .putRequestParams("passCode",passCode)
                        .putRequestParams("formerMobile", SPUtils.getInstance().getString("userphone"))
                        .putRequestParams("newCode",etVerificationCode.getText().toString().trim())
                        .putRequestParams("newMobile",etNewTel.getText().toString().trim())
                        .build()),
                new ApiCallback<BaseBean>(this,true,false) {
                    @Override
                    public void onSuccess(BaseBean model) {
                        if (model.isFlag()) {
                            showToast("换绑成功!");
                            startActivity(new Intent(ChangeBindingTelActivity.this,AccountSecurityActivity.class));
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
     * 发送验证码
     */
    private void getCode() {
        // A server refusal and a transport failure both re-enable the button so the user can
        // retry; only a flagged success starts the countdown.
        getNetData(mBBMApiStores.sendPhoneCode(etNewTel.getText().toString().trim(),"2"),
                new ApiCallback<BaseBean>(mActivity,true,false) {
                    @Override
                    public void onSuccess(BaseBean model) {
                        if (model.isFlag()) {
                            showToast("验证码发送成功");
                            countTime();
                        } else {
                            showToast(model.getMessage());
                            tvGetCode.setEnabled(true);
                        }
                    }
                    @Override
                    public void onFailure(ApiException e) {
                        tvGetCode.setEnabled(true);
                    }
                });
    }

    private void countTime(){
        // Runs 60000 ms in 1000 ms ticks, and integer division drops the fraction; for example,
        // 58700 ms left shows as 58s.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = millisUntilFinished / 1000 + "s";
                // The view may already be null when a callback runs, so every callback
                // checks first.
                if (tvGetCode != null) {
                    // Disabling the button again on every tick keeps it locked for the whole
                    // minute, even if something re-enabled it.
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText(time);
                    tvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_80ee3b3b));
                }
            }

            @Override
            public void onFinish() {
                // Restores the original label and grey background so that another code can be
                // requested.
                if (tvGetCode != null) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取");
                    tvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_c5c7ca));
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops pending ticks from touching this screen's views.
        // A null timer means no code was ever sent successfully.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
