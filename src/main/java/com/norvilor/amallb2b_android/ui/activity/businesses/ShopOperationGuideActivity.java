package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.view.BBMToolBar;

/**
 * The shop operation guide that the older "my" tab opens for a shop of status 5: a titled page; the
 * tree holds no text for it.
 */
public class ShopOperationGuideActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_operation_guide;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        BBMToolBar toolbar = findViewById(R.id.order_toolbar);
        toolbar.setTitle(getString(R.string.my_old_guide_title));
        toolbar.setBackListener(v -> finish());
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
