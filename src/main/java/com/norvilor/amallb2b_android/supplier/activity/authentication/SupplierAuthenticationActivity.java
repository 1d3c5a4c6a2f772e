/*
 * Supplier authentication menu that leads to two follow-up screens: one tap target opens the
 * authentication info activity, the other opens the license image activity, and back finishes.
 * onCreate runs the base setup and then binds views, which fills the fields and routes all three
 * clickable views to onViewClicked.
 */
package com.norvilor.amallb2b_android.supplier.activity.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

public class SupplierAuthenticationActivity extends BaseActivity {


    ImageView mBack;
    SuperTextView mAuthentication;
    SuperTextView mAuthenticationImg;
    TextView mTitle;

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_authentication;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The title text is fixed here; none of the other fields are configured on this screen.
        mTitle.setText("认证");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until binding runs, mBack, mAuthentication, mAuthenticationImg and mTitle are null and
        // no click reaches onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Each case matches an id that the binder gave a listener. Any other id falls through the
     * switch and does nothing. mContext comes from BaseActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.authentication:
                startActivity(new Intent(mContext, SupplierAuthenticationInfoActivity.class));
                break;
            case R.id.authentication_img:
                startActivity(new Intent(mContext, SupplierAuthenticationImgActivity.class));
                break;
        }
    }
}
