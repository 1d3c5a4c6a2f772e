package com.norvilor.amallb2b_android.warmcircle.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

/** Publish a dynamic (发动态): opened from the warm circle's publish menu and empty dynamic lists; a titled screen only. */
public class SendDynamicActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.wm_blank_layout;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        setTitle(R.string.wm_send_dynamic);
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
