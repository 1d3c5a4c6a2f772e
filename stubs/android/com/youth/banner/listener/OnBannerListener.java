/*
 * Part of the small youth Banner replacement (see Banner.java): a click on the page at position.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
