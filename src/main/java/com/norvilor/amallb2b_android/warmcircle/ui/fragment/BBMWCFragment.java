/*
 * Hosts four child pages in a ViewPager with sliding tabs, and keeps the third and fourth pages
 * and the floating button behind a stored login token. doBusiness fills bbmList, and
 * BBMPagerAdapter serves those fragments while titles gives the tab labels by the same positions.
 * Without a token, tab taps on positions 2 and 3 are ignored. A swipe onto those pages calls
 * getToken, which jumps back to page 0 and opens LoginActivity. Views are bound in onCreateView
 * and unbound in onDestroyView, and doBusiness touches them, so it relies on running after
 * binding.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.TopLinePopWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;


public class BBMWCFragment extends BaseFragment {


    @Bind(R.id.tab_sliding)
    SlidingTabLayout tabSliding;
    @Bind(R.id.bbm_viewpage)
    ViewPager bbmViewpage;
    @Bind(R.id.fab_btn)
    ImageView fabBtn;


    /**
     * Indexed by page position in getPageTitle, so its length must stay equal to bbmList's size or
     * a tab title lookup goes out of range.
     */
    private String[] titles = {"暖通头条", "识好货", "暖圈动态", "我的主页"};
    /**
     * The adapter returns these exact instances, so each position is backed by one fragment object
     * owned by this list.
     */
    private List<BaseFragment> bbmList = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.activity_bbmwarm_circle;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }


    @Override
    public void doBusiness(Context mContext) {

        bbmList.add(new TopLineFragment());
        bbmList.add(new KnowCargoFragment());
        bbmList.add(new WCDynamicFragment());
        bbmList.add(new WCHomePageFragment());
        BBMPagerAdapter bbmPagerAdapter = new BBMPagerAdapter(getChildFragmentManager());
        bbmViewpage.setCurrentItem(0);
        // With a limit of 4 and only 4 pages, every page stays created once loaded, e.g. on page 0
        // the pages at 1 to 3 are kept alive.
        bbmViewpage.setOffscreenPageLimit(titles.length);
        bbmViewpage.setAdapter(bbmPagerAdapter);
        // The tab layout reads the page count and titles from the pager's adapter, so this call
        // must come after setAdapter.
        tabSliding.setViewPager(bbmViewpage);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Without a login the last two tabs are not switched to here
                if (SPUtils.getInstance().getString("token").isEmpty()) {
                    if (position == 2 || position == 3) {

                    } else {
                        // Passing false jumps straight to the page without a scroll animation.
                        bbmViewpage.setCurrentItem(position, false);
                    }
                } else {
                    bbmViewpage.setCurrentItem(position, false);
                }

            }

            @Override
            public void onTabReselect(int position) {


            }
        });
        bbmViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping does not go through the tab listener, so arrival at the gated pages is
                // caught here and getToken redirects a guest.
                if (position == 2 || position == 3) {
                    getToken();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Returns whether a token is stored; when none is, it also resets the pager to page 0 and
     * starts LoginActivity, so callers need not handle the redirect.
     */
    public boolean getToken() {
        if (SPUtils.getInstance().getString("token").isEmpty()) {
            bbmViewpage.setCurrentItem(0, false);
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        } else {
            return true;
        }

    }


    /**
     * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, then
     * keeps it attached in the child fragment manager.
     */
    private class BBMPagerAdapter extends FragmentPagerAdapter {

        public BBMPagerAdapter(FragmentManager fm) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here sets the view fields before doBusiness uses them; the matching unbind in
        // onDestroyView nulls them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }


    @OnClick(R.id.fab_btn)
    public void onViewClicked() {
        // True when the stored token is non-empty; unlike getToken(), this check does not move the
        // pager.
        boolean login = getToken(SPUtils.getInstance().getString("token"));
        if (!login) {
            toLogin();
            return;
        }
        // The popup is anchored to the floating button it was opened from.
        TopLinePopWindow topLinePopWindow = new TopLinePopWindow(mActivity);

        topLinePopWindow.showPopWindow(fabBtn);
    }

    public boolean getToken(String token) {

        if (!SPUtils.getInstance().getString("token").isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public void toLogin() {
        startActivity(new Intent(mActivity, LoginActivity.class));
    }

}
