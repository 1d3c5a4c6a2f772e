/*
 * Binds RealNameAuthenticationActivity's two ID photo ImageViews, name and number EditTexts and
 * confirm TextView by resource id. Clicks on both images and on the confirm view are routed to its
 * onViewClicked, and unbind sets the five fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class RealNameAuthenticationActivity$$ViewBinder<T extends RealNameAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_id_card_zheng, "field 'ivIdCardZheng' and method 'onViewClicked'");
    target.ivIdCardZheng = finder.castView(view, R.id.iv_id_card_zheng, "field 'ivIdCardZheng'");
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_card_fan, "field 'ivIdCardFan' and method 'onViewClicked'");
    target.ivIdCardFan = finder.castView(view, R.id.iv_id_card_fan, "field 'ivIdCardFan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The EditTexts get no listener here; the activity attaches its TextWatcher in initView.
    view = finder.findRequiredView(source, R.id.et_id_card_name, "field 'etIdCardName'");
    target.etIdCardName = finder.castView(view, R.id.et_id_card_name, "field 'etIdCardName'");
    view = finder.findRequiredView(source, R.id.et_id_card_number, "field 'etIdCardNumber'");
    target.etIdCardNumber = finder.castView(view, R.id.et_id_card_number, "field 'etIdCardNumber'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners stay attached to the views.
    target.ivIdCardZheng = null;
    target.ivIdCardFan = null;
    target.etIdCardName = null;
    target.etIdCardNumber = null;
    target.tvSure = null;
  }
}
