/*
 * Confirms that a circle application was sent. The back and sure views both close the screen,
 * which returns to whatever was below it, since the form finished itself before opening this one.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

public class NuanQuanNewCreateResultActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mSure;
    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_new_create_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the view fields through the generated ViewBinder; they are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("申请暖圈");
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // back and sure share one branch, so either one finishes the activity.
            case R.id.back:
            case R.id.sure:
                finish();
                break;
        }
    }
}
