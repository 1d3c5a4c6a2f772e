/*
 * Hosts a tabbed pager of five order lists, one per order type code, and picks the list fragment
 * class from the stored identify value. initView builds all five child fragments up front and
 * gives each its type code. It then connects the pager to the sliding tab strip, so titles, codes
 * and pages share one index.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class GroupBBMOrderFragment extends BaseFragment {
    /**
     * Parallel to orderHint: the title at index i labels the page whose fragment loads type
     * orderHint[i].
     */
    private String[] orderTitles = {"全部","待付款","待发货","待收货","待评价"};
    /**
     * The codes are not consecutive; for example, the third tab, index 2, loads type 4.
     */
    private int[] orderHint={0,1,4,5,6};
    SlidingTabLayout tabSliding;
    ViewPager bbmViewpage;
    private List<BaseFragment> bbmList = new ArrayList<>();
    private int mCurrent=0;
    private String indentify;
    private String city_id;
    private String city_name;

    @Override
    public int bindLayout() {
        return R.layout.groupbbmorderfragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A stored label of -1 keeps the default of 0; any other value replaces mCurrent.
        if(-1 != savedInstanceState.getInt("label")){
            mCurrent = savedInstanceState.getInt("label");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        indentify = SPUtils.getInstance().getString("identify");
        city_id = SPUtils.getInstance().getString("city_id");
        city_name = SPUtils.getInstance().getString("city_name");
        for (int i = 0; i < orderTitles.length; i++) {
            // identify "0" picks the HY list fragment for every tab, and any other value picks the
            // SH one.
            if (indentify.equals("0")) {
                GroupBBMHYOrderFragment bbmfragment = new GroupBBMHYOrderFragment();
                bbmfragment.setdata(orderHint[i]);
                bbmList.add(bbmfragment);
            } else {
                GroupBBMSHOrderFragment bbmfragment = new GroupBBMSHOrderFragment();
                bbmfragment.setdata(orderHint[i]);
                bbmList.add(bbmfragment);
            }
        }

        BBMOrderPagerAdapter finanicalPageAdapter = new BBMOrderPagerAdapter(getChildFragmentManager());
        bbmViewpage.setAdapter(finanicalPageAdapter);
        // With only five pages, a limit of five keeps every page's fragment alive while switching
        // tabs.
        bbmViewpage.setOffscreenPageLimit(5);
        tabSliding.setViewPager(bbmViewpage);
        // The saved label is treated as one-based: label 2 opens index 1, the second tab.
        bbmViewpage.setCurrentItem(mCurrent-1);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Jumps straight to the tapped page without the scroll animation.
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

    private class BBMOrderPagerAdapter extends FragmentPagerAdapter {
        public BBMOrderPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initView rather than a new one, so the type code set
            // there stays with the page.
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
