/*
 * Lets a supplier set the phone number stored for cash withdrawal. The user types a number and
 * taps the get-code view to request an SMS code, then types the code and taps submit. Both edit
 * texts share this activity as their TextWatcher, so the submit button stays grey and disabled
 * until both are non-empty. A successful code request starts a one-second Timer whose task posts
 * to a Handler that counts down on the get-code view and then restores it through resume. A
 * successful submit saves the number in SPUtils under supplier_cash_phone and closes the page.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.norvilor.amallb2b_android.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改提现手机号页面
 */
public class SupplierSetCashPhoneActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    ImageView mBack;
    TextView mTitle;
    EditText mPhonenum;
    EditText mCodepassword;
    SuperTextView mGetcode;
    SuperButton mLogin;
    public static String suppliersetcashphone="suppliersetcashphone";
    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_set_login_phone;
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mTitle.setText("设置提现手机号");
        // The same watcher is registered on both fields, so the submit state is checked again
        // after either one changes.
        mPhonenum.addTextChangedListener(this);
        mCodepassword.addTextChangedListener(this);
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
                // Only an empty field is rejected here, and any non-empty text is sent as the
                // phone number.
                if (!mPhonenum.getText().toString().isEmpty()) {
                    sendCode();
                } else {
                    ToastUtil.showToast("请输入手机号!");
                }
                break;
            case R.id.login:
                // The token is read from SPUtils on every tap and sent as a Bearer header, and the
                // phone and code go out exactly as typed.
                String supplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
                ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getSupplierUpdatePay_phone(
                        "Bearer " + supplier_token,mPhonenum.getText().toString(),mCodepassword.getText().toString()), new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel bean) {
                        showtoast(bean.getMessage());
                        // The saved number is read from the field again when the response arrives,
                        // so it is whatever the field holds at that moment.
                        SPUtils.getInstance().put(Constant.supplier_cash_phone,mPhonenum.getText().toString());
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
                break;
        }
    }


    public void sendCode() {
        // The countdown starts only in onSuccess, so a failed request leaves the get-code view
        // clickable for another try.
        ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getCommonSmsCode(mPhonenum.getText().toString()), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel bean) {
                startTimer();
                showtoast(bean.getMessage());
            }

            @Override
            public void onFail(Throwable e) {

            }
        });

    }

    /**
     * Null whenever no countdown is running, because stopTimer resets it after cancelling.
     */
    private Timer mTimer = null;
    /**
     * Seconds shown on the get-code view, lowered once per tick and set back to 60 by resume.
     */
    private int countdown = 60;

    /**
     * TimerTask runs on the Timer's background thread, so each tick is posted here to update the
     * view on the Handler's thread. Starting from 60, the first tick shows 60 and lowers the count
     * to 59. The tick that finds 0 shows 0, then calls resume, and the stopTimer call after it
     * finds mTimer already null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mGetcode.setCenterString(countdown + "秒后重新发送");
            mGetcode.setCenterTextColor(getResources().getColor(R.color.color999999));
            mGetcode.setShapeStrokeColor(getResources().getColor(R.color.color999999));
            mGetcode.useShape();
            if (countdown == 0) {
                resume();
                stopTimer();
                return;
            }
            countdown--;
        }
    };


    private void startTimer() {
        // Taps are blocked while the countdown runs, so another code request cannot schedule a
        // second task on the same Timer.
        mGetcode.setClickable(false);
        if (mTimer == null) {
            // The daemon flag keeps the Timer thread from holding the process open.
            mTimer = new Timer(true);
        }
        // A delay of 0 and a period of 1000 ms give one tick at once and then one every second.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    /**
     * Cancels the Timer, resets the count to 60 and returns the get-code view to its clickable,
     * red-outlined state.
     */
    private void resume() {
        stopTimer();
        countdown = 60;
        mGetcode.setClickable(true);
        mGetcode.setCenterString("重新获取");
        mGetcode.setCenterTextColor(getResources().getColor(R.color.colorf23030));
        mGetcode.setShapeStrokeColor(getResources().getColor(R.color.colorf23030));
        mGetcode.useShape();
    }

    /**
     * mTimer is set to null after cancel so that startTimer builds a fresh Timer, because a
     * cancelled Timer cannot schedule new tasks.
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
        // Stopping here keeps ticks from reaching views of an activity that is already destroyed.
        stopTimer();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The shape settings are changed first and take effect only when setUseShape runs at the
        // end.
        mLogin.setShapeCornersRadius(3);
        // For example, a typed phone with an empty code field leaves the button grey and disabled,
        // and it turns red and enabled once the code has any text.
        if (mPhonenum.getText().toString().isEmpty() || mCodepassword.getText().toString().isEmpty()) {
            mLogin.setShapeSolidColor(getResources().getColor(R.color.colord8d8d8));
            mLogin.setEnabled(false);
        } else {
            mLogin.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
            mLogin.setEnabled(true);
        }
        mLogin.setUseShape();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Applies the same rule as afterTextChanged: submit is enabled only when both fields hold
        // text.
        mLogin.setShapeCornersRadius(3);
        if (mPhonenum.getText().toString().isEmpty() || mCodepassword.getText().toString().isEmpty()) {
            mLogin.setShapeSolidColor(getResources().getColor(R.color.colord8d8d8));
            mLogin.setEnabled(false);
        } else {
            mLogin.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
            mLogin.setEnabled(true);
        }
        mLogin.setUseShape();
    }

}
