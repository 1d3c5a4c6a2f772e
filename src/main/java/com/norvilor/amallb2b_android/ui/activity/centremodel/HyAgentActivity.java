/*
 * Shows two agent fragments in a ViewPager that the user can move through by swiping or by tapping
 * a tab. initView fills bbmList with the two fragments. The inner adapter reads pages from that
 * list and titles from the titles array by the same index, so both must keep the same order and
 * length. The tab strip is attached to the pager once the adapter is set, and the toolbar's back
 * button closes the activity. The other BaseActivity hooks are empty.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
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
import com.norvilor.amallb2b_android.ui.fragment.agent.ApplayAgentFragment;
import com.norvilor.amallb2b_android.ui.fragment.agent.ToAgentFragment;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class HyAgentActivity extends BaseActivity {
    BBMToolBar orderToolbar;
    SlidingTabLayout tabSliding;
    ViewPager bbmViewpage;
    /**
     * Tab labels indexed by page position, so entry i names the fragment at bbmList index i.
     */
    private String[] titles = {"已代理的商铺", "代理商申请"};
    private List<BaseFragment> bbmList = new ArrayList<BaseFragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the three view fields through HyAgentActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle extras) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        bbmList.add(new ToAgentFragment());
        bbmList.add(new ApplayAgentFragment());
        BBMOrderPagerAdapter adapter = new BBMOrderPagerAdapter(getSupportFragmentManager());
        bbmViewpage.setAdapter(adapter);
        bbmViewpage.setCurrentItem(0);
        bbmViewpage.setOffscreenPageLimit(3);
        // Comes after setAdapter because the tab strip builds its tabs from the adapter's page
        // count and titles.
        tabSliding.setViewPager(bbmViewpage);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the scroll animation.
                bbmViewpage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Serves pages directly from bbmList, so getItem hands back the same fragment instance for a
     * position each time.
     */
    private class BBMOrderPagerAdapter extends FragmentPagerAdapter {

        public BBMOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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

    @Override
    protected int bindLayout() {
        return R.layout.activity_hy_agent;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }
}
