/*
 * Shows a tabbed message screen with a single tab, labelled from titles, whose page is a
 * MessageBBMFragment. initView builds the fragment list, gives it to the pager through
 * MyFragmentPagerAdapter, then links the tab layout to that pager. The back view closes the
 * screen.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.fragment.MessageBBMFragment;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShangQuanMessageActivity extends BaseActivity {


    ImageView mBack;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private List<Fragment> mFragments;
    /**
     * Holds one title per fragment in mFragments, in the same order, so adding a page means adding
     * both a fragment and its title.
     */
    private String[] titles = {"通知"};
    private String mUuid;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shang_quan_message;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mUuid = SPUtils.getInstance().getString("uuid");
        initFragment();
        // Runs after initFragment, so the pager already has its adapter when the tabs are linked
        // to it.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.clear();
        mFragments.add(new MessageBBMFragment());
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        mViewPager.setAdapter(mAdapter);

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }


    public void onViewClicked() {
        finish();
    }

}
