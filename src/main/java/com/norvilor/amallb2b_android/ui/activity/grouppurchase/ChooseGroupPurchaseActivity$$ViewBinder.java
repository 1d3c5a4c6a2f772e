/*
 * Connects ChooseGroupPurchaseActivity's view fields and click handlers to its layout through
 * ButterKnife. bind looks up each view by id and casts it into the matching field. For the three
 * clickable views it installs a DebouncingOnClickListener, so rapid repeated taps are dropped.
 * unbind clears the same five fields.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ChooseGroupPurchaseActivity$$ViewBinder<T extends ChooseGroupPurchaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field and method from the description
        // string if the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.images_back, "field 'mImagesBack' and method 'onViewClicked'");
        target.mImagesBack = finder.castView(view, R.id.images_back, "field 'mImagesBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back view calls the no-argument overload, which closes the screen. The two
                // tab views below call the View overload so it can switch on their ids.
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.bbm_public_order, "field 'mBbmPublicOrder' and method 'onViewClicked'");
        target.mBbmPublicOrder = finder.castView(view, R.id.bbm_public_order, "field 'mBbmPublicOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both tab listeners pass their own view through, so one handler serves both.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.group_order, "field 'mGroupOrder' and method 'onViewClicked'");
        target.mGroupOrder = finder.castView(view, R.id.group_order, "field 'mGroupOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views are only bound, with no listener, because the activity toggles their
        // visibility.
        target.mMemberLayout = finder.castView(finder.findRequiredView(source, R.id.member_Layout, "field 'mMemberLayout'"), R.id.member_Layout, "field 'mMemberLayout'");
        target.mShopText = finder.castView(finder.findRequiredView(source, R.id.shop_Text, "field 'mShopText'"), R.id.shop_Text, "field 'mShopText'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field bound above drops the activity's references to its views after
        // unbinding.
        target.mImagesBack = null;
        target.mBbmPublicOrder = null;
        target.mGroupOrder = null;
        target.mMemberLayout = null;
        target.mShopText = null;
    }
}
