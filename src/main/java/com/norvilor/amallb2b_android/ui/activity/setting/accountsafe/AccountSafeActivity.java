/*
 * initView attaches the toolbar's back action and registers this activity as the click listener of
 * three rows. onClick routes each row by view id to the login-password, pay-password or bank-card
 * screen. The pay-password target is chosen at tap time from the saved payinfo_status, so a value
 * stored while this screen is open takes effect on the next tap.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard.BankCardActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.loginsafe.UpdateLoginPassActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.PaySafeActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;

/**
 * Account security of the older "my" tab: entries to the screens of this package, the login
 * password, the pay password (set one while "payinfo_status" is empty or "0", else manage it, as
 * the push link safepaypwd does) and the withdraw bank card.
 */
public class AccountSafeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int bindLayout() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        ((BBMToolBar) findViewById(R.id.order_toolbar)).setBackListener(v -> finish());
        // All three rows share one listener, and onClick tells them apart by id.
        findViewById(R.id.login_pass_layout).setOnClickListener(this);
        findViewById(R.id.pay_pass_layout).setOnClickListener(this);
        findViewById(R.id.bank_card_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_pass_layout) {
            startActivity(new Intent(this, UpdateLoginPassActivity.class));
        } else if (id == R.id.pay_pass_layout) {
            // Read fresh on every tap rather than once in initView.
            String status = SPUtils.getInstance().getString("payinfo_status");
            // Calls isEmpty and equals on the returned value, so this relies on getString
            // returning a non-null string. Any other value, e.g. "1", counts as set.
            boolean unset = status.isEmpty() || status.equals("0");
            startActivity(new Intent(this, unset ? SetPayPassActivity.class : PaySafeActivity.class));
        } else if (id == R.id.bank_card_layout) {
            startActivity(new Intent(this, BankCardActivity.class));
        }
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
