/*
 * Shows invoice pages as tabs over a view pager, choosing the set of tabs from the stored member
 * type. initView fills the parallel mTitles and bbmList and passes the launching intent's extras
 * to every fragment. It then attaches a fragment pager adapter and links the tab strip to the
 * pager, and the toolbar back button finishes the activity.
 */
package com.norvilor.amallb2b_android.ui.activity;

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
import com.norvilor.amallb2b_android.ui.fragment.invoice.InVoiceComPanyFragment;
import com.norvilor.amallb2b_android.ui.fragment.invoice.InVoicePersonFragment;
import com.norvilor.amallb2b_android.ui.fragment.invoice.InVoiceZZSFragment;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票管理
 */
public class InVoiceActivity extends BaseActivity {


    BBMToolBar orderToolbar;
    SlidingTabLayout tabSliding;
    ViewPager bbmViewpage;

    /**
     * The array starts empty so that getPageTitle and the offscreen limit have a defined length
     * even when no branch below fills it.
     */
    private String[] mTitles = new String[0];
    private List<BaseFragment> bbmList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        String member_type = SPUtils.getInstance().getString("member_type");
        // Member type "0" gets two tabs and "1" gets three, adding the third fragment. Any other
        // value leaves both lists empty and the pager with no pages.
        if (member_type.equals("0")) {
            mTitles = new String[]{"个人发票", "企业发票"};
            bbmList.add(new InVoicePersonFragment());
            bbmList.add(new InVoiceComPanyFragment());
        } else if (member_type.equals("1")) {
            mTitles = new String[]{"个人发票", "企业发票", "增值税发票"};
            bbmList.add(new InVoicePersonFragment());
            bbmList.add(new InVoiceComPanyFragment());
            bbmList.add(new InVoiceZZSFragment());
        }
        // Every fragment receives a bundle: the intent extras when present, or else an empty
        // Bundle, so getArguments on each fragment is non-null.
        for (BaseFragment f : bbmList) f.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
        BBMOrderPagerAdapter adapter = new BBMOrderPagerAdapter(getSupportFragmentManager());
        bbmViewpage.setAdapter(adapter);
        bbmViewpage.setCurrentItem(0);
        // The limit equals the tab count, so all invoice fragments stay created while the user
        // switches tabs.
        bbmViewpage.setOffscreenPageLimit(mTitles.length);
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
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_in_voice;
    }

    @Override
    protected void doBusiness(Context mContext) {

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
            return bbmList.get(position);
        }

        @Override
        public int getCount() {
            return bbmList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // mTitles and bbmList must have the same length, since titles are looked up by the
            // adapter position.
            return mTitles[position];
        }
    }
}
