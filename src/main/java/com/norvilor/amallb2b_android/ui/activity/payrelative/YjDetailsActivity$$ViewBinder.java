/*
 * Attaches YjDetailsActivity's toolbar, total text, list, invite button and empty-state layout
 * fields to the views with the matching ids, and clears them again on unbind. No click listeners
 * are installed here, so invateFriendsBtn gets no handler from this binder.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class YjDetailsActivity$$ViewBinder<T extends YjDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails during bind instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yongjin_toolbar, "field 'yongjinToolbar'");
    target.yongjinToolbar = finder.castView(view, R.id.yongjin_toolbar, "field 'yongjinToolbar'");
    view = finder.findRequiredView(source, R.id.leiji_money_text, "field 'leijiMoneyText'");
    target.leijiMoneyText = finder.castView(view, R.id.leiji_money_text, "field 'leijiMoneyText'");
    view = finder.findRequiredView(source, R.id.yj_recycle, "field 'yjRecycle'");
    target.yjRecycle = finder.castView(view, R.id.yj_recycle, "field 'yjRecycle'");
    view = finder.findRequiredView(source, R.id.invate_friends_btn, "field 'invateFriendsBtn'");
    target.invateFriendsBtn = finder.castView(view, R.id.invate_friends_btn, "field 'invateFriendsBtn'");
    view = finder.findRequiredView(source, R.id.empty_relative, "field 'emptyRelative'");
    target.emptyRelative = finder.castView(view, R.id.empty_relative, "field 'emptyRelative'");
  }

  /**
   * Releases the five view references so the activity no longer holds them once its views are
   * gone.
   */
  @Override public void unbind(T target) {
    target.yongjinToolbar = null;
    target.leijiMoneyText = null;
    target.yjRecycle = null;
    target.invateFriendsBtn = null;
    target.emptyRelative = null;
  }
}
