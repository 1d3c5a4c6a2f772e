/*
 * Shows the overdue-status layout with an empty title; it loads no data, and every lifecycle hook
 * except initView does nothing.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

public class ShopOverdueStatusActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_overdue_status;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        setTitle("");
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
    protected void getDataReload() {

    }
}
