/*
 * Builds a five-page order list: one child fragment per status title, each given its status index
 * through setdata, shown in a view pager driven by a sliding tab strip. The stored identify
 * preference picks a single child fragment class for all five pages. initData reads label to
 * choose the start page, and initView uses that value when it selects the current item, so it must
 * run after initData.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.ui.fragment.order.BBMHYOrderFragment;
import com.norvilor.amallb2b_android.ui.fragment.order.BBMSHOrderFragment;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class BBMOrderFragment extends BaseFragment {
    private String[] orderTitles = {"全部", "待付款", "待发货", "待收货", "待评价"};
    /**
     * Page i gets orderHint[i], so this array must be at least as long as orderTitles.
     */
    private int[] orderHint = {0, 1, 2, 3, 4};
    private List<BaseFragment> bbmList = new ArrayList<>();
    /**
     * Holds the label value as read; the pager opens at mCurrent - 1, so label 3 opens index 2,
     * titled 待发货.
     */
    private int mCurrent = 0;

    SlidingTabLayout tabSliding;
    ViewPager bbmViewpage;
    private String indentify;
    private String city_id;
    private String city_name;

    @Override
    public int bindLayout() {
        return R.layout.bbmorderfragment;
    }

    @Override
    public void initData(Bundle bundle) {
        // getInt returns 0 for a missing key, so a bundle without label sets mCurrent to 0, and -1
        // keeps the default of 0.
        if (-1 != bundle.getInt("label")) {
            mCurrent = bundle.getInt("label");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        indentify = SPUtils.getInstance().getString("identify");
        city_id = SPUtils.getInstance().getString("city_id");
        city_name = SPUtils.getInstance().getString("city_name");
        for (int i = 0; i < orderTitles.length; i++) {
            // Only "0" selects BBMHYOrderFragment; any other value gives BBMSHOrderFragment for
            // every page.
            if (indentify.equals("0")) {
                BBMHYOrderFragment bbmhyOrderFragment = new BBMHYOrderFragment();
                bbmhyOrderFragment.setdata(orderHint[i]);
                bbmList.add(bbmhyOrderFragment);
            } else {
                BBMSHOrderFragment bbmshOrderFragment = new BBMSHOrderFragment();
                bbmshOrderFragment.setdata(orderHint[i]);
                bbmList.add(bbmshOrderFragment);
            }
        }
        BBMOrderPagerAdapter mAdapter = new BBMOrderPagerAdapter(getChildFragmentManager());
        bbmViewpage.setAdapter(mAdapter);
        // A limit of 5 with five pages keeps every page's fragment alive once created, so
        // switching tabs does not rebuild lists.
        bbmViewpage.setOffscreenPageLimit(5);
        tabSliding.setViewPager(bbmViewpage);
        // When mCurrent is 0 this passes -1, which ViewPager clamps to the first page.
        bbmViewpage.setCurrentItem(mCurrent-1);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps to the tapped page without the scroll animation.
                bbmViewpage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 订单列表viewpage适配器
     */
    private class BBMOrderPagerAdapter extends FragmentPagerAdapter {
        public BBMOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from bbmList; FragmentPagerAdapter calls getItem only
            // when the fragment manager has no fragment for that position yet.
            return bbmList.get(position);
        }

        @Override
        public int getCount() {
            return bbmList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return orderTitles[position];
        }
    }
}
