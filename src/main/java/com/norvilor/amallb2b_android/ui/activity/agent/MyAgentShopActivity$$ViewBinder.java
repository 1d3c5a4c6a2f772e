/*
 * Generated ButterKnife binder that finds the agent shop list and its refresh container in the
 * activity's view tree and stores them in the activity's fields. unbind clears both references so
 * the activity no longer holds the views.
 */
package com.norvilor.amallb2b_android.ui.activity.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAgentShopActivity$$ViewBinder<T extends MyAgentShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // renamed id shows up here.
    view = finder.findRequiredView(source, R.id.rlv_agent_shop, "field 'rlvAgentShop'");
    target.rlvAgentShop = finder.castView(view, R.id.rlv_agent_shop, "field 'rlvAgentShop'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rlvAgentShop = null;
    target.smartRefreshLayout = null;
  }
}
