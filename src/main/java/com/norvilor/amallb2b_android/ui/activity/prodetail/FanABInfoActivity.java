/*
 * Shows a text string passed in the "fanablist" intent extra in a single TextView, with a close
 * button that finishes the activity. onCreate binds the annotated views with ButterKnife after the
 * base class's setup. initData stores the extra, and initView writes it into the TextView. No
 * network loading or other business logic is done.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;

public class FanABInfoActivity extends BaseTransparentActivity {

    @Bind(R.id.fanab_list)
    TextView mFanabList;
    @Bind(R.id.close)
    ImageView mClose;
    private String mFanablist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills mFanabList and mClose for the handlers below.
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_fan_abinfo;
    }

    @Override
    protected void initData(Bundle bundle) {
        mFanablist = getIntent().getStringExtra("fanablist");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The text is shown as passed, with no formatting or parsing.
        mFanabList.setText(mFanablist);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        // Closing simply finishes the activity; nothing is returned to the caller.
        finish();
    }
}
