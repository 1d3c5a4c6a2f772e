package com.norvilor.amallb2b_android.ui.activity.register;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

/**
 * Missing from the tree; the older BBMH5Activity only opens it (no extras) after logging the user
 * out. The plainest screen its name implies: a titled, empty page.
 */
public class SellerJoinActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_seller_join;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        setTitle(R.string.home_title_seller_join);
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
