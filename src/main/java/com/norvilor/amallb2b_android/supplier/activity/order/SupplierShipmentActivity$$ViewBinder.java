/*
 * Wires the shipment screen's thirteen view fields to their ids in bind and sets them all to null
 * in unbind. The back and submit views also get click listeners that forward to the activity's
 * onViewClicked, which tells the two apart by view id. The three LinearLayouts hold the
 * self-pickup, logistics and driver input groups, and the activity reveals one of them according
 * to the logistics type.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class SupplierShipmentActivity$$ViewBinder<T extends SupplierShipmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing, so every field is
    // non-null once bind returns.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.<ImageView>castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops further clicks until the main thread has run once more, so a
    // quick double tap is delivered only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.<TextView>castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.wl_name, "field 'mWlName'");
    target.mWlName = finder.<EditText>castView(view, R.id.wl_name, "field 'mWlName'");
    view = finder.findRequiredView(source, R.id.wl_num, "field 'mWlNum'");
    target.mWlNum = finder.<EditText>castView(view, R.id.wl_num, "field 'mWlNum'");
    view = finder.findRequiredView(source, R.id.wl_ll, "field 'mWlLl'");
    target.mWlLl = finder.<LinearLayout>castView(view, R.id.wl_ll, "field 'mWlLl'");
    view = finder.findRequiredView(source, R.id.dj_name, "field 'mDjName'");
    target.mDjName = finder.<EditText>castView(view, R.id.dj_name, "field 'mDjName'");
    view = finder.findRequiredView(source, R.id.dj_phone, "field 'mDjPhone'");
    target.mDjPhone = finder.<EditText>castView(view, R.id.dj_phone, "field 'mDjPhone'");
    view = finder.findRequiredView(source, R.id.dj_ll, "field 'mDjLl'");
    target.mDjLl = finder.<LinearLayout>castView(view, R.id.dj_ll, "field 'mDjLl'");
    view = finder.findRequiredView(source, R.id.zt_name, "field 'mZtName'");
    target.mZtName = finder.<EditText>castView(view, R.id.zt_name, "field 'mZtName'");
    view = finder.findRequiredView(source, R.id.zt_phone, "field 'mZtPhone'");
    target.mZtPhone = finder.<EditText>castView(view, R.id.zt_phone, "field 'mZtPhone'");
    view = finder.findRequiredView(source, R.id.zt_address, "field 'mZtAddress'");
    target.mZtAddress = finder.<EditText>castView(view, R.id.zt_address, "field 'mZtAddress'");
    view = finder.findRequiredView(source, R.id.zt_ll, "field 'mZtLl'");
    target.mZtLl = finder.<LinearLayout>castView(view, R.id.zt_ll, "field 'mZtLl'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = finder.<Button>castView(view, R.id.submit, "field 'mSubmit'");
    // The same debouncing applies to submit, where one delivered tap sends one shipment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity must not touch these fields, since every one of them is null from
    // here on.
    target.mBack = null;
    target.mTitle = null;
    target.mWlName = null;
    target.mWlNum = null;
    target.mWlLl = null;
    target.mDjName = null;
    target.mDjPhone = null;
    target.mDjLl = null;
    target.mZtName = null;
    target.mZtPhone = null;
    target.mZtAddress = null;
    target.mZtLl = null;
    target.mSubmit = null;
  }
}
