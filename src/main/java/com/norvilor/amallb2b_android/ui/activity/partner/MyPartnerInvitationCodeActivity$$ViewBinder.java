/*
 * Connects the invitation-code activity's fields to the views of its layout and sends clicks on
 * three of those views to one handler. bind looks up each view by id in source, casts it to the
 * field's type and stores it in target. For the back button, the avatar and the confirm text, it
 * also installs a listener that calls target.onViewClicked with the clicked view. unbind clears
 * all eight field references, so the activity must not touch those views after it runs.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPartnerInvitationCodeActivity$$ViewBinder<T extends MyPartnerInvitationCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes this description when the id is missing
    // from the layout, so every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_partner, "field 'ivPartner'");
    target.ivPartner = finder.castView(view, R.id.iv_partner, "field 'ivPartner'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llMyCode gets no listener; the activity only uses it as the area it draws into a bitmap for
    // saving and sharing.
    view = finder.findRequiredView(source, R.id.ll_my_code, "field 'llMyCode'");
    target.llMyCode = finder.castView(view, R.id.ll_my_code, "field 'llMyCode'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay attached to the views and
    // still hold target.
    target.ivBack = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivPartner = null;
    target.ivCode = null;
    target.tvCode = null;
    target.tvSure = null;
    target.llMyCode = null;
  }
}
