/*
 * Callback that reports a selected position as an int index.
 */
package com.norvilor.amallb2b_android.interface_;

public interface ViewPagerSelected {
    void selected(int position);
}
