/*
 * Shows the user's coupons in two fixed tabs, each a CouponsFramgent built from a type string: "1"
 * for the first tab and "2" for the second. The title bar offers a link to
 * ExchangeCouponsActivity, and the more-coupons row opens CouponRedemptionCenterActivity.
 */
package com.norvilor.amallb2b_android.ui.activity.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.ui.fragment.coupons.CouponsFramgent;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponsActivity extends BaseActivity {

    TabLayout tabLayout;
    NoScrollViewPager viewPager;
    RelativeLayout rlMoreCoupons;
    /**
     * Holds exactly two pages, in the same order as the titles set in initView.
     */
    List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setTitle("我的优惠券");
        setTitleSub("兑换", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyCouponsActivity.this, ExchangeCouponsActivity.class));
            }
        });

        // Cleared first so that a repeated initView does not append a second pair of pages.
        mFragments.clear();
        mFragments.add(new CouponsFramgent("1"));
        mFragments.add(new CouponsFramgent("2"));

        // Titles pair with fragments by index: 优惠券 goes with type 1 and 抵用券 with type 2.
        String[] titleArray = new String[]{"优惠券", "抵用券"};
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titleArray));
        viewPager.setCurrentItem(0);

        viewPager.setNoScroll(false);
        // A limit of 2 exceeds the single neighbour either page has, so both fragments stay alive
        // while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_coupons;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the more-coupons row is bound to this handler; any other id falls through with
            // no action.
            case R.id.rl_more_coupons:
                startActivity(new Intent(this, CouponRedemptionCenterActivity.class));
                break;
        }
    }
}
