/*
 * Callback for NestedScrollView scroll changes, receiving the new and previous x/y offsets.
 */
package com.norvilor.amallb2b_android.interface_;

import androidx.core.widget.NestedScrollView;

public interface ScrollViewListener {
    void onScrollChanged(NestedScrollView scrollView, int x, int y,
                         int oldx, int oldy);
}
