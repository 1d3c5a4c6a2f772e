/*
 * Screen where the user confirms removing the linked bank card with an SMS code and a
 * six-character payment password. initView reads the token and payment phone number from SPUtils
 * and shows the number. Tapping the code text calls sendCode, and a successful reply starts a
 * 60-second countdown on that text. Edits to either input re-check whether the verify button is
 * enabled. Tapping the button calls getDatas, which sends the phone number, code and password
 * encrypted with the token. On success it posts a "BankUnBindCallback" event and closes.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.PasswordView;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class BankVerifyActivity extends BaseActivity implements PasswordView.PasswordListener {

    /**
     * These six view fields are filled by the generated ViewBinder when ButterKnife.bind runs in
     * onCreate, and stay null until then.
     */
    BBMToolBar bankToolbar;
    TextView phoneEdit;
    EditText codeEditText;
    TextView codeTextView;
    PasswordView password;
    Button verifyBtn;

    private String token;
    /**
     * Payment phone number read from SPUtils; it is shown to the user and sent with both requests.
     */
    private String pay_tele;
    @Override
    protected int bindLayout() {
        return R.layout.activity_bank_verify;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        pay_tele=SPUtils.getInstance().getString("pay_tele");
        // The number is shown but cannot be edited here; the stored value is what gets sent.
        phoneEdit.setText(pay_tele);
        // Password edits reach passwordChange, which updates the verify button.
        password.setPasswordListener(BankVerifyActivity.this);
        // Code edits reach BankTextWatcher, which runs the same enable check as passwordChange.
        codeEditText.addTextChangedListener(new BankTextWatcher());

        bankToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void getDataNet() {

    }


    /*获取验证码*/
    public void sendCode(){
        // The phone number and scene go into a JSON object, which is AES-encrypted and sent as one
        // string.
        Map<String,String> saveMap=new HashMap<>();
        saveMap.put("mobile",pay_tele);
        saveMap.put("scene","9");
        String jsonString = JSONObject.toJSONString(saveMap);
        String jsonStr = AesEncryptionUtil.encrypt(jsonString);

        getNetData(mBBMApiStores.sendPhoneCode(jsonStr), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                // Any status from 200 to 399 counts as success. For example, 200 or 302 starts the
                // countdown, while 400 only shows the server's message as a toast.
                if (status_code>=200&&status_code<400){
                    countTime();
                }else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
    /**
     * Sends the unbind request. The code, password and phone number are encrypted together into
     * "key", and the token is sent alongside in plain form.
     */
    public void getDatas(){

        Map<String,String> saveMap=new HashMap<>();

        String code = codeEditText.getText().toString();
        String pass = password.getPassword();
        saveMap.put("pay_mobile", pay_tele );
        saveMap.put("code", code);
        saveMap.put("pay_pwd", pass);
        String jsonString = JSONObject.toJSONString(saveMap);
        String jsonStr = AesEncryptionUtil.encrypt(jsonString);

        Map<String,String> stringMap=new HashMap<>();
        // The token is read again from SPUtils here instead of reusing the value read in initView.
        token = SPUtils.getInstance().getString("token");
        stringMap.put("token",token);
        stringMap.put("key",jsonStr);
        getNetData(mBBMApiStores.delBankinfopost(stringMap), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                if (status_code>=200&&status_code<400){
                    // The tag must match the one SetBankCardActivity subscribes to, so that screen
                    // closes along with this one.
                    EventBus.getDefault().post(new EventPublicBean(),"BankUnBindCallback");
                    finish();
                }else {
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

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are only usable after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void keyEnterPress(String num, boolean bol) {

    }

    @Override
    public void passwordChange(String password) {
        // The code field is read here too, so the button reflects both inputs whichever one
        // changed last.
        String msg = codeEditText.getText().toString();
        String pass = this.password.getPassword();
        // Enabled only when a code is entered and the password is exactly 6 characters long. For
        // example, 5 characters keep the button disabled at half opacity.
        if (msg != null && !msg.isEmpty() && pass != null && pass.length() == 6) {
            verifyBtn.setAlpha(1.0f);
            verifyBtn.setEnabled(true);
        } else {
            verifyBtn.setAlpha(0.5f);
            verifyBtn.setEnabled(false);
        }

    }

    @Override
    public void passwordComplete() {

    }

    /**
     * Receives clicks from both bound views and chooses the action by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.codeTextView:
                sendCode();
                break;
            case R.id.verify_btn:
                getDatas();
                break;
        }
    }

    /**
     * 验证码重发倒计时
     */
    private CountDownTimer timer;
    /**
     * Cancelling the previous timer first means a second successful request restarts the count at
     * 60 seconds instead of running two timers on the same text.
     */
    public void countTime(){
        if (timer!=null){
            timer.cancel();
        }
        // Runs for 60000 ms and ticks every 1000 ms. For example, with 42500 ms left, the text
        // shows 42500 / 1000 = 42 seconds.
        timer = new CountDownTimer(60000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                codeTextView.setText("剩余" + millisUntilFinished / 1000 + "s");
                codeTextView.setTextColor(getResources().getColor(R.color.color666670));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label changes to a resend prompt.
                codeTextView.setText("重新发送");
                codeTextView.setTextColor(getResources().getColor(R.color.color666670));

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep updating the text of a destroyed screen.
        if (timer!=null){
            timer.cancel();
        }
    }

    /**
     * Inner class so it can read the activity's code field, password view and button directly.
     */
    class BankTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule as passwordChange. For example, the code "1234" with a six-character
            // password enables the button, and clearing the code disables it again.
            String msg = codeEditText.getText().toString();
            String pass = password.getPassword();
            if (msg != null && !msg.isEmpty() && pass != null && pass.length() == 6) {
                verifyBtn.setAlpha(1.0f);
                verifyBtn.setEnabled(true);
            } else {
                verifyBtn.setAlpha(0.5f);
                verifyBtn.setEnabled(false);
            }
        }
    }
}
