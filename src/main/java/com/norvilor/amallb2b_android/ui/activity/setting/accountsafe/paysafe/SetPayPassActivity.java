/*
 * First step of setting a pay password: the user types a six-digit password twice. The submit
 * button is enabled only when both boxes hold six characters, and a matching pair is passed to
 * SetPayTeleActivity as the "paypass" extra. This screen stays open behind the next one and closes
 * when an event tagged "SetPayTeleFinish" arrives; SetPayTeleActivity posts that event after the
 * server accepts the setup.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.PasswordView;

import org.simple.eventbus.Subscriber;

public class SetPayPassActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    Button mButten;
    PasswordView mPassword;
    PasswordView mPasswordagain;


    @Override
    protected int bindLayout() {
        return R.layout.activity_set_pay_pass;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // With no saved token the login screen is started on top, but the rest of this setup still
        // runs and this screen stays underneath.
        if (SPUtils.getInstance().getString("token").isEmpty()) {
            startActivity(new Intent(mActivity,LoginActivity.class));
        }

        mTitle.setText("设置支付密码");
        mButten.setText("下一步,设置支付手机");

        //密码输入监听
        mPassword.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordComplete() {

            }

            @Override
            public void passwordChange(String s) {
                // Reaching six characters moves the cursor and focus into the second box, so the
                // user can type the confirmation without tapping it; with fewer characters, focus
                // stays where it is.
                if (mPassword.getPassword().length() == 6) {
                    mPasswordagain.setCursorEnable(true);
                    mPasswordagain.requestFocus();
                    mPasswordagain.setFocusable(true);
                    mPasswordagain.setFocusableInTouchMode(true);

                }
            }

            @Override
            public void keyEnterPress(String s, boolean b) {
            }
        });

        mPasswordagain.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordComplete() {

            }

            @Override
            public void passwordChange(String s) {
                String password = mPassword.getPassword();
                String passwordagain = mPasswordagain.getPassword();
                // The button state is recomputed only when the second box changes. For example,
                // lengths 6 and 6 enable it with white text, while 6 and 5 disable it with grey
                // text.
                if (password.length() == 6 && passwordagain.length() == 6) {
                    mButten.setEnabled(true);
                    mButten.setTextColor(getResources().getColor(R.color.colorffffff));
                } else {
                    mButten.setEnabled(false);
                    mButten.setTextColor(getResources().getColor(R.color.colorbbbbc5));
                }

            }

            @Override
            public void keyEnterPress(String s, boolean b) {
            }
        });


    }

    @Override
    protected void getDataNet() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                finish();
                break;
            case R.id.butten:
                String password = mPassword.getPassword();
                String passwordagain = mPasswordagain.getPassword();
                // The comparison is exact, so "123456" against "123457" shows the mismatch toast.
                // This screen is not finished here, so going back from the next screen returns to
                // it.
                if (password.equals(passwordagain)) {
                    Intent intent=new Intent(mActivity,SetPayTeleActivity.class);
                    intent.putExtra("paypass",passwordagain);
                    startActivity(intent);
                } else {
                    showtoast("您输入的密码不一致！");
                }


                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * This EventBus subscriber has its own signature, so the finish() call inside it invokes
     * Activity.finish rather than itself.
     */
    @Subscriber(tag = "SetPayTeleFinish")
    private void finish(EventPublicBean eventPublicBean) {
        finish();
    }

}
