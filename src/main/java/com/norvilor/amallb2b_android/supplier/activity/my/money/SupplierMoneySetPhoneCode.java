/*
 * Verifies a phone number by SMS code before the supplier may change the cash-out phone or
 * cash-out password. The caller passes the number and a type string as intent extras. The screen
 * shows the masked number, requests a code, and runs a 60-second resend countdown. The confirm
 * button is enabled only while the code box is non-empty and sends the number and code for
 * checking; on success it opens the screen named by the type and closes itself. A background Timer
 * posts ticks to a Handler, which makes all countdown button updates and shares countdown with
 * resume.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SupplierMoneySetPhoneCode extends BaseActivity implements TextWatcher {

    TextView mTitle;
    EditText mCodeEditText;
    SuperTextView mGetcode;
    TextView mShowTeleInfo;
    SuperButton mSuperButton;
    /**
     * Intent extra keys: phone carries the number to verify, and type carries the value that picks
     * the screen opened after a successful check.
     */
    public static String phone = "phone";
    public static String type = "type";
    private String telephone;
    private String mType;



    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_money_set_phone_code;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        telephone = getIntent().getStringExtra(phone);
        mType = getIntent().getStringExtra(type);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("验证手机号");
        mCodeEditText.addTextChangedListener(this);
        // Masks the middle four digits of an eleven-digit run, so 12345678901 becomes 123****8901;
        // a string with no eleven-digit run is shown unchanged.
        String result = telephone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        ColorStateList colorPrimary = ColorStateList.valueOf(Color.BLACK);
        SpannableStringBuilder span = new SpannableStringBuilder("验证码已发送至手机"+result+",请注意查收。如该手机号一直没有接收到验证码,请联系客服。");
        // Bolds the number at size 40 px. The prefix before it is 9 characters long, so the range
        // 9 to 20 covers exactly the 11 characters of a masked eleven-digit number; a number of
        // another length shifts what falls inside the range.
        span.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 40, colorPrimary, null), 9, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mShowTeleInfo.setText(span);
    }

    @Override
    protected void getDataNet() {
        // Starting the countdown first disables the get-code button before the first code request
        // is sent.
        startTimer();
        getCommonSmsCodeNet();
    }
    /*
    *获取验证码
    * */
    private void getCommonSmsCodeNet() {
        // Asks for a code to be sent to telephone and shows the server's message as a toast; a
        // failure leaves the countdown running.
        ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getCommonSmsCode(telephone), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel response) {
                showtoast(response.getMessage());
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.getcode:
                startTimer();
                getCommonSmsCodeNet();
                break;
            case R.id.superButton:
                String supplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
                String checkcode = mCodeEditText.getText().toString();
                // The stored supplier token goes in a bearer header, along with the number and the
                // typed code.
                ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getCommonVerifyPhoneCode("Bearer " + supplier_token, telephone, checkcode), new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        // Only a successful check reaches here. mType is compared with the two
                        // target screens' type constants, and if it matches neither, the screen
                        // just closes.
                        if(mType.equals(SupplierSetCashPhoneActivity.suppliersetcashphone)){
                            startActivity(new Intent(mContext, SupplierSetCashPhoneActivity.class));
                        }else if(mType.equals(SupplierSetCashPasswordActivity.suppliersetcashpassword)){
                            startActivity(new Intent(mContext, SupplierSetCashPasswordActivity.class));
                        }
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
                break;
        }
    }


    /**
     * 定义Handler 每一秒钟执行一次
     */
    private void startTimer() {
        // Disables the get-code button and schedules a task that fires at once and then every 1000
        // ms. Each run posts message 1 to handler, so the button is updated on the thread that
        // owns the views rather than on the Timer's daemon thread.
        mGetcode.setClickable(false);
        // The Timer is created lazily and set back to null by stopTimer, because a cancelled Timer
        // cannot take new tasks.
        if (mTimer == null) {
            mTimer = new Timer(true);
        }
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    private void resume() {
        // Runs when the countdown reaches zero: it stops the timer, restores countdown to 60 for
        // the next round, and turns the button back into a red, clickable resend button.
        stopTimer();
        countdown = 60;
        mGetcode.setClickable(true);
        mGetcode.setCenterString("重新获取");
        mGetcode.setCenterTextColor(getResources().getColor(R.color.colorf23030));
        mGetcode.setShapeStrokeColor(getResources().getColor(R.color.colorf23030));
        mGetcode.useShape();
    }

    private void stopTimer() {
        // Null-checked so stopTimer can run more than once, as it does at the end of the countdown
        // and again in onDestroy.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
    /**
     * 1s 循环一次
     */
    private Timer mTimer = null;
    /**
     * Seconds left before a resend is allowed; it is read and decremented only on the handler's
     * thread.
     */
    private int countdown = 60;
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Each tick shows the current value and then decrements it. Starting at 60, the ticks
            // show 60 down to 0, and the tick that sees 0, about 60 seconds after the start, calls
            // resume, which replaces the text with the resend label.
            mGetcode.setCenterString(countdown + "S后重发");
            mGetcode.setCenterTextColor(getResources().getColor(R.color.color999999));
            mGetcode.setShapeStrokeColor(getResources().getColor(R.color.color999999));
            mGetcode.useShape();
            if (countdown == 0) {
                resume();
                stopTimer();
            } else {
                countdown--;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its thread stops posting ticks once the screen is gone.
        stopTimer();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after each edit of the code box. A non-empty code enables the confirm button in red and
     * greys the get-code button's colours; an empty code disables confirm and restores the red
     * get-code style.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mSuperButton.setShapeCornersRadius(3);
        if (!(mCodeEditText.getText().toString().isEmpty())) {
            mSuperButton.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
            mSuperButton.setEnabled(true);

            mGetcode.setCenterTextColor(getResources().getColor(R.color.color9999a3));
            mGetcode.setShapeStrokeColor(getResources().getColor(R.color.color9999a3));
            mGetcode.useShape();
        } else {
            mSuperButton.setShapeSolidColor(getResources().getColor(R.color.colord8d8d8));
            mSuperButton.setEnabled(false);

            mGetcode.setCenterTextColor(getResources().getColor(R.color.colorf23030));
            mGetcode.setShapeStrokeColor(getResources().getColor(R.color.colorf23030));
        }
        mSuperButton.setUseShape();
        mGetcode.useShape();
    }
}
