/*
 * Shows the e-book recharge screen from activity_e_book_recharge with its title set, leaving every
 * other BaseActivity hook empty. It reads no intent extras and sends no requests.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

public class EBookRechargeActivity extends BaseActivity {


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("e账簿充值");
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_recharge;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }
}
