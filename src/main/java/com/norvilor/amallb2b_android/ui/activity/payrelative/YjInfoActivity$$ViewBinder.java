/*
 * Binds YjInfoActivity's toolbar, two header texts and list to their layout views by id, and nulls
 * them on unbind.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class YjInfoActivity$$ViewBinder<T extends YjInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * All four views are required. No listeners are set here, so the toolbar's back action comes
   * from the activity's own code.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yongjin_toolbar, "field 'yongjinToolbar'");
    target.yongjinToolbar = finder.castView(view, R.id.yongjin_toolbar, "field 'yongjinToolbar'");
    view = finder.findRequiredView(source, R.id.jiaoyi_record_text, "field 'jiaoyiRecordText'");
    target.jiaoyiRecordText = finder.castView(view, R.id.jiaoyi_record_text, "field 'jiaoyiRecordText'");
    view = finder.findRequiredView(source, R.id.team_name_text, "field 'teamNameText'");
    target.teamNameText = finder.castView(view, R.id.team_name_text, "field 'teamNameText'");
    view = finder.findRequiredView(source, R.id.yj_recycle, "field 'yjRecycle'");
    target.yjRecycle = finder.castView(view, R.id.yj_recycle, "field 'yjRecycle'");
  }

  /**
   * Clears the same four fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.yongjinToolbar = null;
    target.jiaoyiRecordText = null;
    target.teamNameText = null;
    target.yjRecycle = null;
  }
}
