/*
 * Withdrawal settings menu for a supplier, where each row click in onViewClicked opens another
 * screen. The phone and password rows both open SupplierMoneySetPhoneCode, passing the manager
 * phone saved in preferences and a type constant naming which setting follows. The bank row opens
 * SupplierSetCashBankActivity directly, and back closes the menu.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

/**
 * 提现设置
 */
public class SupplierMoneyCashSetActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    SuperTextView mCashPhone;
    SuperTextView mCashPass;
    SuperTextView mCashBank;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_money_cash_set;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("提现设置");
    }

    public void onViewClicked(View view) {

        // The phone is read on every click, including back. The key is a literal string rather
        // than a Constant entry, so it must match the key used wherever the phone was saved.
        String supplier_manager_phone = SPUtils.getInstance().getString("Supplier_manager_phone");
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cash_phone:
                intent = new Intent(mContext, SupplierMoneySetPhoneCode.class);
                intent.putExtra(SupplierMoneySetPhoneCode.phone, supplier_manager_phone);
                // The type extra is the only thing that distinguishes this row from the password
                // row, which opens the same screen with the same phone.
                intent.putExtra(SupplierMoneySetPhoneCode.type, SupplierSetCashPhoneActivity.suppliersetcashphone);
                startActivity(intent);
                break;
            case R.id.cash_pass:
                intent = new Intent(mContext, SupplierMoneySetPhoneCode.class);
                intent.putExtra(SupplierMoneySetPhoneCode.phone, supplier_manager_phone);
                intent.putExtra(SupplierMoneySetPhoneCode.type, SupplierSetCashPasswordActivity.suppliersetcashpassword);
                startActivity(intent);
                break;
            case R.id.cash_bank:
                // Unlike the other two rows, the bank row passes no extras and goes straight to
                // its own screen.
                intent = new Intent(mContext, SupplierSetCashBankActivity.class);
                startActivity(intent);
                break;

        }
    }


}
