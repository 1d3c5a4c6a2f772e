/*
 * Supplies a ViewPager with one fragment and one tab title per category, taking each title from
 * the TouTiaoCateBean's category name. getCount reads the title list while getItem reads the
 * fragment list, so the two lists must stay the same length. recreateItems swaps both lists and
 * notifies. Because getItemPosition answers POSITION_NONE, every existing page is then rebuilt
 * from the new lists.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoCateBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BasePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private List<TouTiaoCateBean> titleList;

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragmentList, TouTiaoCateBean[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        // The array is copied into a new list here. The other constructor and recreateItems keep
        // the caller's list itself, so later changes to that list show through.
        titleList = new ArrayList<>(Arrays.asList(titles));

    }

    public BasePagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<TouTiaoCateBean> tab_titles) {
        super(supportFragmentManager);
        fragmentList = fragments;
        titleList = tab_titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position).getCate_name();
    }

    public void recreateItems(List<Fragment> list, List<TouTiaoCateBean> titles) {
        this.fragmentList = list;
        this.titleList = titles;
        notifyDataSetChanged();
    }

    /***
     * 使fragment刷新的方法
     * @param object
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE, 所有的FragmentView都会被销毁
        // POSITION_UNCHANGED, 默认值，不刷新视图
        return POSITION_NONE;
    }
}
