/*
 * Shows the merchant's goods in two tabbed pages backed by GoodsStatusFragment, with the current
 * city in the toolbar. initView builds the fragments into bbmList, hands them to a
 * FragmentPagerAdapter on the ViewPager and ties the SlidingTabLayout to that pager. The toolbar's
 * right side shows city_name from SPUtils and opens ShopCityManagerActivity. The CityManagerFinish
 * subscriber rereads the city name when that event arrives, so the label follows a city change.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.ui.activity.citymanager.ShopCityManagerActivity;
import com.norvilor.amallb2b_android.ui.fragment.gmanager.GoodsStatusFragment;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class GoodsManagerActivity extends BaseActivity {

    BBMToolBar orderToolbar;
    SlidingTabLayout tabSliding;
    ViewPager bbmViewpage;
    /**
     * Tab titles are indexed by page position. getPageTitle reads them with the same index as
     * bbmList, so the two must keep equal length.
     */
    private String[] titles = {"出售中商品", "仓库中商品"};
    private List<BaseFragment> bbmList = new ArrayList<>();
    private String city_name;

    @Override
    protected int bindLayout() {
        return R.layout.activity_goods_manager;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Fragment i gets status i, so page 0 uses status 0 under the first title and page 1 uses
        // status 1 under the second.
        for (int i = 0; i < 2; i++) {
            GoodsStatusFragment bbmStoreAllFragment = new GoodsStatusFragment();
            bbmStoreAllFragment.setStatus(i);
            bbmList.add(bbmStoreAllFragment);
        }
        BBMOrderPagerAdapter bbmOrderPagerAdapter = new BBMOrderPagerAdapter(getSupportFragmentManager());
        bbmViewpage.setAdapter(bbmOrderPagerAdapter);
        bbmViewpage.setCurrentItem(0);
        // With a limit of 3 and only two pages, both pages stay created when the user switches
        // tabs.
        bbmViewpage.setOffscreenPageLimit(3);
        tabSliding.setViewPager(bbmViewpage);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps jump straight to the page without the swipe animation.
                bbmViewpage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        city_name = SPUtils.getInstance().getString("city_name");
        orderToolbar.setRightContent(city_name);
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        orderToolbar.setRightText(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GoodsManagerActivity.this, ShopCityManagerActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataNet() {

    }

    private class BBMOrderPagerAdapter extends FragmentPagerAdapter {

        public BBMOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances from bbmList rather than new fragments, so the list
            // must be filled before the adapter is set.
            return bbmList.get(position);
        }

        @Override
        public int getCount() {
            return bbmList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Subscriber(tag = "CityManagerFinish")
    private void CityManagerFinish(EventPublicBean eventShopHomeBean) {
        city_name = SPUtils.getInstance().getString("city_name");
        orderToolbar.setRightContent(city_name);
    }
}
