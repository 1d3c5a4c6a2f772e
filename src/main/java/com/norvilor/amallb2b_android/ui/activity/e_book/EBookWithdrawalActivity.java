/*
 * Runs a screen that withdraws an e-book balance to a bound bank card. initView sets rules on the
 * amount and code inputs and wires the click handlers. It then starts two queries: one fills
 * canUseYue with the available balance, and the other fills bankCardInfoBean with the bound cards.
 * The code and withdrawal handlers do nothing until these fields are filled. The last card in the
 * list supplies both the card number shown on screen and the phone number that is sent. A
 * 60-second countdown locks the code button after each request.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BankCardInfoBean;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.EBookYuEBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.MoneyEditText;
import com.norvilor.amallb2b_android.utils.MyEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * description：e账簿提现
 */
public class EBookWithdrawalActivity extends BaseActivity {

    TextView tv_can_use_yue;
    TextView tv_bank_card_num;
    MyEditText etMoney;
    TextView tvImmediatelyWithdrawal;
    TextView tvAllWithdrawal;
    TextView tv_get_code;
    MyEditText etCode;

    //可提现余额
    private String canUseYue;
    /**
     * Starts as an empty list, not null, so the size checks in the click handlers work before the
     * card query returns. A successful query replaces the whole list.
     */
    private List<BankCardInfoBean.DataBean> bankCardInfoBean = new ArrayList<>();

    /**
     * Keeps the current countdown so that resetCodeButton and onDestroy can cancel it. It stays
     * null until the code button is first pressed.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_withdrawal;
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

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("e账簿提现");
        MoneyEditText.setPricePoint(etMoney);
        // Makes the amount field focusable and gives it focus, so it is ready for input when the
        // screen opens.
        etMoney.setFocusable(true);
        etMoney.setFocusableInTouchMode(true);
        etMoney.requestFocus();
        // Limits the code to 6 characters, the exact length the watcher below needs before it
        // enables the withdrawal button.
        Constant.setEditTextLengthLimit(etCode, 6);
        //监听金额与验证码输入变化
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the button only when the trimmed amount is non-empty and the trimmed
                // code has exactly 6 characters. For example, amount "10" with code "12345" leaves
                // it disabled, and a sixth digit enables it.
                if (TextUtils.isEmpty(etMoney.getText().toString().trim()) || etCode.getText().toString().trim().length() != 6) {
                    tvImmediatelyWithdrawal.setEnabled(false);
                } else {
                    tvImmediatelyWithdrawal.setEnabled(true);
                }
            }
        };
        // The same watcher is registered on both fields, so editing either one re-checks the
        // button.
        etCode.addTextChangedListener(textWatcher);
        etMoney.addTextChangedListener(textWatcher);
        //提现全部
        tvAllWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the field only after the balance has loaded and is above zero. It then
                // moves the cursor to the end of the text.
                if (canUseYue != null && Double.parseDouble(canUseYue) > 0) {
                    etMoney.setText(canUseYue);
                    etMoney.setSelection(canUseYue.length());
                }
            }
        });
        //获取验证码
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until the card query has returned cards. The timer starts before
                // the request, so the button locks at once.
                if (bankCardInfoBean.size() > 0) {
                    //开启倒计时
                    countTime();
                    //获取验证码
                    getCode(bankCardInfoBean.get(bankCardInfoBean.size() - 1).getPhoneNo());
                }
            }
        });
        //立即提现
        tvImmediatelyWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until both queries have returned. With a balance of "100.00", an
                // amount of "120" shows the over-limit toast and stops there; an amount of "0"
                // shows the must-be-above-zero toast.
                if (bankCardInfoBean.size() > 0 && canUseYue != null) {
                    if (Double.parseDouble(etMoney.getText().toString().trim()) > Double.parseDouble(canUseYue)) {
                        showToast("超出可提现金额");
                        return;
                    }
                    if (Double.parseDouble(etMoney.getText().toString().trim()) > 0) {
                        vrtlAcctOnlnWtw(bankCardInfoBean.get(bankCardInfoBean.size() - 1).getPhoneNo());

                    } else {
                        showToast("提现金额需大于0元");
                    }
                }
            }
        });
        //初始化获取余额数据
        mrchVrtlAcctBalQuery();
        //初始化获取绑定的银行卡信息
        acctBndCrdInfoQry();
    }

    /**
     * 获取余额数据
     **/
    private void mrchVrtlAcctBalQuery() {
        getNetData(mBBMApiStores.mrchVrtlAcctBalQuery(""), new ApiCallback<EBookYuEBean>(this, true, false) {
            @Override
            public void onSuccess(EBookYuEBean bean) {
                if (bean.isFlag()) {
                    // The hint shows the available balance (avlblBal), the same value that limits
                    // withdrawals on the next line.
                    tv_can_use_yue.setText(bean.getData().getAvlblBal().equals("0") ? "温馨提醒：e账簿可提现金额0.00" : "温馨提醒：e账簿可提现金额" + bean.getData().getAvlblBal());
                    // A server value of exactly "0" is stored as "0.00". Any other value is kept
                    // as the server's string. The withdraw-all button is then hidden when the
                    // parsed balance is zero or below.
                    canUseYue = bean.getData().getAvlblBal().equals("0") ? "0.00" : bean.getData().getAvlblBal();
                    tvAllWithdrawal.setVisibility(Double.parseDouble(canUseYue) <= 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 获取绑定的银行卡信息
     **/
    private void acctBndCrdInfoQry() {
        getNetData(mBBMApiStores.acctBndCrdInfoQry(""), new ApiCallback<BankCardInfoBean>(this, false, false) {
            @Override
            public void onSuccess(BankCardInfoBean bean) {
                // Only a non-empty list replaces the stored cards. The last entry is shown here,
                // and it is the same entry whose phone number the handlers send.
                if (bean.isFlag() && bean.getData() != null && bean.getData().size() > 0) {
                    bankCardInfoBean = bean.getData();
                    tv_bank_card_num.setText(bean.getData().get(bean.getData().size() - 1).getCardNo());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 立即提现
     *
     * @param phoneNo 手机号
     */
    public void vrtlAcctOnlnWtw(String phoneNo) {
        // Sends the trimmed amount and code as typed, the phone number from the argument and an
        // empty currency. On success the activity finishes. The server's message is shown as a
        // toast whether or not the flag is set.
        getNetData(mBBMApiStores.vrtlAcctOnlnWtw(RequestBuilder.create()
                        .putRequestParams("amnt", etMoney.getText().toString().trim())
                        .putRequestParams("mobile", phoneNo)
                        .putRequestParams("smsVrfcCd", etCode.getText().toString().trim())
                        .putRequestParams("trnsctnCcy", "")
                        .build()),
                new ApiCallback<PublicBean>(mActivity, true, false) {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        if (bean.isFlag()) {
                            finish();
                        }
                        showToast(bean.getMessage());
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * 倒计时计时器
     */
    private void countTime() {
        // Counts 60000 ms in 1000 ms ticks. Each tick shows the whole seconds left, so 59400 ms
        // shows "59s", and keeps the button disabled. The null checks cover ticks that arrive
        // after unbind has cleared the field.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String value = millisUntilFinished / 1000 + "s";
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(false);
                    tv_get_code.setText(value);
                }
            }

            @Override
            public void onFinish() {
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(true);
                    tv_get_code.setText("获取");
                }
            }
        }.start();
    }

    //获取提现验证码
    private void getCode(String phoneNo) {
        // If the response flag is false or the request fails, the countdown is reset so the user
        // can ask for a new code before the 60 seconds run out.
        getNetData(mBBMApiStores.smsAssctnCdGet(phoneNo, "A007"), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isFlag()) {
                    showToast("验证码发送成功");
                } else {
                    resetCodeButton();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                resetCodeButton();
            }
        });
    }

    /**
     * Cancels the timer first, so that no later tick disables the button or overwrites its text
     * after it has been restored.
     */
    private void resetCodeButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (tv_get_code != null) {
            tv_get_code.setEnabled(true);
            tv_get_code.setText("获取");
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
