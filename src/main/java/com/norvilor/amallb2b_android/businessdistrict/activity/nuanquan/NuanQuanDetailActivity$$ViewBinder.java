/*
 * Binds the views of the NuanQuanDetailActivity layout to the activity's fields, sends clicks on
 * four of them to its onViewClicked method, and clears those fields again on unbind. For each id,
 * bind asks the Finder to look it up in the source and then castView checks its type. The quoted
 * strings only name the field or method in the error raised when a required view is absent or of
 * the wrong type. The click handlers are ButterKnife debouncing listeners, so rapid repeated taps
 * are collapsed. unbind nulls exactly the eleven fields that bind assigns.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed on T rather than on the activity itself, so it can bind any subclass of
 * NuanQuanDetailActivity through the same code.
 */
public class NuanQuanDetailActivity$$ViewBinder<T extends NuanQuanDetailActivity> implements ButterKnife.ViewBinder<T> {
    public NuanQuanDetailActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The local view is reused for each view that needs both a field and a click handler, so
        // the listener is set on the same view that was cast into the field.
        View view = (View)finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView)finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are looked up and cast in one expression, with no local
        // kept.
        target.mTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        view = (View)finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
        target.mOption = (ImageView)finder.castView(view, R.id.option, "field 'mOption'");
        // All four handlers call the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCirclesAvatar = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.circles_avatar, "field 'mCirclesAvatar'"), R.id.circles_avatar, "field 'mCirclesAvatar'");
        target.mCirclesTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.circles_title, "field 'mCirclesTitle'"), R.id.circles_title, "field 'mCirclesTitle'");
        target.mUserCountTie = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_count_tie, "field 'mUserCountTie'"), R.id.user_count_tie, "field 'mUserCountTie'");
        // The list and refresh layout must be assigned here before the activity sets up its
        // adapter and listeners on them.
        target.mRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mSmartRefreshLayout = (SmartRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
        view = (View)finder.findRequiredView(source, R.id.quanziinfo_ll, "field 'mQuanziinfoLl' and method 'onViewClicked'");
        target.mQuanziinfoLl = (LinearLayout)finder.castView(view, R.id.quanziinfo_ll, "field 'mQuanziinfoLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.image_nuanquan_join, "field 'mImageNuanquanJoin' and method 'onViewClicked'");
        target.mImageNuanquanJoin = (ImageView)finder.castView(view, R.id.image_nuanquan_join, "field 'mImageNuanquanJoin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mRightArrow gets no handler of its own, so taps on it only act if they reach a clickable
        // parent.
        target.mRightArrow = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.right_arrow, "field 'mRightArrow'"), R.id.right_arrow, "field 'mRightArrow'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mOption = null;
        target.mCirclesAvatar = null;
        target.mCirclesTitle = null;
        target.mUserCountTie = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mQuanziinfoLl = null;
        target.mImageNuanquanJoin = null;
        target.mRightArrow = null;
    }
}
