/*
 * Tells the user why the account cannot be cancelled. Up to two reasons arrive in the "why" extra
 * as one comma-separated string and are shown in two labels. Views are bound in onCreate through
 * ButterKnife.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

public class AccountNoCancelWhyActivity extends BaseActivity {
    TextView tvContactService;
    TextView tvWhy1;
    TextView tvWhy2;

    @Override
    protected int bindLayout() {
        return R.layout.activity_account_no_cancel_why;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }


    @Override
    public void initView(Bundle savedInstanceState, View v) {
        setTitle("账户注销");
        // Example: "A,B" fills both labels, while "A" fills only the first and hides the second.
        // "A," also counts as one reason, because split drops trailing empty strings. With
        // "A,B,C", only the first two parts are shown.
        String intentWhy= getIntent().getStringExtra("why");
        String[] split=intentWhy.split(",");
        if (split.length==1){
            tvWhy1.setText(split[0]);
            tvWhy2.setVisibility(View.GONE);
        }else {
            tvWhy1.setText(split[0]);
            tvWhy2.setText(split[1]);
            tvWhy2.setVisibility(View.VISIBLE);
        }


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


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact_service:
                break;
        }
    }
}
