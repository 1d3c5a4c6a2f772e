/*
 * Binds the sign-up detail screen's views (back button, title, option, banner image, exhibition
 * fields, entry list, status, count, creation time and reply row) to the activity's fields by
 * resource id, and wires the back button. castView throws if a view is not of the field's type, so
 * each field's declared type must match its layout view. unbind sets all fourteen fields back to
 * null.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class NuanTongZhanMySignUpDetailActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan.NuanTongZhanMySignUpDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The back view is kept in a local because it is both the mBack field and the view that gets
    // the click listener.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing listener ignores taps that come in before the previous one has been
        // handled.
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    // mOption is only bound here. No listener is attached to it.
    target.mOption = finder.castView(finder.findRequiredView(source, R.id.option, "field 'mOption'"), R.id.option, "field 'mOption'");
    target.mShowBanner = finder.castView(finder.findRequiredView(source, R.id.show_banner, "field 'mShowBanner'"), R.id.show_banner, "field 'mShowBanner'");
    target.mShowTitle = finder.castView(finder.findRequiredView(source, R.id.show_title, "field 'mShowTitle'"), R.id.show_title, "field 'mShowTitle'");
    target.mTime = finder.castView(finder.findRequiredView(source, R.id.time, "field 'mTime'"), R.id.time, "field 'mTime'");
    target.mArea = finder.castView(finder.findRequiredView(source, R.id.area, "field 'mArea'"), R.id.area, "field 'mArea'");
    target.mFee = finder.castView(finder.findRequiredView(source, R.id.fee, "field 'mFee'"), R.id.fee, "field 'mFee'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mStatus = finder.castView(finder.findRequiredView(source, R.id.status, "field 'mStatus'"), R.id.status, "field 'mStatus'");
    target.mCount = finder.castView(finder.findRequiredView(source, R.id.count, "field 'mCount'"), R.id.count, "field 'mCount'");
    target.mCreatedAt = finder.castView(finder.findRequiredView(source, R.id.created_at, "field 'mCreatedAt'"), R.id.created_at, "field 'mCreatedAt'");
    target.mReply = finder.castView(finder.findRequiredView(source, R.id.reply, "field 'mReply'"), R.id.reply, "field 'mReply'");
    // reply_ll is cast to RelativeLayout, so the layout must use that type for this id.
    target.mReplyLl = finder.castView(finder.findRequiredView(source, R.id.reply_ll, "field 'mReplyLl'"), R.id.reply_ll, "field 'mReplyLl'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The back view keeps its click listener.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mShowBanner = null;
    target.mShowTitle = null;
    target.mTime = null;
    target.mArea = null;
    target.mFee = null;
    target.mRecyclerView = null;
    target.mStatus = null;
    target.mCount = null;
    target.mCreatedAt = null;
    target.mReply = null;
    target.mReplyLl = null;
  }
}
