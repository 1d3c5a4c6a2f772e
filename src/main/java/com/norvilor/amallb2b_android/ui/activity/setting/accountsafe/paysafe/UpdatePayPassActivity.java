/*
 * Lets the user change the payment password after confirming an SMS code sent to a stored phone
 * number. initView reads the number, shows it masked, hooks the code field and the six-digit
 * PasswordView to setbutton, and starts a 60-second resend countdown. The countdown is driven by a
 * Timer whose ticks are forwarded through handler to the UI thread. getDataNet asks the server to
 * send a code and keeps the string returned in the response in codetelephone, and setbutton
 * compares the typed code with it to mark the field and enable submit. Submitting encrypts the
 * password, number and code into one value and closes the screen on success.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.PasswordView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UpdatePayPassActivity extends BaseActivity implements TextWatcher, PasswordView.PasswordListener {
    ImageView mBack;
    TextView mTitle;
    TextView mShowTeleInfo;
    EditText mCodeEditText;
    ImageView mCodeImageView;
    TextView mCodeTextView;
    PasswordView mPasswordagain;
    Button mButten;
    private String telephone;
    private String codetelephone;
    private Timer mTimer = null;
    /**
     * Seconds left before the resend link is re-enabled; decremented once per tick and reset to 60
     * only in resume.
     */
    private int countdown = 60;
    /**
     * Created with the default constructor on the UI thread, so handleMessage runs there even
     * though the TimerTask posts from the timer's background thread. Starting at 60, the first
     * tick shows 60S and each later tick one less; the tick that shows 0S calls resume, so 61
     * ticks, about 60 seconds, pass before the link is clickable again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mCodeTextView.setText(countdown+"S后重发");
            mCodeTextView.setTextColor(getResources().getColor(R.color.colorbbbbc5));
            mCodeTextView.setAlpha(0.5f);
            if (countdown == 0) {
                resume();
                stopTimer();
            } else {
                countdown--;
            }
        }
    };

    @Override
    protected int bindLayout() {
        return R.layout.activity_update_pay_pass;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void getDataNet() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", telephone);
        // The mobile number and a fixed scene value are serialised to JSON and AES-encrypted, so
        // the request carries a single encrypted string.
        params.put("scene", "6");
        String toJSONString = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(toJSONString);
        LogUtils.e("encrypt:" + encrypt);
        getNetData(mBBMApiStores.sendPhoneCode(encrypt), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                // Any status from 200 to 399 counts as success; the returned data string becomes
                // the expected code that setbutton matches the typed code against.
                if (status_code >= 200 && status_code < 400) {
                    codetelephone = model.getData();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (e != null) {
                    showtoast(e.getDisplayMessage());
                    LogUtils.e("ex:::" + e.getDisplayMessage());
                }
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        telephone = SPUtils.getInstance().getString("pay_tele");
        mTitle.setText("修改支付密码");
        mButten.setText("完成");
        // Masks the middle four digits, e.g. 12345678901 becomes 123****8901; a string without
        // three, four and four consecutive digits is shown unchanged.
        String replace = telephone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        ColorStateList colorStateList = ColorStateList.valueOf(Color.BLACK);
        SpannableStringBuilder builder = new SpannableStringBuilder("验证码已发送至手机" + replace + ",请注意查收。如该手机号一直没有接收到验证码,请联系客服。");
        // The prefix before the number is 9 characters and the masked number is 11 (3 digits, 4
        // asterisks, 4 digits), so the span from 9 to 20 makes exactly the number bold, black and
        // 40 px.
        builder.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 40, colorStateList, null), 9, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mShowTeleInfo.setText(builder);
        mCodeEditText.addTextChangedListener(this);
        mPasswordagain.setPasswordListener(this);
        // The countdown starts on entry, so the resend link stays unclickable for the first
        // minute.
        startTimer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.codeTextView, R.id.butten})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.codeTextView:
                // Requests a new code and restarts the countdown; startTimer makes the link
                // unclickable at once, so it cannot be tapped again until resume runs.
                getDataNet();
                startTimer();
                break;
            case R.id.butten:
                // The button is enabled only when setbutton has matched the code and seen six
                // password characters. Password, phone and code are encrypted together as key,
                // while the token is sent alongside unencrypted.
                Map<String, String> params = new HashMap<>();
                params.put("pay_pwd", mPasswordagain.getPassword().toString());
                params.put("pay_mobile", telephone);
                params.put("code", mCodeEditText.getText().toString());
                String toJSONString = JSONObject.toJSONString(params);
                String encrypt = AesEncryptionUtil.encrypt(toJSONString);
                Map<String, String> paramsNet = new HashMap<>();
                paramsNet.put("token", SPUtils.getInstance().getString("token"));
                paramsNet.put("key", encrypt);
                getNetData(mBBMApiStores.updatePayPwd(paramsNet), new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        int status_code = model.getStatus_code();
                        if (status_code >= 200 && status_code < 400) {
                            LogUtils.e(model.getMessage());
                            // Success closes the screen; the server message is only logged, not
                            // shown.
                            finish();
                        } else {
                            showtoast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (e != null) {
                            showtoast(e.getDisplayMessage());
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setbutton();
    }

    //在编辑框的输入发生变化以前调用
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Runs on every change to either input, so the state always reflects both. Example: typed 1234
     * against a stored 1234 with a five-digit password shows code_true but keeps the button
     * disabled and grey until the sixth digit. Before any code has arrived codetelephone is null,
     * the comparisons are false and the button stays disabled.
     */
    private void setbutton() {
        String addTeleCode = mCodeEditText.getText().toString();
        String password = mPasswordagain.getPassword();
        if (addTeleCode.equals(codetelephone)) {
            mCodeImageView.setImageResource(R.mipmap.code_true);
        } else {
            mCodeImageView.setImageResource(R.mipmap.clean_press);
        }
        // The image uses exact equals while this check ignores case, so a code that differs only
        // in letter case shows clean_press yet enables the button.
        if (addTeleCode.isEmpty() || !addTeleCode.equalsIgnoreCase(codetelephone) || password.length() != 6) {
            mButten.setEnabled(false);
            mButten.setTextColor(getResources().getColor(R.color.colorbbbbc5));
        } else {
            mButten.setEnabled(true);
            mButten.setTextColor(getResources().getColor(R.color.colorffffff));
        }

    }

    private void startTimer() {
        mCodeTextView.setClickable(false);
        // 重新计时
        if (mTimer == null) {
            // Timer(true) runs its tasks on a daemon thread; an existing Timer is reused and
            // receives another task.
            mTimer = new Timer(true);
        }
        // Zero delay makes the first tick immediate, then one tick per second.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    /**
     * Cancels ticks, restores the 60-second budget and turns the text back into an active,
     * clickable resend link.
     */
    private void resume() {
        stopTimer();
        countdown = 60;
        mCodeTextView.setClickable(true);
        mCodeTextView.setText("重新获取");
        mCodeTextView.setTextColor(getResources().getColor(R.color.colorf23030));
        mCodeTextView.setAlpha(0.9f);
    }

    /**
     * Timer.cancel discards its scheduled tasks, and clearing the field makes the next startTimer
     * create a new Timer, since a cancelled Timer cannot take new tasks.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the handler no longer updates the views of a destroyed activity.
        stopTimer();
    }

    @Override
    public void keyEnterPress(String password, boolean complete) {

    }

    @Override
    public void passwordChange(String password) {
        // PasswordView reports each change here, so the submit button tracks the password length
        // as well as the code.
        setbutton();
    }

    @Override
    public void passwordComplete() {

    }
}
