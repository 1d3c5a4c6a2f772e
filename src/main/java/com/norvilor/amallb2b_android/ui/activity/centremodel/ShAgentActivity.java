/*
 * Shows a two-page agent screen: an application list page and an agent list page, switched by a
 * sliding tab strip linked to a ViewPager. onCreate binds the view fields through ButterKnife.
 * initView builds the page fragments, attaches the pager adapter, links the tabs, and wires the
 * toolbar's back and right-side actions. The inner adapter serves pages and titles from the
 * activity's fragment list and title array, so both must stay in the same order.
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
import com.norvilor.amallb2b_android.ui.fragment.agent.AllAgentFragment;
import com.norvilor.amallb2b_android.ui.fragment.agent.ApplayListFragment;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理商Activity
 */
public class ShAgentActivity extends BaseActivity {

    BBMToolBar orderToolbar;
    SlidingTabLayout tabSliding;
    ViewPager bbmViewpage;


    /**
     * Titles are matched to pages by index: entry 0 labels the first fragment added in initView
     * and entry 1 the second, so reordering one requires reordering the other.
     */
    private String[] titles = {"申请列表", "代理商列表"};
    /**
     * The list is filled in initView and read by the adapter; each call to initView appends two
     * more fragments.
     */
    private List<BaseFragment> bbmList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_sh_agent;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        bbmList.add(new ApplayListFragment());
        bbmList.add(new AllAgentFragment());
        BBMOrderPagerAdapter bbmOrderPagerAdapter = new BBMOrderPagerAdapter(getSupportFragmentManager());
        bbmViewpage.setAdapter(bbmOrderPagerAdapter);
        bbmViewpage.setCurrentItem(0);
        // With two pages a limit of 3 exceeds the single neighbouring page, so neither fragment is
        // destroyed when switching tabs.
        bbmViewpage.setOffscreenPageLimit(3);
        tabSliding.setViewPager(bbmViewpage);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the tapped page without the smooth-scroll
                // animation.
                bbmViewpage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Despite its name, setRightText receives the click handler for the toolbar's right-side
        // action, which opens the add-agent screen.
        orderToolbar.setRightText(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShAgentActivity.this, AddAgentActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private class BBMOrderPagerAdapter extends FragmentPagerAdapter {

        public BBMOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the prebuilt instance from the list; FragmentPagerAdapter only calls getItem
            // when the fragment for that position is not already held by the fragment manager.
            return bbmList.get(position);
        }

        @Override
        public int getCount() {
            return bbmList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // position runs from 0 to getCount() - 1, so titles must have at least as many entries
            // as bbmList.
            return titles[position];
        }
    }

}
