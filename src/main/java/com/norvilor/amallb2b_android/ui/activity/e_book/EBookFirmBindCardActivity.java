/*
 * Collects a bank card number, phone number, SMS code and a bank chosen on another screen, then
 * submits a card-binding request. Clicks reach onViewClicked. Picking a bank returns through
 * onActivityResult, which stores bankCode and the name. Asking for a code validates the phone, and
 * a successful reply starts a 60-second countdown on the get-code view. The next button is enabled
 * only while all inputs are filled. Submitting opens EBookCertificationActivationActivity and
 * closes this screen when the reply's flag is true. countDownTimer is shared between countTime and
 * onDestroy.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.MyEditText;

/**
 * 类描述：法人绑定银行卡
 */
public class EBookFirmBindCardActivity extends BaseActivity {
    /**
     * These view fields are set by the view binder and become null again when it unbinds.
     */
    TextView tv_next_btn;
    MyEditText et_bank_num;
    MyEditText et_jbr_bank_tel;
    MyEditText et_code;
    TextView tv_get_code;
    TextView tv_bank_name;
    RelativeLayout rl_select_bank_name;
    /**
     * Holds only the most recently started timer, because each countTime call replaces it.
     * onDestroy cancels that one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Empty until a bank is picked, and sent unchanged as bankCode in the binding requests.
     */
    private String bankCode = "";
    private boolean isAgainBinding;

    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_firm_bind_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setTitle("绑定银行卡");
        // Defaults to false when the launching Intent carries no isAgainBinding extra.
        isAgainBinding = getIntent().getBooleanExtra("isAgainBinding", false);
        // Caps the SMS code at 6 characters and the phone at 11, matching the 11-character check
        // in onViewClicked.
        Constant.setEditTextLengthLimit(et_code, 6);
        Constant.setEditTextLengthLimit(et_jbr_bank_tel, 11);
        // One watcher is shared by the three text fields, so any edit re-checks the whole form.
        // The bank name is not watched, so onActivityResult calls checkState instead.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty because of trim. For example, a filled
                // card number and phone with a code of "  " keeps the button disabled.
                if (TextUtils.isEmpty(et_bank_num.getText().toString().trim()) || TextUtils.isEmpty(et_code.getText().toString().trim())
                        || TextUtils.isEmpty(et_jbr_bank_tel.getText().toString().trim())
                        || tv_bank_name.getText().toString().trim().equals("请选择")) {
                    tv_next_btn.setEnabled(false);
                    return;
                }
                tv_next_btn.setEnabled(true);
            }
        };

        et_jbr_bank_tel.addTextChangedListener(textWatcher);
        et_bank_num.addTextChangedListener(textWatcher);
        et_code.addTextChangedListener(textWatcher);


    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(et_jbr_bank_tel.getText().toString().trim())) {
                    showToast("请输入手机号码");
                    return;
                }
                // A trimmed phone of 10 digits, such as 1380013800, shows the format toast and
                // sends no request.
                if (et_jbr_bank_tel.getText().toString().trim().length() != 11) {
                    showToast("手机号码格式不正确");
                    return;
                }
                // getCode only queues the request. The toast and the countdown start when the
                // reply reports success.
                getCode();
                break;
            case R.id.rl_select_bank_name:
                // Request code 1 is the value onActivityResult checks before reading the picked
                // bank.
                Intent intent3 = new Intent(EBookFirmBindCardActivity.this, EBookSelectBankCardNameActivity.class);
                startActivityForResult(intent3, 1);
                break;
            case R.id.tv_next_btn:
                // The length here is taken without trim, so "13800138000 " with a trailing space
                // counts 12 characters and shows the toast.
                if (et_jbr_bank_tel.getText().toString().length() != 11) {
                    showToast("手机号格式不正确");
                    return;
                }
                // The enabled state already ensures no field is empty, so this branch adds only
                // the length rule before sending.
                coBnkCrdBndAply();
                break;
        }
    }

    /**
     * Applies the same rule as the text watcher. It exists for changes the watcher does not see,
     * such as a newly picked bank name.
     */
    private void checkState (){
        if (TextUtils.isEmpty(et_bank_num.getText().toString().trim()) || TextUtils.isEmpty(et_code.getText().toString().trim())
                || TextUtils.isEmpty(et_jbr_bank_tel.getText().toString().trim())
                || tv_bank_name.getText().toString().trim().equals("请选择")) {
            tv_next_btn.setEnabled(false);
            return;
        }
        tv_next_btn.setEnabled(true);
    }

    private void countTime() {
        // Runs for 60000 ms and ticks every 1000 ms. Each tick shows the whole seconds left
        // through integer division, so 59400 ms displays "59s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String content = millisUntilFinished / 1000 + "s";
                // The timer can outlive the view binding, so each callback touches the view only
                // while the field is still set.
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(false);
                    tv_get_code.setText(content);
                }
            }

            @Override
            public void onFinish() {
                // When the count ends, the view is clickable again and shows its normal label.
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(true);
                    tv_get_code.setText("获取");
                }
            }
        }.start();
    }

    /**
     * Sends the phone as typed, untrimmed. Only a success reply with a true flag shows the toast
     * and starts the countdown.
     */
    private void getCode() {
        getNetData(mBBMApiStores.smsAssctnCdGet(et_jbr_bank_tel.getText().toString(), "A004")
                , new ApiCallback<BaseBean>(this, false, false) {
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseBean dg) {
                    // onFailure is empty, so a failed request leaves the view clickable with no
                    // countdown.
                    boolean flag = dg.isFlag();
                    if (flag) {
                        showToast("验证码发送成功");
                        countTime();
                    }
                    }
                });

    }

    private void coBnkCrdBndAply() {
        // All text values are trimmed before sending, and extAgrmtNo is always the literal
        // "protocol".
        getNetData(mBBMApiStores.coBnkCrdBndAply(RequestBuilder.create()
                .putRequestParams("bankCode", bankCode).putRequestParams("bankName", tv_bank_name.getText().toString().trim())
                .putRequestParams("cardNo", et_bank_num.getText().toString().trim()).putRequestParams("extAgrmtNo", "protocol")
                .putRequestParams("phoneNo", et_jbr_bank_tel.getText().toString().trim()).putRequestParams("smsVrfcCd", et_code.getText().toString().trim()).
                        build()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(PublicBean publicBean) {
                // On success the next screen opens and this one finishes. The reply message is
                // shown as a toast whether the flag is true or false.
                if (publicBean.isFlag()) {
                    startActivity(new Intent(EBookFirmBindCardActivity.this,EBookCertificationActivationActivity.class));
                    finish();
                }
                showToast(publicBean.getMessage());
            }
        });
    }

    /**
     * Sends the same form as a change-binding request under different keys, with mobile in place
     * of phoneNo and a fixed oriAgrmtNo of "000000". Its reply is handled like coBnkCrdBndAply.
     */
    private void vrtlAcctCrdChngBnd() {

        getNetData(mBBMApiStores.vrtlAcctCrdChngBnd(RequestBuilder.create().putRequestParams("cardNo", et_bank_num.getText().toString().trim())
                .putRequestParams("extAgrmtNo", "protocol").putRequestParams("mobile", et_jbr_bank_tel.getText().toString().trim())
                .putRequestParams("bankCode", bankCode).putRequestParams("bankName", tv_bank_name.getText().toString().trim())
                .putRequestParams("oriAgrmtNo", "000000").putRequestParams("smsVrfcCd", et_code.getText().toString().trim())
                .build()), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.isFlag()) {
                    startActivity(new Intent(EBookFirmBindCardActivity.this,EBookCertificationActivationActivity.class));
                    finish();
                }
                showToast(publicBean.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from request 1 counts as a picked bank. Any other result leaves
        // bankCode and the name unchanged.
        if (requestCode == 1 && resultCode == 2) {
            String id = data.getStringExtra("id");
            String bankName = data.getStringExtra("bankName");
            bankCode = data.getStringExtra("bankCode");
            tv_bank_name.setText(bankName);
            // The darker colour #121416 is used once a real bank name is shown. The text 请选择 keeps
            // #44474A.
            tv_bank_name.setTextColor(Color.parseColor(tv_bank_name.getText().toString().trim().equals("请选择") ? "#44474A" : "#121416"));
            checkState();
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any pending ticks and the finish callback once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
