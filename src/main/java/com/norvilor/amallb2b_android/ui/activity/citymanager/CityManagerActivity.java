package com.norvilor.amallb2b_android.ui.activity.citymanager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

/**
 * Missing from the tree; its starters only open it (no extras, no members used). The plainest screen
 * its name implies: a titled, empty page.
 */
public class CityManagerActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_city_manager;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        setTitle(R.string.title_city_manager);
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
