/*
 * Final step of a withdrawal: it sends an SMS code to the saved payment phone, collects that code
 * and a six-digit payment password, then submits the withdrawal. initData takes the amount, source
 * type, fee option and fee from the incoming bundle. getDataNet sends the first code, and a
 * 60-second countdown gates resends. The withdraw button is enabled only when both inputs are
 * complete, tracked in isCode and isPassWord by two listeners. applayDraw posts the outcome on the
 * EventBus under the tag "DrawStatus" and closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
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
import com.norvilor.amallb2b_android.bean.property.DrawBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.KeybordUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.PasswordView;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class DrawVerifyActivity extends BaseActivity implements PasswordView.PasswordListener {
    BBMToolBar orderToolbar;
    TextView verifyPhoneText;
    EditText codeEditText;
    TextView codeTextView;
    PasswordView passwordagain;
    Button rightWithdrawBtn;

    /**
     * Non-null only while a countdown runs; onViewClicked treats null as the signal that a resend
     * is allowed.
     */
    private CountDownTimer countDownTimer;
    private String token,payPhone,phoneCode;
    /**
     * True once the code field holds at least four characters.
     */
    private boolean isCode;
    /**
     * True when the password view holds exactly six characters; together with isCode it decides
     * the button state.
     */
    private boolean isPassWord;
    private int drawFromType;
    private String drawMoney;
    private int ratioID;
    private double tatioMoney;
    /**
     * Captured from the password view whenever an edit leaves both flags true, and submitted by
     * applayDraw.
     */
    private String payPassWord;

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Expects the bundle keys drawFromType, drawMoney, selectRatioID and tatioMoney; a missing
        // int or double reads as 0.
        drawFromType = savedInstanceState.getInt("drawFromType");
        drawMoney = savedInstanceState.getString("drawMoney");
        ratioID =  savedInstanceState.getInt("selectRatioID");
        tatioMoney = savedInstanceState.getDouble("tatioMoney");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        payPhone = SPUtils.getInstance().getString("pay_tele");
        // Masks the middle four digits of an eleven-digit number, so 12345678901 becomes
        // 123****8901; text that doesn't match the pattern is shown unchanged.
        String replacePhone = payPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        ColorStateList grayBlack = ColorStateList.valueOf(0xff000000);
        SpannableStringBuilder ssb=new SpannableStringBuilder("验证码已发送至手机"+replacePhone+",请注意查收。如该手机号一直没有接收到验证码,请联系客服。");
        // The span from 9 to 20 covers the eleven characters after the nine-character prefix,
        // which is where the masked phone sits when it is eleven characters long.
        ssb.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 40, grayBlack,
                null), 9,20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        verifyPhoneText.setText(ssb);
        codeEditText.addTextChangedListener(new EditTextWatcher());
        passwordagain.setPasswordListener(this);

        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawVerifyActivity.this.finish();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_draw_verify;
    }

    @Override
    protected void getDataNet() {
        // A code is sent as soon as the screen loads its data, without waiting for a tap.
        sendCode();
    }

    public void applayDraw() {
        HashMap<String, Object> requestData = new HashMap<>();
        // drawMoney must be numeric; otherwise Float.valueOf throws NumberFormatException before
        // any request is made.
        requestData.put("money", Float.valueOf(drawMoney));
        requestData.put("type", drawFromType);
        requestData.put("fee_type", ratioID);
        requestData.put("pay_mobile", payPhone);
        // The code is read from the field at submit time, while the password comes from the cached
        // payPassWord.
        requestData.put("code", codeEditText.getText().toString());
        requestData.put("pay_pwd", payPassWord);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(requestData));
        HashMap<String, String> commMap = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        commMap.put("token", token);
        commMap.put("key", key);
        getNetData(mBBMApiStores.getApplayDraw(commMap), new ApiCallback<DrawBean>(this) {
            @Override
            public void onSuccess(DrawBean model) {
                EventPublicBean eventPublicBean = new EventPublicBean();
                // Only a status from 200 to 399 marks the withdrawal successful and carries
                // tatioMoney as the fee. Any other status toasts the message and posts draw=false;
                // the screen closes in both cases.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    eventPublicBean.setDraw(true);
                    eventPublicBean.setFee(tatioMoney);
                } else {
                    showtoast(model.getMessage());
                    eventPublicBean.setDraw(false);
                }
                //通知提现结果
                EventBus.getDefault().post(eventPublicBean, "DrawStatus");
                //关闭提现页面
                finish();
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void sendCode() {
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("mobile", payPhone);
        requestData.put("scene", "8");
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(requestData));
        getNetData(mBBMApiStores.sendPhoneCode(key), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                // The countdown starts only on success. After a failed status no new timer starts,
                // so a tap can request another code if no countdown was running.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    phoneCode = model.getData();
                    countTime();

                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void countTime() {
        // Cancelling the old timer first keeps two timers from writing to codeTextView at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Sixty seconds with one-second ticks. Integer division drops partial seconds, so 59 999
        // ms remaining shows as 59s.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeTextView.setText("剩余" + millisUntilFinished / 1000 + "s");
                codeTextView.setTextColor(getResources().getColor(R.color.color666670));

            }

            @Override
            public void onFinish() {
                // Clearing the reference is what lets the next tap on codeTextView send a new
                // code.
                countDownTimer = null;
                codeTextView.setText("重新发送");
                codeTextView.setTextColor(getResources().getColor(R.color.color666670));
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the fields and click listeners declared in DrawVerifyActivity$$ViewBinder to
        // this activity, after the superclass onCreate has run.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.codeTextView:
                //发送验证码
                if (countDownTimer == null) {
                    // Taps during a countdown are ignored, because countDownTimer is non-null
                    // then.
                    sendCode();
                }
                break;
            case R.id.right_withdraw_btn:
                // Closes the keyboard opened for the password view before the withdrawal is
                // submitted.
                KeybordUtils.closeKeybord(passwordagain, mContext);
                //申请提现
                applayDraw();
                break;
        }
    }

    class EditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs after every edit of the code field and recomputes isCode. It then applies the same
         * button rule as passwordChange, since either input may be the one completed last.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            // Four or more characters count as a complete code; the content itself is not checked
            // here.
            if (codeEditText.getText().toString().length() >= 4) {
                isCode = true;
            } else {
                isCode = false;
            }
            //判断按钮状态
            if (isCode && isPassWord) {
                payPassWord = passwordagain.getPassword();
                rightWithdrawBtn.setEnabled(true);
                rightWithdrawBtn.setTextColor(getResources().getColor(R.color.colorffffff));
                rightWithdrawBtn.setBackgroundResource(R.drawable.shape_corner_3_solid_ff7601);
            } else {
                rightWithdrawBtn.setEnabled(false);
                rightWithdrawBtn.setTextColor(getResources().getColor(R.color.colorbbbbc5));
                rightWithdrawBtn.setBackgroundResource(R.drawable.selector_butten);
            }
        }
    }

    @Override
    public void passwordComplete() {
    }

    @Override
    public void passwordChange(String password) {
        // Checks the view's current password rather than the argument; exactly six characters sets
        // isPassWord.
        if (passwordagain.getPassword().length() == 6) {
            isPassWord = true;
        } else {
            isPassWord = false;
        }
        //判断按钮状态
        if (isCode && isPassWord) {
            payPassWord = passwordagain.getPassword();
            rightWithdrawBtn.setEnabled(true);
            rightWithdrawBtn.setTextColor(getResources().getColor(R.color.colorffffff));
            rightWithdrawBtn.setBackgroundResource(R.drawable.shape_corner_3_solid_ff7601);
        } else {
            rightWithdrawBtn.setEnabled(false);
            rightWithdrawBtn.setTextColor(getResources().getColor(R.color.colorbbbbc5));
            rightWithdrawBtn.setBackgroundResource(R.drawable.selector_butten);
        }
    }

    @Override
    public void keyEnterPress(String text, boolean isEnter) {
        // Only a press of enter closes the keyboard; other key events leave it open.
        if (isEnter) {
            KeybordUtils.closeKeybord(passwordagain, mContext);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching codeTextView after destroy. The timer is null if no
        // countdown is running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
