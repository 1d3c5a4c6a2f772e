package com.norvilor.amallb2b_android.adapter;

/**
 * Interface for a pager/viewpager quick adapter that will provider icon and count data.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    // 获得指示器的数目
    int getCount();
}
