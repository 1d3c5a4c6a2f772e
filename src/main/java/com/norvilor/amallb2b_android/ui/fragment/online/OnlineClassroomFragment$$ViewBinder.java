/*
 * Copies two views out of the inflated layout into the fragment's package-private fields on bind,
 * and clears both fields again on unbind.
 */
package com.norvilor.amallb2b_android.ui.fragment.online;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OnlineClassroomFragment$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.online.OnlineClassroomFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field description names the
    // field in that error; castView then gives the view the field's type.
    view = finder.findRequiredView(source, R.id.rlv_online, "field 'rlvOnline'");
    target.rlvOnline = finder.castView(view, R.id.rlv_online, "field 'rlvOnline'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Dropping both references lets the views be released once the fragment's view is gone.
    target.rlvOnline = null;
    target.smartRefreshLayout = null;
  }
}
