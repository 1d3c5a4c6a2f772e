/*
 * Second step of payment-security setup: the user enters a pay phone, requests an SMS code, and
 * submits the phone, the code and the password received from SetPayPassActivity. A tap on
 * send-code starts a one-second Timer, whose ticks pass through a main-thread Handler to count
 * down on the send-code text. The code returned by the server is kept, and one TextWatcher on both
 * fields enables submit only while the typed code matches it. A successful submit saves the phone
 * and a status flag, posts two finish events and closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

public class SetPayTeleActivity extends BaseActivity implements TextWatcher {


    ImageView mBack;
    TextView mTitle;
    EditText mTelephone;
    EditText mCodeEditText;
    ImageView mCodeImageView;
    TextView mCodeTextView;
    Button mButten;
    private String mPaypass;
    private Timer mTimer = null;//设置定时器
    private int countdown = 60;//验证码
    private String codetelephone;
    /**
     * The Handler is created on the main thread together with the activity, so messages sent from
     * the Timer's background thread are handled on the main thread, where the views can be
     * touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mCodeTextView.setText(countdown + "S后重发");
            mCodeTextView.setTextColor(getResources().getColor(R.color.colorbbbbc5));
            mCodeTextView.setAlpha(0.5f);
            // Each tick shows the value and then decrements it. Starting at 60, the first tick
            // (sent immediately) shows 60S, and the tick that shows 0S is the 61st, about 60
            // seconds later; that tick then restores the resend text and stops the timer.
            if (countdown == 0) {
                resume();
                stopTimer();
                return;
            }
            countdown--;
        }
    };

    @Override
    protected int bindLayout() {
        return R.layout.activity_set_pay_tele;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPaypass=getIntent().getStringExtra("paypass");
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mTitle.setText("设置支付手机");
        mButten.setText("完成");
        mTelephone.addTextChangedListener(this);
        mCodeEditText.addTextChangedListener(this);
    }

    @Override
    protected void getDataNet() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.codeTextView:
                String telephone = mTelephone.getText().toString();
                // An 11-character phone is required; the length check alone already rejects empty
                // input, and no digit check is done here.
                if (telephone.isEmpty() || telephone.length() != 11) {
                    showtoast("请先填写支付手机");
                } else {
                    // The countdown starts before the request is sent. onFailure calls resume to
                    // unlock the send-code text, but a status outside 200 to 399 only shows a
                    // toast and leaves the countdown running.
                    startTimer();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", telephone);
                    map.put("scene", "6");
                    String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    LogUtils.e("encrypt:" + encrypt);
                    getNetData(mBBMApiStores.sendPhoneCode(encrypt), new ApiCallback<PublicBean>
                            (mActivity) {
                        @Override
                        public void onSuccess(PublicBean model) {
                            int status_code = model.getStatus_code();
                            if (status_code >= 200 && status_code < 400) {
                                // The response data is stored as the expected code and compared
                                // against the typed code in onTextChanged; until it arrives
                                // codetelephone is null, so the submit button stays disabled.
                                codetelephone = model.getData();
                            } else {
                                showtoast(model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            resume();
                            if (e != null) {
                                showtoast(e.getDisplayMessage());
                            }
                        }
                    });
                }
                break;

            case R.id.butten:
                HashMap<String, String> map = new HashMap<>();
                // Phone, code and password are encrypted together as one JSON string and sent as
                // "key"; the saved token goes next to it, outside the encrypted part.
                map.put("pay_mobile", mTelephone.getText().toString());
                map.put("code", mCodeEditText.getText().toString());
                map.put("pay_pwd", mPaypass);
                String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("token", SPUtils.getInstance().getString("token"));
                map2.put("key", encrypt);
                getNetData(mBBMApiStores.setPaySafe(map2), new ApiCallback<PublicBean>
                        (mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        int status_code = model.getStatus_code();
                        // Statuses from 200 to 399 count as success, for example 200 or 302; 400
                        // or above only shows the server message and keeps the screen open.
                        if (status_code >= 200 && status_code < 400) {

                            SPUtils.getInstance().put("pay_tele", mTelephone.getText().toString());
                            SPUtils.getInstance().put("payinfo_status", "1");
                            // SetPayPassActivity subscribes to "SetPayTeleFinish" and finishes, so
                            // both steps close together; "AgainABiFinish" is posted for any other
                            // subscriber.
                            EventBus.getDefault().post(new EventPublicBean(), "SetPayTeleFinish");
                            EventBus.getDefault().post(new EventPublicBean(), "AgainABiFinish");
                            finish();
                        } else {
                            showtoast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }
                });
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String telephone = mTelephone.getText().toString();
        String codere = mCodeEditText.getText().toString();
        // Runs after edits in either field. The icon shows code_true only for a non-empty exact
        // match with the server's value, and clean_press otherwise.
        if (codere.equals(codetelephone) && !codere.isEmpty()) {
            mCodeImageView.setImageResource(R.mipmap.code_true);
        } else {
            mCodeImageView.setImageResource(R.mipmap.clean_press);
        }
        // For example, a filled phone with typed code "1234" and stored code "1234" enables the
        // button; an empty field or any mismatch, including when no code has been stored yet,
        // disables it.
        if (telephone.isEmpty() || codere.isEmpty() || !codere.equals(codetelephone)) {
            mButten.setEnabled(false);
            mButten.setTextColor(getResources().getColor(R.color.colorbbbbc5));
        } else {
            mButten.setEnabled(true);
            mButten.setTextColor(getResources().getColor(R.color.colorffffff));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void startTimer() {
        mCodeTextView.setClickable(false);
        if (mTimer == null) {
            mTimer = new Timer(true);
        }

        TimerTask task = new TimerTask() {
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        // The first run is immediate and then repeats every 1000 ms; the task only posts message
        // 1, and the handler does not read the message contents.
        mTimer.schedule(task, 0, 1000);
    }

    private void resume() {
        stopTimer();
        countdown = 60;
        mCodeTextView.setClickable(true);
        mCodeTextView.setText("重新获取");
        mCodeTextView.setTextColor(getResources().getColor(R.color.colorf23030));
        mCodeTextView.setAlpha(0.9f);
    }

    private void stopTimer() {
        if (mTimer != null) {
            // A cancelled Timer cannot schedule new tasks, so the field is cleared and startTimer
            // creates a fresh daemon Timer the next time.
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }
}
