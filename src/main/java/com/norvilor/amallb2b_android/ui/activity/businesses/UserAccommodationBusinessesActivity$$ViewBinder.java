/*
 * Looks up the required businesses_toolbar view in the source and casts it into the activity's
 * businessesToolbar field on bind. On unbind it clears that field so the view can be released.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class UserAccommodationBusinessesActivity$$ViewBinder<T extends UserAccommodationBusinessesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.businessesToolbar = finder.castView(finder.findRequiredView(source, R.id.businesses_toolbar, "field 'businessesToolbar'"), R.id.businesses_toolbar, "field 'businessesToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.businessesToolbar = null;
    }
}
