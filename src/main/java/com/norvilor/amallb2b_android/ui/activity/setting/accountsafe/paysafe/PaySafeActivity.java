/*
 * Shows the payment-security screen: the back arrow closes it, and the phone and password rows
 * open the screens that change the pay phone or the pay password. ButterKnife.bind in onCreate
 * fills its views through PaySafeActivity$$ViewBinder, and the phone shown is the "pay_tele" value
 * that SetPayTeleActivity saves after a successful setup.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

public class PaySafeActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    TextView mTelephone;
    ImageView mPassword;
    LinearLayout mTelephoneLayout;
    LinearLayout mPasswordLayout;


    @Override
    protected void onResume() {
        super.onResume();
        // The value is read on every resume rather than once, so a number saved while another
        // screen was on top appears as soon as the user comes back; onResume always follows
        // onCreate, so mTelephone is already bound here.
        String tele = SPUtils.getInstance().getString("pay_tele");
        mTelephone.setText(tele);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_pay_safe;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mTitle.setText("支付安全");
    }

    @Override
    protected void getDataNet() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;

            case R.id.password_Layout:
                startActivity(new Intent(mActivity,UpdatePayPassActivity.class));
                break;

            case R.id.telephone_Layout:
                startActivity(new Intent(mActivity,UpdatePayTeleActivity.class));
                break;

        }
    }
}
