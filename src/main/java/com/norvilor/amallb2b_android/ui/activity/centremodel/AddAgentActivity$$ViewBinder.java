/*
 * Looks up the toolbar, the search editor and the list view in the given source by resource id,
 * casts each to its field type and stores it on the target AddAgentActivity. unbind clears the
 * same three fields.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.ClearTextEditorCom;

public class AddAgentActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.centremodel.AddAgentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If the id is absent, findRequiredView fails and names the field in the description string.
    // castView reports the same description if the view has another type.
    target.orderToolbar = finder.<BBMToolBar>castView(finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'"), R.id.order_toolbar, "field 'orderToolbar'");
    target.addEdit = finder.<ClearTextEditorCom>castView(finder.findRequiredView(source, R.id.add_edit, "field 'addEdit'"), R.id.add_edit, "field 'addEdit'");
    target.agentRecycle = finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.agent_recycle, "field 'agentRecycle'"), R.id.agent_recycle, "field 'agentRecycle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once binding ends.
    target.orderToolbar = null;
    target.addEdit = null;
    target.agentRecycle = null;
  }
}
