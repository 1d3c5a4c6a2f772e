/*
 * Builds another user's profile as three tab pages in a ViewPager tied to a SlidingTabLayout.
 * initData reads the target user from the extras. initView then creates the three fragments, calls
 * updateFrom(true, userId, userType) on each, and serves them from a fixed array. titles and pages
 * share indexes, so tab i's label and tab i's page must stay in step.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.fragment.home.HomNewsFragment;
import com.norvilor.amallb2b_android.warmcircle.ui.fragment.home.HomeGoodsFragment;
import com.norvilor.amallb2b_android.warmcircle.ui.fragment.home.HomeWarmFragment;

/**
 * Another user's home page (个人主页), opened with the extras userId and userType: that user's
 * headlines, goods and dynamics in the home page's three tabs, each loaded as "other".
 */
public class WmUserHomeActivity extends BaseActivity {

    private final String[] titles = {"头条", "识好货", "动态"};
    private final Fragment[] pages = new Fragment[3];
    private String userId, userType;

    @Override
    protected int bindLayout() {
        return R.layout.activity_wm_user_home;
    }

    @Override
    protected void initData(Bundle bundle) {
        // getString gives null for a missing key, and that null is then passed on to all three
        // fragments.
        userId = bundle.getString("userId");
        userType = bundle.getString("userType");
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        setTitle(R.string.wm_user_home);
        HomNewsFragment news = new HomNewsFragment();
        // Called on the new instance before the pager attaches it, with userId and userType
        // already set by initData.
        news.updateFrom(true, userId, userType);
        HomeGoodsFragment goods = new HomeGoodsFragment();
        goods.updateFrom(true, userId, userType);
        HomeWarmFragment warm = new HomeWarmFragment();
        warm.updateFrom(true, userId, userType);
        pages[0] = news;
        pages[1] = goods;
        pages[2] = warm;
        ViewPager pager = findViewById(R.id.bbm_viewpage);
        // A limit of 3 keeps every page alive once created, so switching tabs neither destroys nor
        // rebuilds a list.
        pager.setOffscreenPageLimit(pages.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances. getItem runs only when the fragment manager has
                // no page yet for that position.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.tab_sliding)).setViewPager(pager);
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
