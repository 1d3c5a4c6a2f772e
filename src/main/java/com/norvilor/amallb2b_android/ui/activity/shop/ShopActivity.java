/*
 * A screen that only supplies its layout, activity_shop, to BaseActivity. Each lifecycle hook it
 * overrides is empty, so it sets up no views and loads no data.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

public class ShopActivity extends BaseActivity {

    /**
     * Holds the text "shop_id". It is static and not final, so any code can reassign it.
     */
    public static String shop_id = "shop_id";

   

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

  
}
