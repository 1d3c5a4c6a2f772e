/*
 * Connects NuanQuanHomeActivity's view fields to its inflated layout and routes taps on four of
 * those views to its onViewClicked method. bind looks up each id in source, casts the view to the
 * type of the matching package-visible field and assigns it. For back, message, image_nuanquan_add
 * and all_nuanquan_rl it also attaches a click listener that forwards to the one shared handler.
 * bind needs the layout to exist already, and unbind undoes all seven assignments.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NuanQuanHomeActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the description text when the id is absent
    // from the layout, so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener passes a click on to doClick only when it is not a rapid repeat,
    // so a double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onViewClicked'");
    target.mMessage = finder.castView(view, R.id.message, "field 'mMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_nuanquan_add, "field 'mImageNuanquanAdd' and method 'onViewClicked'");
    target.mImageNuanquanAdd = finder.castView(view, R.id.image_nuanquan_add, "field 'mImageNuanquanAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists and the refresh layout get no listeners here; the activity installs their
    // adapters and the refresh callback itself.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.all_nuanquan_rl, "field 'mAllNuanquanRl' and method 'onViewClicked'");
    target.mAllNuanquanRl = finder.castView(view, R.id.all_nuanquan_rl, "field 'mAllNuanquanRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_nuanquan_recyclerview, "field 'mMyNuanquanRecyclerview'");
    target.mMyNuanquanRecyclerview = finder.castView(view, R.id.my_nuanquan_recyclerview, "field 'mMyNuanquanRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views, so any use of them after
    // unbind throws a NullPointerException.
    target.mBack = null;
    target.mMessage = null;
    target.mImageNuanquanAdd = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mAllNuanquanRl = null;
    target.mMyNuanquanRecyclerview = null;
  }
}
