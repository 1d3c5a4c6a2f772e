/*
 * Serves a fixed list of fragments to a pager by position. The page count is the list size, and
 * titles, when supplied, are looked up at the same index.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, with the tab titles when given.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final String[] titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // With no titles the array stays null, and getPageTitle then returns null for every page.
        this(fm, fragments, null);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the array must be at least as long as the fragment list, or
        // looking up a later page's title throws.
        return titles == null ? null : titles[position];
    }
}
