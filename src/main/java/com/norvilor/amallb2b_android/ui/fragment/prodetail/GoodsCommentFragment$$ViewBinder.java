/*
 * Looks up the comment count and grade labels, the comment list, the four filter radio buttons and
 * their group in the fragment's layout, and stores them in its fields. Each of the four buttons
 * also gets a debouncing click listener that forwards to onViewClicked, which switches the comment
 * list being shown. unbind nulls all eight fields.
 */
package com.norvilor.amallb2b_android.ui.fragment.prodetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class GoodsCommentFragment$$ViewBinder<T extends GoodsCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.procpmmentnum, "field 'mProcpmmentnum'");
    target.mProcpmmentnum = finder.castView(view, R.id.procpmmentnum, "field 'mProcpmmentnum'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.commentgrade, "field 'mCommentgrade'");
    target.mCommentgrade = finder.castView(view, R.id.commentgrade, "field 'mCommentgrade'");
    // The description names both the field and the click method, so a missing view reports both
    // bindings.
    view = finder.findRequiredView(source, R.id.allcomment, "field 'mAllcomment' and method 'onViewClicked'");
    target.mAllcomment = finder.castView(view, R.id.allcomment, "field 'mAllcomment'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.goodcomment, "field 'mGoodcomment' and method 'onViewClicked'");
    target.mGoodcomment = finder.castView(view, R.id.goodcomment, "field 'mGoodcomment'");
    // The routing is the same as above; onViewClicked tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.midcomment, "field 'mMidcomment' and method 'onViewClicked'");
    target.mMidcomment = finder.castView(view, R.id.midcomment, "field 'mMidcomment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.badcomment, "field 'mBadcomment' and method 'onViewClicked'");
    target.mBadcomment = finder.castView(view, R.id.badcomment, "field 'mBadcomment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The group is bound only as a field and gets no listener; selection changes reach the
    // fragment only through the buttons' clicks.
    view = finder.findRequiredView(source, R.id.commentGroup, "field 'mCommentGroup'");
    target.mCommentGroup = finder.castView(view, R.id.commentGroup, "field 'mCommentGroup'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after the view is gone keeps the fragment from holding on to the old
    // views.
    target.mProcpmmentnum = null;
    target.mRecyclerView = null;
    target.mCommentgrade = null;
    target.mAllcomment = null;
    target.mGoodcomment = null;
    target.mMidcomment = null;
    target.mBadcomment = null;
    target.mCommentGroup = null;
  }
}
