/*
 * Sets up a screen from the activity_pay_failed layout holding a toolbar, a bill text and a
 * withdraw button. Every hook is empty, so the views get no behaviour and no data is loaded.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class PaySuccessActivity extends BaseActivity {


    /**
     * These three fields are set by PaySuccessActivity$$ViewBinder when ButterKnife.bind runs in
     * onCreate.
     */
    BBMToolBar payToolbar;
    TextView lookBillText;
    Button withDrawBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_pay_failed;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {

    }

    /**
     * Left empty, so no click handler is attached to the toolbar, the bill text or the button.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {


    }
}
