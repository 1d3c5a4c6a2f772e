/*
 * Shows the businesses apply-for-entry layout with a custom toolbar. Its back action finishes the
 * screen, and its right-image action has a listener with no body. The data, network and business
 * hooks are all empty, so the screen only displays its layout.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class UserAccommodationBusinessesActivity extends BaseActivity {

    BBMToolBar businessesToolbar;

    @Override
    protected int bindLayout() {
        return R.layout.activity_businesses_apply_for_entry;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The toolbar's back button finishes the activity and returns to the previous screen.
        businessesToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        businessesToolbar.setImageRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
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
        // Runs the view binder against this activity after super.onCreate, which fills
        // businessesToolbar from the current layout.
        ButterKnife.bind(this);


    }
}
