/*
 * Shows the outcome of a payment with an icon, a message and two actions: one closes the screen
 * and the other opens BalanceActivity. Apart from setting the title, its BaseActivity hooks are
 * empty. Views are bound in onCreate, and clicks arrive through onViewClicked.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

public class PayForResultsActivity extends BaseActivity {
    ImageView ivPayResults;
    TextView tvPayResults;
    TextView tvPayNext;
    TextView tvSeeYue;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_pay_for_results;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("支付结果");

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the views of activity_pay_for_results to exist when it runs, because every
        // lookup in the binder is required.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_next:
                finish();
                break;
            case R.id.tv_see_yue:
                // This screen stays open underneath; only the tv_pay_next action calls finish.
                startActivity(new Intent(this,BalanceActivity.class));
        }
    }
}
