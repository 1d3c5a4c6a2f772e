package com.norvilor.amallb2b_android.warmcircle.ui.activity.lookgg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

/** A goods post (识好货), opened with its id in the extra "goodsId"; a titled screen only. */
public class KnowCargoDetailsActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.wm_blank_layout;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        setTitle(R.string.wm_know_cargo);
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
