/*
 * Hosts three PreferentialCodeFragment pages in a ViewPager under a sliding tab strip, each
 * fragment built with a different argument and shown under a title from mTitles. setViewPager ties
 * the strip to the pager, and a tab tap also jumps straight to its page without animation. The
 * back button closes the screen, and the add button opens AddPreferentialCodeActivity.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MyPreferentialCodeActivity extends BaseActivity {
    ImageView mBack;
    TextView mAddpreferentialcode;
    SlidingTabLayout mSlidingTabLayout;
    ViewPager mViewPager;

    /**
     * Keep this order in step with the fragments added in initView, since the pager adapter
     * receives both.
     */
    private String[] mTitles = {"全部", "发放中", "已结束"};
    private List<BaseFragment> mList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_preferential_code;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle bundle, View rootView) {
        // Arguments "", "1" and "0" go to the first, second and third tab respectively.
        PreferentialCodeFragment preferentialCodeFragment1 = PreferentialCodeFragment.newInstance("");
        PreferentialCodeFragment preferentialCodeFragment2 = PreferentialCodeFragment.newInstance("1");
        PreferentialCodeFragment preferentialCodeFragment3 = PreferentialCodeFragment.newInstance("0");
        mList.add(preferentialCodeFragment1);
        mList.add(preferentialCodeFragment2);
        mList.add(preferentialCodeFragment3);

        PublicPagerAdapter adapter = new PublicPagerAdapter(getSupportFragmentManager(), mList, mTitles);
        mViewPager.setAdapter(adapter);
        // A limit of 3 covers the other two pages, so none of the three fragments is torn down
        // when switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mSlidingTabLayout.setViewPager(mViewPager);

        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public void onViewClicked(View view) {
        // Both buttons share this handler; any other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.addpreferentialcode:
                startActivity(new Intent(mContext, AddPreferentialCodeActivity.class));
                break;
        }
    }
}
