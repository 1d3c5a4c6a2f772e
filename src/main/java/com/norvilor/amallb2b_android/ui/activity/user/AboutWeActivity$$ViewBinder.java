/*
 * Finds the two tappable rows and the version label of AboutWeActivity by id and stores them in
 * its fields. Clicks on both rows go to the activity's single onViewClicked, which tells the rows
 * apart by view id. Each row gets its own DebouncingOnClickListener. unbind nulls the three fields
 * but does not remove the listeners set here.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class AboutWeActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.user.AboutWeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_yinsi, "field 'rl_yinsi' and method 'onViewClicked'");
    target.rl_yinsi = (RelativeLayout) finder.castView(view, R.id.rl_yinsi, "field 'rl_yinsi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Passes the tapped row itself, whose id selects the branch in onViewClicked.
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_version_update, "field 'rl_version_update' and method 'onViewClicked'");
    target.rl_version_update = (RelativeLayout) finder.castView(view, R.id.rl_version_update, "field 'rl_version_update'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = (TextView) finder.castView(view, R.id.tv_version, "field 'tvVersion'");
  }

  @Override
  public void unbind(T target) {
    target.rl_yinsi = null;
    target.rl_version_update = null;
    target.tvVersion = null;
  }
}
