/*
 * Supplier login screen: the user enters a phone number and an SMS code, requests the code through
 * sendCode, and logs in through the login case of onViewClicked. A successful login stores the
 * access token and the phone number in SPUtils, opens SupplierHomeActivity and closes this screen;
 * onResume reads that saved phone back, which registration also writes, to prefill the field.
 * After a code is sent, a Timer ticks once a second and hands each tick to a main-thread Handler,
 * which counts countdown down from 60 and unlocks the get-code button at zero. Both text fields
 * share one TextWatcher that enables the login button only while neither is empty.
 */
package com.norvilor.amallb2b_android.supplier.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.norvilor.amallb2b_android.supplier.activity.SupplierHomeActivity;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.supplier.bean.SupplierLoginBean;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class SupplierLoginActivity extends BaseActivity implements TextWatcher {
    /**
     * Package-visible so the companion ViewBinder can assign them; they are null before binding
     * and after unbind.
     */
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    EditText mPhonenum;
    ImageView mCleanphonenum;
    EditText mCodepassword;
    SuperTextView mGetcode;
    SuperButton mLogin;
    TextView mJoinsupplier;
    /**
     * Non-null only while a countdown runs; stopTimer nulls it because a cancelled Timer cannot
     * take new tasks.
     */
    private Timer mTimer = null;
    /**
     * Seconds left on the get-code label; lowered once per tick and put back to 60 by resume.
     */
    private int countdown = 60;
    /** The saved phone last written into the phone field, so a resume does not overwrite typing. */
    private String mAppliedPhone;


    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("供应商登录");
        // Both fields report to this activity, so afterTextChanged rechecks the login button after
        // any edit to either one.
        mPhonenum.addTextChangedListener(this);
        mCodepassword.addTextChangedListener(this);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        String supplierphone = SPUtils.getInstance().getString("SupplierUserphone");
        // A newly saved number, for example one just registered, differs from mAppliedPhone and is
        // filled in; focus then moves to the code field, since the phone is already present.
        if(!supplierphone.isEmpty() && !supplierphone.equals(mAppliedPhone)){
            mAppliedPhone = supplierphone;
            mPhonenum.setText(supplierphone);
            mCodepassword.requestFocus();
        }
    }

    /**
     * Single click target for every view the ViewBinder routes, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cleanphonenum:
                // Clearing the text fires afterTextChanged, which greys out and disables the login
                // button.
                mPhonenum.setText(null);
                break;
            case R.id.getcode:
                // Length is checked on the untrimmed text here, while the login case trims before
                // its check.
                if (mPhonenum.getText().toString().isEmpty() || mPhonenum.getText().length() != 11) {
                    ToastUtil.showToast("您输入的手机号有误!");
                } else {
                    sendCode();
                }
                break;
            case R.id.joinsupplier:
                startActivity(new Intent(mContext, SupplierRegisterActivity.class));
                break;
            case R.id.login:
                String mphonenum = mPhonenum.getText().toString().trim();
                String smscode = mCodepassword.getText().toString().trim();
                // Only the phone length is checked; afterTextChanged keeps the button disabled
                // while the code field is empty.
                if (mphonenum.length() != 11) {
                    showtoast("您输入的手机号有误!");
                    return;
                }
                ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getcommonLoginSms(mphonenum, smscode),
                        new SubscriberObserverProgress<SupplierLoginBean>(mContext) {
                            @Override
                            public void onSuccess(SupplierLoginBean o) {
                                String token = o.getAccess_token();
                                // The phone is saved under the same key onResume reads, so the
                                // next visit to this screen starts with the number filled in.
                                SPUtils.getInstance().put(Constant.supplier_token, token);
                                SPUtils.getInstance().put("SupplierUserphone", mphonenum);
                                startActivity(new Intent(SupplierLoginActivity.this.mContext, SupplierHomeActivity.class));
                                // Finishing removes the login screen from the back stack, so back
                                // from the home screen does not return here.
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
     * The countdown starts only in onSuccess, so a failed request leaves the get-code button
     * clickable for another try.
     */
    public void sendCode() {
        ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getCommonSmsCode(mPhonenum.getText().toString()),
                new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        startTimer();
                        showtoast(baseModel.getMessage());
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });

    }

    private void startTimer() {
        // Locking the button first keeps repeat taps from requesting another code while the
        // countdown runs.
        mGetcode.setClickable(false);
        if (mTimer == null) {
            // A daemon timer thread does not keep the process alive on its own.
            mTimer = new Timer(true);
        }
        // First tick fires at once, then every 1000 ms; the TimerTask runs on the timer thread, so
        // it only posts a message and leaves all view changes to handler on the main thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    /**
     * A Handler built with no Looper binds to the thread creating the activity, the main thread,
     * so its messages may update views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Trace: the first tick shows 60 and lowers countdown to 59; the 61st tick shows 0 and
            // resume then replaces that label, so the lock lasts about 60 seconds.
            mGetcode.setCenterString(countdown + "秒后重新发送");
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

    /**
     * Stops ticks before unlocking, and resets countdown so the next send starts again from 60.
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
     * Repeat calls do nothing after the first, as when the handler calls this right after resume.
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
        // Stops further ticks from posting to the handler once the screen is destroyed.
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
        // Grey and disabled while either field is empty, red and enabled once both hold text;
        // setUseShape applies the corner and fill values set here.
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
