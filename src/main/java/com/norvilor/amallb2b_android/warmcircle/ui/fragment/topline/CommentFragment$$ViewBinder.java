/*
 * Connects a CommentFragment to its comment list. bind finds the required view with id
 * comment_listView in the source and casts it into commentListView. unbind sets that field back to
 * null. The description string names the field in the error raised when the view is missing.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment.topline;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_listView, "field 'commentListView'");
    target.commentListView = finder.castView(view, R.id.comment_listView, "field 'commentListView'");
  }

  @Override
  public void unbind(T target) {
    target.commentListView = null;
  }
}
