/*
 * Supplier registration screen: the user fills in name, phone, SMS code, password and its
 * confirmation, ticks the agreement checkbox, and submits through the login case of onViewClicked.
 * Submission checks the phone length and that both passwords match, sends the fields as a map, and
 * on success saves the phone under the key the login screen's onResume reads before finishing.
 * Getting a code uses the same Timer and main-thread Handler countdown as the login screen,
 * locking the get-code button for about 60 seconds. The text watcher and the checkbox listener
 * share one rule that enables the submit button only when all five fields are non-empty and the
 * box is ticked.
 */
package com.norvilor.amallb2b_android.supplier.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.ui.activity.register.AgreementActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.RoundCheckBox;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SupplierRegisterActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {
    /**
     * Package-visible so the companion ViewBinder can assign them; null until ButterKnife.bind
     * runs in onCreate.
     */
    ImageView mBack;
    TextView mTitle;
    EditText mUsername;
    EditText mPhonenum;
    EditText mCodepassword;
    SuperTextView mGetcode;
    EditText mPassword;
    EditText mPasswordagain;
    RoundCheckBox mRoundCheckBox;
    SuperButton mLogin;
    TextView mAgreement;
    /**
     * Non-null only during a countdown; stopTimer nulls it because a cancelled Timer cannot
     * schedule again.
     */
    private Timer mTimer = null;
    /**
     * Seconds left on the get-code label; lowered each tick and reset to 60 by resume.
     */
    private int countdown = 60;


    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_register;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("供应商注册");
        // Html.fromHtml turns the u tags into an underline span, so the agreement text reads as a
        // link.
        mAgreement.setText(Html.fromHtml("<u>"+"《示例商城用户协议及隐私政策》"+"</u>"));
        // All five text fields and the checkbox feed the same enable rule, because toggling a
        // checkbox does not fire a TextWatcher.
        mPassword.addTextChangedListener(this);
        mUsername.addTextChangedListener(this);
        mPhonenum.addTextChangedListener(this);
        mCodepassword.addTextChangedListener(this);
        mPasswordagain.addTextChangedListener(this);
        mRoundCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.agreement:
                //协议
                Intent intent = new Intent(mActivity, AgreementActivity.class);
                // The extra is the string "0", so AgreementActivity has to read it with
                // getStringExtra.
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.getcode:
                // Length is checked on the untrimmed text here, whereas the register case trims
                // before its check.
                if (mPhonenum.getText().toString().isEmpty() || mPhonenum.getText().toString().length()!=11) {
                    ToastUtil.showToast("您输入的手机号有误!");
                } else {
                    sendCode();
                }
                break;
            case R.id.login:
                //注册
                String mphonenum = mPhonenum.getText().toString().trim();
                String password = mPassword.getText().toString().trim();
                String confirmpassword = mPasswordagain.getText().toString().trim();
                // An 11-digit number typed with surrounding spaces passes, since trim leaves 11
                // characters.
                if (mphonenum.length()!=11){
                    showtoast("您输入的手机号有误!");
                    return;
                }
                // Passwords are compared after trimming, so "abc " and "abc" count as equal, and
                // the trimmed values are what is sent.
                if (!password.equals(confirmpassword)){
                    showtoast("您输入的密码不一致!");
                    return;
                }
                // Name and code go in untrimmed; phone and both passwords are the trimmed values
                // checked above.
                Map<String,String> map=new HashMap<>();
                map.put("name",mUsername.getText().toString());
                map.put("phone",mphonenum);
                map.put("code",mCodepassword.getText().toString());
                map.put("password",password);
                map.put("password_confirmation",confirmpassword);
                map.put("type","Android");
                ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getCommonRegister(map),
                        new SubscriberObserverProgress<BaseModel>(mContext) {
                            @Override
                            public void onSuccess(BaseModel baseModel) {
                                showtoast(baseModel.getMessage());
                                // Saving the phone under the key SupplierLoginActivity.onResume
                                // reads makes the login screen fill in the new number when it
                                // resumes.
                                SPUtils.getInstance().put("SupplierUserphone",mphonenum);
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
     * As on the login screen, only onSuccess starts the countdown, so a failed request leaves the
     * button usable.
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
        // Locking first keeps repeat taps from requesting another code during the countdown.
        mGetcode.setClickable(false);
        if (mTimer == null) {
            mTimer = new Timer(true);
        }
        // Immediate first tick, then one every 1000 ms on the daemon timer thread; the task only
        // posts to handler, which changes views on the main thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    /**
     * Built on the thread that creates the activity, the main thread, so its messages may touch
     * views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            mGetcode.setCenterString(countdown + "秒后重新发送");
            mGetcode.setCenterTextColor(getResources().getColor(R.color.color999999));
            mGetcode.setShapeStrokeColor(getResources().getColor(R.color.color999999));
            mGetcode.useShape();
            // countdown runs from 60 down to 0 over 61 ticks; at 0 the label just set is replaced
            // by the unlocked state from resume.
            if (countdown == 0) {
                resume();
                stopTimer();
            } else {
                countdown--;
            }
        }
    };

    /**
     * Stops ticks before unlocking and resets countdown, so the next send shows a full 60 again.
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
        // Grey and disabled unless every field has text and the box is ticked; setUseShape applies
        // the corner and fill values set here.
        mLogin.setShapeCornersRadius(3);
        if (mPassword.getText().toString().isEmpty()
                || mUsername.getText().toString().isEmpty()
                || mPhonenum.getText().toString().isEmpty()
                || mCodepassword.getText().toString().isEmpty()
                || mPasswordagain.getText().toString().isEmpty()
                || !mRoundCheckBox.isChecked()
        ){
            mLogin.setShapeSolidColor(getResources().getColor(R.color.colord8d8d8));
            mLogin.setEnabled(false);
        }else{
            mLogin.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
            mLogin.setEnabled(true);
        }
        mLogin.setUseShape();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Same rule as afterTextChanged, run again here because ticking or unticking the box
        // changes no text.
        mLogin.setShapeCornersRadius(3);
        if (mPassword.getText().toString().isEmpty()
                || mUsername.getText().toString().isEmpty()
                || mPhonenum.getText().toString().isEmpty()
                || mCodepassword.getText().toString().isEmpty()
                || mPasswordagain.getText().toString().isEmpty()
                || !mRoundCheckBox.isChecked()){
            mLogin.setShapeSolidColor(getResources().getColor(R.color.colord8d8d8));
            mLogin.setEnabled(false);
        }else{
            mLogin.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
            mLogin.setEnabled(true);
        }
        mLogin.setUseShape();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click routes through SupplierRegisterActivity$$ViewBinder; the
        // layout must already be attached, because each required view is looked up and must exist.
        ButterKnife.bind(this);
    }
}
