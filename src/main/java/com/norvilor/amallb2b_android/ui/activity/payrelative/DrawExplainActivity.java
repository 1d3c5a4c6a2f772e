/*
 * Shows the activity_draw_explain layout with a toolbar whose back action closes the screen. The
 * data and business hooks are empty, so the screen loads nothing and only offers navigation back.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class DrawExplainActivity extends BaseActivity {


    /**
     * Set by DrawExplainActivity$$ViewBinder when ButterKnife.bind runs, and nulled by its unbind.
     */
    BBMToolBar txToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up the matching $$ViewBinder class by name and fills txToolbar
        // from the activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_draw_explain;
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

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // txToolbar is read here, so binding must already have happened when initView runs.
        txToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
