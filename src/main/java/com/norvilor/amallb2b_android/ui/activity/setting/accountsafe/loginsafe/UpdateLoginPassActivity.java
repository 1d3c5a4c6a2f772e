/*
 * Changes the login password using an SMS code. The screen shows the stored phone number masked,
 * requests a code and runs a 60-second resend countdown. A java.util.Timer ticks once a second on
 * its own thread and posts to handler, which alone updates the resend label on the main thread and
 * stops the timer at zero. The code returned by the server is kept in codetelephone, and the
 * shared TextWatcher compares both inputs against it to enable the finish button. On finish, the
 * mobile number, code and new password are AES-encrypted as JSON and sent with the saved token.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.loginsafe;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改登录密码Activity.
 */

public class UpdateLoginPassActivity extends BaseActivity implements TextWatcher {
    TextView mTitle;
    EditText mCodeEditText;//验证码
    ImageView mCodeImageView;
    TextView mCodeTextView;//重新获取
    EditText mPasswordEdit;//输入密码
    ImageView mPasswordClean;//显示隐藏密码
    Button mButten;//完成
    TextView mShowTeleInfo;
    private String mUserphone;
    private String codetelephone;

    /**
     * True while the password is masked; each tap on the eye icon flips it.
     */
    private Boolean showPassword = true;
    private Timer mTimer = null;
    /**
     * Seconds left. handler decrements it and resume resets it to 60.
     */
    private int countdown = 60;
    /**
     * The Handler is created on the activity's thread, so messages from the Timer thread are
     * handled where views may be changed. Each tick shows the current value before decrementing,
     * so the label runs from 60S down to 0S over 61 ticks. On the zero tick, resume resets the
     * label, and its own stopTimer leaves nothing for the following stopTimer to cancel.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mCodeTextView.setText(countdown + "S后重发");
            mCodeTextView.setTextColor(getResources().getColor(R.color.colorbbbbc5));
            mCodeTextView.setAlpha(0.5f);
            if (countdown == 0) {
                resume();
                stopTimer();
                return;
            } else {
                countdown--;
            }

        }
    };

    @Override
    protected int bindLayout() {
        return R.layout.activity_update_login_pass;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mUserphone = SPUtils.getInstance().getString("userphone");//用户手机
        // Masks the middle four of eleven digits, e.g. 13812345678 becomes 138****5678. A string
        // with no such run of digits is left unchanged.
        String phone = mUserphone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        ColorStateList mRiseColors = ColorStateList.valueOf(0xFF000000);
        SpannableStringBuilder style = new SpannableStringBuilder("验证码已发送至手机" + phone + ",请注意查收。如该手机号一直没有接收到验证码,请联系客服。");
        // The span from 9 to 20 assumes a 9-character prefix and an 11-character masked number, so
        // only the phone digits are bold, black and size 40.
        style.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 40, mRiseColors, null), 9, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mShowTeleInfo.setText(style);
        mTitle.setText("修改登录密码");
        mButten.setText("完成");
        // Both fields share this activity as their watcher, so an edit in either one re-evaluates
        // the button state.
        mCodeEditText.addTextChangedListener(this);
        mPasswordEdit.addTextChangedListener(this);
        /**控制密码显示**/
        mPasswordClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showPassword) {
                    mPasswordClean.setImageResource(R.mipmap.password_press);
                    mPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword = !showPassword;
                } else {
                    mPasswordClean.setImageResource(R.mipmap.password_nomal);
                    mPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPassword = !showPassword;
                }
                // Keeps focus in the field and moves the cursor to the end of the text after the
                // display mode changes.
                needFocusable(mPasswordEdit);
            }
        });
    }

    @Override
    protected void getDataNet() {
        //发送验证码加密
        HashMap map = new HashMap();
        map.put("mobile", mUserphone);
        map.put("scene", "5");
        String jsonObject = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(jsonObject);
        LogUtils.e("encrypt:" + encrypt);
        // On a status from 200 to 399, the response data is stored as the expected code. Otherwise
        // the server message is toasted and codetelephone keeps its old value.
        getNetData(mBBMApiStores.sendPhoneCode(encrypt), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int statusCode = model.getStatus_code();
                if (statusCode >= 200 && statusCode < 400) {
                    codetelephone = model.getData();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    @Override
    protected void doBusiness(Context mContext) {
        // Starts the countdown as the screen opens, so resend is unavailable for the first 60
        // seconds.
        startTimer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void needFocusable(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().toString().length());
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String code = mCodeEditText.getText().toString();//验证码
        String password = mPasswordEdit.getText().toString();//新登录密码
        // codetelephone stays null until a code request succeeds. Until then equals returns false,
        // so the icon shows the mismatch image and the button stays disabled.
        if (code.equals(codetelephone)) {
            mCodeImageView.setImageResource(R.mipmap.code_true);
        } else {
            mCodeImageView.setImageResource(R.mipmap.clean_press);
        }
        // The button is enabled only when both fields are non-empty and the code matches ignoring
        // letter case, e.g. "ab12" matches "AB12".
        if (code.isEmpty() || password.isEmpty()||!code.equalsIgnoreCase(codetelephone)) {
            mButten.setEnabled(false);
            mButten.setTextColor(getResources().getColor(R.color.colorbbbbc5));
        } else {
            mButten.setEnabled(true);
            mButten.setTextColor(getResources().getColor(R.color.colorffffff));
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.codeTextView:
                // Resend requests a new code and restarts the countdown; startTimer makes the
                // label unclickable until resume runs.
                getDataNet();
                startTimer();
                break;
            case R.id.butten://完成
                String newPassword = mPasswordEdit.getText().toString();
                // Accepts only 6 to 20 ASCII letters or digits. For example, "abc12" (5
                // characters) or "abc_123" (underscore) is rejected with a toast, and nothing is
                // sent.
                if(newPassword.matches("^[0-9A-Za-z]{6,20}$")){
                    //登录密码加密
                    HashMap map = new HashMap();
                    map.put("mobile", mUserphone);
                    map.put("code", mCodeEditText.getText().toString());
                    map.put("password", newPassword);
                    String jsonObject = JSONObject.toJSONString(map);
                    String encrypt = AesEncryptionUtil.encrypt(jsonObject);
                    // The encrypted payload goes under "key", next to the saved token, which is
                    // not encrypted.
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("token",SPUtils.getInstance().getString("token"));
                    map1.put("key",encrypt);
                    getNetData(mBBMApiStores.updateLoginPwd(map1), new ApiCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(PublicBean model) {
                            int statusCode = model.getStatus_code();
                            if (statusCode >= 200 && statusCode < 400) {
                                // The new password is saved locally only after the server reports
                                // success, and then the screen closes.
                                SPUtils.getInstance().put("password",newPassword);
                                finish();
                            } else {
                                showtoast(model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {

                        }
                    });
                }else{
                    showtoast("密码不符合规定！");
                }
                break;
        }
    }

    private void startTimer() {
        //开始倒计时
        mCodeTextView.setClickable(false);
        // Reuses an existing timer or creates a daemon one, so the timer thread does not keep the
        // process alive.
        if (mTimer == null) {
            mTimer = new Timer(true);
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    private void resume() {
        stopTimer();
        countdown = 60;
        // Makes resend clickable again and restores its normal look once the countdown reaches
        // zero.
        mCodeTextView.setClickable(true);
        mCodeTextView.setText("重新获取");
        mCodeTextView.setTextColor(getResources().getColor(R.color.colorf23030));
        mCodeTextView.setAlpha(0.9f);
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so that ticks stop posting updates to the views of a destroyed
        // activity.
        stopTimer();
    }
}
