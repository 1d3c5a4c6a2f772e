/*
 * Shows the member settings layout, with rows bound by the view binder and clicks routed to
 * onViewClicked. Back finishes the screen and the license row opens the license upload screen. The
 * other rows have no action, and the data, network and business hooks are empty.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

public class UserAccommodationMemberActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mRealNameTv;
    TextView mLicenseTv;
    TextView mPaymentPasswordTv;
    TextView mApplicationTv;

    @Override
    protected int bindLayout() {
        return R.layout.activity_user_accommodation_member;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the view binder against this activity after super.onCreate so the fields and click
        // listeners are in place.
        ButterKnife.bind(this);

    }

    /**
     * Only back and license_tv act; the other three bound rows fall through the switch. The upload
     * screen is started without a "license" extra, so it sees an empty kind: its title and tip
     * keep the layout text, and a picked image is previewed but not uploaded.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.license_tv:
                startActivity(new Intent(mContext, UploadLicenseAvtivity.class));
                break;
        }
    }
}
