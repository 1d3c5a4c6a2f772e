package com.norvilor.amallb2b_android.warmcircle.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

/** Show goods (晒商品) for a member (identify "0"): opened from the publish menu and the empty goods list; a titled screen only. */
public class SendShareGoodsActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.wm_blank_layout;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        setTitle(R.string.wm_share_goods);
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
