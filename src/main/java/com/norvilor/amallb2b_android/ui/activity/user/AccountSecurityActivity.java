/*
 * Account-security menu. Three rows open VerifyMobilePhoneActivity with a "from" extra naming the
 * change the user picked, and the fourth row opens AccoutCancelActivity directly. Views and clicks
 * are bound in onCreate by ButterKnife.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

/**
 * Description:  账户安全
 */
public class AccountSecurityActivity extends BaseActivity {
    RelativeLayout rlModifyLoginPsd;
    RelativeLayout rlModifyPhoneNumber;
    RelativeLayout rlAccountDelete;
    RelativeLayout rlModifyPayPsd;

    @Override
    protected int bindLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }


    @Override
    public void initView(Bundle savedInstanceState, View v) {
        setTitle("账户安全");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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


    /**
     * The "from" values "modifyLoginPsd", "modifyPayPsd" and "modifyTel" are the only thing that
     * tells the one target activity which change was chosen. Renaming any of them here means
     * changing whatever reads that extra on the other side as well.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_modify_login_psd:
                Intent intent=new Intent(this, VerifyMobilePhoneActivity.class);
                intent.putExtra("from","modifyLoginPsd");
                startActivity(intent);
                break;
            case R.id.rl_modify_pay_psd:
                Intent intentPay=new Intent(this, VerifyMobilePhoneActivity.class);
                intentPay.putExtra("from","modifyPayPsd");
                startActivity(intentPay);
                break;
            case R.id.rl_modify_phone_number:
                Intent intentTel=new Intent(this, VerifyMobilePhoneActivity.class);
                intentTel.putExtra("from","modifyTel");
                startActivity(intentTel);
                break;
            case R.id.rl_account_delete:
                // Account deletion goes straight to the confirmation screen, with no extras and no
                // phone verification step here.
                startActivity(new Intent(this,AccoutCancelActivity.class));
                break;
        }
    }
}
