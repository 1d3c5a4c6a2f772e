/*
 * Connects OpeningDetailsAvtivity to its layout through ButterKnife. bind looks up each required
 * view by id, casts it to the field's type and stores it on the target, and unbind sets the same
 * five fields back to null. Only the back button and the open-domain row get click listeners, and
 * both forward to target.onViewClicked, which tells them apart by view id. The fields are written
 * directly, so they must stay non-private in the activity's package.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class OpeningDetailsAvtivity$$ViewBinder<T extends OpeningDetailsAvtivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the layout lacks this id, so an id
        // renamed here must also be renamed in the layout.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.open_domain_Layout, "field 'mOpenDomainLayout' and method 'onViewClicked'");
        target.mOpenDomainLayout = finder.castView(view, R.id.open_domain_Layout, "field 'mOpenDomainLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOpenDomainFlowLayout = finder.castView((View) finder.findRequiredView(source, R.id.open_domain_FlowLayout, "field 'mOpenDomainFlowLayout'"), R.id.open_domain_FlowLayout, "field 'mOpenDomainFlowLayout'");
        target.mBrandFlowLayout = finder.castView((View) finder.findRequiredView(source, R.id.brand_FlowLayout, "field 'mBrandFlowLayout'"), R.id.brand_FlowLayout, "field 'mBrandFlowLayout'");
        target.mOpenCateRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.open_cate_RecyclerView, "field 'mOpenCateRecyclerView'"), R.id.open_cate_RecyclerView, "field 'mOpenCateRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mOpenDomainLayout = null;
        target.mOpenDomainFlowLayout = null;
        target.mBrandFlowLayout = null;
        target.mOpenCateRecyclerView = null;
    }
}
