/*
 * Shows the user's account balance and sends taps to related screens. findResidual fetches the
 * balance once from initView and again on every onResume, so the amount is requested again each
 * time the screen returns to the foreground, for example after coming back from recharge or
 * withdrawal. onViewClicked is the single target of all bound clicks and picks the destination by
 * view id.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.MyBankCardActivity;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.view.MyTextView;

public class BalanceActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvRight;
    MyTextView tvMoney;
    LinearLayout llChongzhi;
    LinearLayout llTixian;
    LinearLayout ll_bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_balance;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, false, true);
        findResidual();
    }

    @Override
    protected void onResume() {
        super.onResume();
        findResidual();
    }

    public void onViewClicked(View view) {
        Intent intent;
        // Each case matches an id that the binder attaches a listener to; any other id falls to
        // the empty default and nothing happens.
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, TransactionDetailsActivity.class));
                break;
            case R.id.ll_chongzhi:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.ll_tixian:
                intent = new Intent(this, WithdrawalActivity.class);
                // The withdrawal screen receives type "1" as a string extra; it is the only
                // destination here that is given an extra.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_bank:
                startActivity(new Intent(this, MyBankCardActivity.class));
                break;
            default:
        }
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    /**
     * 查询用户余额
     */
    private void findResidual() {
        getNetData(mBBMApiStores.findResidual(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean data) {
                // The text is replaced only when the server flags success. On a rejected reply or
                // a failure, the amount already shown stays in place.
                if (data.isFlag()) {
                    tvMoney.setText(data.getData());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }
}
