/*
 * Supplies a tabbed pager with fragments and titles by position. The list constructor converts the
 * titles to an array and delegates, so both forms end in the same fields.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen: one fragment per page, with the titles its tab strip shows, in the
 * same order.
 */
public class PublicPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final String[] titles;

    public PublicPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public PublicPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        // toArray builds a new array, so later edits to the titles list do not reach the tabs.
        this(fm, fragments, titles.toArray(new String[0]));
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
        // There is no null check here, so titles must be non-null and at least as long as the
        // fragment list.
        return titles[position];
    }
}
