/*
 * Connects a PraiseFragment to its list. bind finds the required view with id praise_recycle in
 * the source and casts it into praiseRecycle. unbind sets that field to null. The description
 * string names the field in the error raised when the view is absent.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment.topline;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class PraiseFragment$$ViewBinder<T extends PraiseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.praise_recycle, "field 'praiseRecycle'");
    target.praiseRecycle = finder.castView(view, R.id.praise_recycle, "field 'praiseRecycle'");
  }

  @Override
  public void unbind(T target) {
    target.praiseRecycle = null;
  }
}
