/*
 * Binds four views of AgentApplayActivity by id and routes clicks on the apply button and on the
 * edit container to the target's single onViewClicked, which tells them apart by view id. Both
 * listeners are DebouncingOnClickListener instances, so rapid repeat clicks are dropped. unbind
 * clears the four fields.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class AgentApplayActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.centremodel.AgentApplayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.orderToolbar = finder.<BBMToolBar>castView(finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'"), R.id.order_toolbar, "field 'orderToolbar'");
    target.applayEdit = finder.<EditText>castView(finder.findRequiredView(source, R.id.applay_edit, "field 'applayEdit'"), R.id.applay_edit, "field 'applayEdit'");
    // One found view serves both the field and the click listener, so the description names both.
    // A missing id fails with that text.
    View view = finder.findRequiredView(source, R.id.right_applay_btn, "field 'rightApplayBtn' and method 'onViewClicked'");
    target.rightApplayBtn = finder.<Button>castView(view, R.id.right_applay_btn, "field 'rightApplayBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The container is clickable too, so a tap anywhere around the text box also reaches
    // onViewClicked.
    View editView = finder.findRequiredView(source, R.id.edit_linear, "field 'editLinear' and method 'onViewClicked'");
    target.editLinear = finder.<LinearLayout>castView(editView, R.id.edit_linear, "field 'editLinear'");
    editView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing all four fields drops the activity's references to the views after unbinding.
    target.orderToolbar = null;
    target.applayEdit = null;
    target.rightApplayBtn = null;
    target.editLinear = null;
  }
}
