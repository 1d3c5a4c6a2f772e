package com.norvilor.amallb2b_android.ui.activity.register;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.view.BBMToolBar;

/**
 * The last step of the member flow, reached from account cancelling with the extra
 * "isCancelAccount" true: a titled page; the tree holds no content for it.
 */
public class MemberJoinThreeActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_member_join_three;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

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
