/*
 * Part of the small youth Banner replacement (see com.youth.banner.Banner): a click on the page at position.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
