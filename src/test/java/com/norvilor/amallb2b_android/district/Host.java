package com.norvilor.amallb2b_android.district;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

/** Test-only screen that hosts one feed fragment (the headline feeds have no host in the app). */
public class Host extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.public_empty_layout;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
