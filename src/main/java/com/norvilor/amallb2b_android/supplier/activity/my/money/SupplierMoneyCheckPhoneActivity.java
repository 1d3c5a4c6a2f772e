/*
 * Verification step before a supplier withdrawal. The screen takes the phone number from the
 * launching intent, shows it masked in a bold notice, and requests an SMS code for it. A
 * successful request starts a one-second Timer whose ticks pass through a Handler to the main
 * thread, counting the resend button down from 60 until resume restores it. The confirm button is
 * enabled only while both the code and pay-password fields hold text. Its click sends both with
 * the saved bearer token and, on success, opens SupplierMoneyCashActivity and closes this screen.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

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

/**
 * 验证手机号和支付密码
 */
public class SupplierMoneyCheckPhoneActivity extends BaseActivity implements TextWatcher {

    TextView mTitle;
    EditText mCodeEditText;
    SuperTextView mGetcode;
    TextView mShowTeleInfo;
    EditText mPass;
    SuperButton mSuperButton;
    private String telephone;
    /**
     * Intent extra key under which the caller must put the phone number. initView calls replaceAll
     * on that value, so a launch without this extra fails there.
     */
    public static String phone = "phone";
    //保持只有一个计时器
    private Timer mTimer = null;
    private int countdown = 60;



    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_money_check_phone;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //接受手机号码
        Intent intent = getIntent();
        telephone = intent.getStringExtra(phone);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("验证手机号");
        //监听等，更改按钮状态
        mCodeEditText.addTextChangedListener(this);
        mPass.addTextChangedListener(this);
        //隐藏部分手机号码
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        String replacement = "$1****$2";
        String resultString = telephone.replaceAll(regex, replacement);
        //格式化文字颜色
        ColorStateList redColor = ColorStateList.valueOf(Color.BLACK);
        SpannableStringBuilder builder = new SpannableStringBuilder("验证码已发送至手机" + resultString + ",请注意查收。如该手机号一直没有接收到验证码,请联系客服。");
        // The span covers indices 9 to 20. The prefix "验证码已发送至手机" is 9 characters and a masked
        // eleven-digit number is 11, so exactly the number is set in bold black at 40 px. A phone
        // of another length shifts what gets bolded.
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null,Typeface.BOLD,40,redColor,null);
        //1表示行加粗
        builder.setSpan(textAppearanceSpan,9,20,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mShowTeleInfo.setText(builder);

    }

    @Override
    protected void getDataNet() {
        //得到验证码
        ApiRetrofit. setObservableSubscribePublic(ApiFactory.getApiUtil().getCommonSmsCode(telephone), new SubscriberObserverProgress<BaseModel>(mContext) {
            // The countdown starts only after the server accepts the request, so a failed request
            // leaves the get-code button as it was.
            @Override
            public void onSuccess(BaseModel bean) {
                //展示验证码倒计时
                startTimer();
                //提示已经发送验证码
                showtoast(bean.getMessage());
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.getcode:
                //重新获取验证码，成功后开始倒计时
                getDataNet();
                break;
            case R.id.superButton:
                // The pay password and SMS code are sent exactly as typed, without trimming. The
                // button is enabled only when afterTextChanged finds both fields non-empty.
                String suppliertoken = SPUtils.getInstance().getString(Constant.supplier_token);
                //验证密码
                ApiRetrofit. setObservableSubscribePublic(ApiFactory.getApiUtil().getSupplierVerifiedCheckPayPwd(
                        "Bearer " + suppliertoken,
                        mPass.getText().toString(),
                        mCodeEditText.getText().toString()
                ), new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel bean) {
                        //跳转到下一页面
                        startActivity(new Intent(mContext, SupplierMoneyCashActivity.class));
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * 倒计时功能
     */
    private void startTimer() {
        // Disabling the button first keeps a click during a countdown from requesting another code
        // and scheduling another task. An existing Timer is reused if one is still held.
        mGetcode.setClickable(false);
        if (mTimer == null) {
            mTimer = new Timer(true);
        }
        // The first tick runs immediately, so the button shows 60 at once. With a tick every 1000
        // ms, the count reaches 0 on the 61st tick, about 60 seconds later.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
            //使用Handler切回主线程
        }, 0, 1000);//每1000毫秒执行一次
    }

    /**
     * Runs each tick on the main thread, because the Timer thread may not touch views. It repaints
     * the button gray with the current count, so 59 shows "59S后重发", then decrements.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mGetcode.setCenterString(countdown + "S后重发");
            mGetcode.setCenterTextColor(getResources().getColor(R.color.color999999));
            mGetcode.setShapeStrokeColor(getResources().getColor(R.color.color999999));
            mGetcode.useShape();
            // At 0 the count text is shown once more before resume overwrites it with the retry
            // label and red colors.
            if (countdown == 0) {
                //重新开始
                resume();
                stopTimer();
            } else {
                countdown--;
            }
        }
    };
    //停止计时器并恢复获取按钮
    private void resume(){
        stopTimer();
        countdown = 60;
        mGetcode.setClickable(true);
        mGetcode.setCenterString("重新获取");
        mGetcode.setCenterTextColor(getResources().getColor(R.color.colorf23030));
        mGetcode.setShapeStrokeColor(getResources().getColor(R.color.colorf23030));
        mGetcode.useShape();
    }

    //停止计时器
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // Nulling the field matters because a cancelled Timer cannot schedule new tasks, and
            // startTimer creates a new one only when the field is null.
            mTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止计时器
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
        // Runs after any edit in either field and recomputes the state from both fields, not from
        // the edited text s.
        mSuperButton.setShapeCornersRadius(3);
        if (mCodeEditText.getText().toString().isEmpty() || mPass.getText().toString().isEmpty()) {
            //设置为灰色
            mSuperButton.setShapeSolidColor(getResources().getColor(R.color.colord8d8d8));
            mSuperButton.setEnabled(false);
            mGetcode.setCenterTextColor(getResources().getColor(R.color.colorf23030));
            mGetcode.setShapeStrokeColor(getResources().getColor(R.color.colorf23030));
        } else {
            //设置为红色
            mSuperButton.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
            mSuperButton.setEnabled(true);
            mGetcode.setCenterTextColor(getResources().getColor(R.color.color9999a3));
            mGetcode.setShapeStrokeColor(getResources().getColor(R.color.color9999a3));
            mGetcode.useShape();
        }
        mSuperButton.setUseShape();
        mGetcode.useShape();
    }

}
