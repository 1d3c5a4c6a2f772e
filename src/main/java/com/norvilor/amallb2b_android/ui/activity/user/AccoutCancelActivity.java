/*
 * Confirmation screen for closing the account. Tapping the confirm label sends a cancel-confirm
 * request carrying the stored login token. Views are bound in onCreate, and the request runs
 * through getNetData using mBBMApiStores.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.SPUtils;

public class AccoutCancelActivity extends BaseActivity {
    TextView tvSure;

    @Override
    protected int bindLayout() {
        return R.layout.activity_account_cancel;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }


    @Override
    public void initView(Bundle savedInstanceState, View v) {
        setTitle("账户注销");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    /**
     * Only tv_sure is handled; any other id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                getBankInfo();
                break;
        }
    }
    /**
     * Whatever its name suggests, this sends mBBMApiStores.cancelConfirm with the "token" string
     * read from SPUtils. The two boolean flags are passed to ApiCallback as given, and their
     * meaning is defined there.
     */
    private void getBankInfo() {
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.cancelConfirm(token), new ApiCallback<PublicBean>(mActivity, true, false) {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(PublicBean baseListModel) {
            }
        });
    }
}
