/*
 * Shows a fixed layout whose toolbar back button closes the screen; it loads no data.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.view.BBMToolBar;

/**
 * The "common questions" page of merchant onboarding: a titled page; the tree holds no text for it.
 */
public class ShopOpenExplainActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_open_explain;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    /**
     * The layout must contain a BBMToolBar with id order_toolbar. Otherwise the cast fails, or
     * findViewById returns null and the call throws.
     */
    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        ((BBMToolBar) findViewById(R.id.order_toolbar)).setBackListener(v -> finish());
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
