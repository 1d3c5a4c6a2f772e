/*
 * Fills the pager fragment's tab strip and view pager fields from its inflated view. bind finds
 * each required view by id and casts it to the field's type, naming the field if a view is absent;
 * unbind sets both fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GroupBBMOrderFragment$$ViewBinder<T extends GroupBBMOrderFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tabSliding = (SlidingTabLayout) finder.castView((View)finder.findRequiredView(source, R.id.tab_sliding, "field 'tabSliding'"), R.id.tab_sliding, "field 'tabSliding'");
        target.bbmViewpage = (ViewPager) finder.castView((View)finder.findRequiredView(source, R.id.bbm_viewpage, "field 'bbmViewpage'"), R.id.bbm_viewpage, "field 'bbmViewpage'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields keeps no reference to the destroyed tab strip and pager.
        target.tabSliding = null;
        target.bbmViewpage = null;
    }
}
