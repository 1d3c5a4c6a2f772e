/*
 * Manages one coupon's codes across three tabs of PreferentialCodeManageFragment. Each tab is
 * built with a different status filter and the same coupon id. initData reads the id, which
 * arrives as a String extra. initView builds the fragments in title order and connects the pager
 * to the tab strip. The back button finishes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName : MyPreferentialCodeManageActivity
 * @Description : 我的优惠码管理
 **/
public class MyPreferentialCodeManageActivity extends BaseActivity {

    ImageView mBack;
    SlidingTabLayout mSlidingTabLayout;
    ViewPager mViewPager;
    private String[] mTitles = {"全部", "已领取", "未领取"};
    private List<BaseFragment> mList = new ArrayList<>();
    /**
     * The value under this key is read as a String, so callers must put a String; the detail
     * screen passes tId + "".
     */
    public static String t_id = "tid";
    private String mTid;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_preferential_code_manage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //获取跳转时传递过来的优惠券id
        mTid = getIntent().getStringExtra(t_id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        // The first argument is the filter: "" for 全部, "1" for 已领取 and "0" for 未领取. The list order
        // must match mTitles so that each fragment appears under its own title.
        PreferentialCodeManageFragment preferentialCodeManageFragment0 = new PreferentialCodeManageFragment("", mTid);
        PreferentialCodeManageFragment preferentialCodeManageFragment1 = new PreferentialCodeManageFragment("1", mTid);
        PreferentialCodeManageFragment preferentialCodeManageFragment2 = new PreferentialCodeManageFragment("0", mTid);
        mList.add(preferentialCodeManageFragment0);
        mList.add(preferentialCodeManageFragment1);
        mList.add(preferentialCodeManageFragment2);
        PublicPagerAdapter adapter = new PublicPagerAdapter(getSupportFragmentManager(), mList, mTitles);
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        mSlidingTabLayout.setViewPager(mViewPager);

        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the page without the scrolling animation.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * This activity makes no request of its own.
     */
    @Override
    protected void getDataNet() {

    }


    public void onViewClicked() {
        finish();
    }
}
