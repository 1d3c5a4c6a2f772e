/*
 * Wires the shipping-info screen's views into a GroupShLogisticsActivity instance. bind looks up
 * each view id in source, casts it to the field's type and stores it on the target. It also
 * attaches a debounced click listener to logisticsBtn that calls the activity's no-argument
 * onViewClicked. unbind clears every field it set.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class GroupShLogisticsActivity$$ViewBinder<T extends GroupShLogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if that id is missing from the
    // layout. This means all three panels' views must exist in the layout, even though the
    // activity shows only one of them.
    view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
    target.orderToolbar = finder.castView(view, R.id.order_toolbar, "field 'orderToolbar'");
    view = finder.findRequiredView(source, R.id.dbwl_edit, "field 'dbwlEdit'");
    target.dbwlEdit = finder.castView(view, R.id.dbwl_edit, "field 'dbwlEdit'");
    view = finder.findRequiredView(source, R.id.kudh_edit, "field 'kudhEdit'");
    target.kudhEdit = finder.castView(view, R.id.kudh_edit, "field 'kudhEdit'");
    view = finder.findRequiredView(source, R.id.sh_logistics_info, "field 'shLogisticsInfo'");
    target.shLogisticsInfo = finder.castView(view, R.id.sh_logistics_info, "field 'shLogisticsInfo'");
    view = finder.findRequiredView(source, R.id.yunsong_edit, "field 'yunsongEdit'");
    target.yunsongEdit = finder.castView(view, R.id.yunsong_edit, "field 'yunsongEdit'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.sh_logistics_prople_info, "field 'shLogisticsPropleInfo'");
    target.shLogisticsPropleInfo = finder.castView(view, R.id.sh_logistics_prople_info, "field 'shLogisticsPropleInfo'");
    view = finder.findRequiredView(source, R.id.zt_people_edit, "field 'ztPeopleEdit'");
    target.ztPeopleEdit = finder.castView(view, R.id.zt_people_edit, "field 'ztPeopleEdit'");
    view = finder.findRequiredView(source, R.id.zt_phone_edit, "field 'ztPhoneEdit'");
    target.ztPhoneEdit = finder.castView(view, R.id.zt_phone_edit, "field 'ztPhoneEdit'");
    view = finder.findRequiredView(source, R.id.zt_address_edit, "field 'ztAddressEdit'");
    target.ztAddressEdit = finder.castView(view, R.id.zt_address_edit, "field 'ztAddressEdit'");
    view = finder.findRequiredView(source, R.id.sh_ziti_address_info, "field 'shZitiAddressInfo'");
    target.shZitiAddressInfo = finder.castView(view, R.id.sh_ziti_address_info, "field 'shZitiAddressInfo'");
    // The button is both stored and given a click listener, so its description names the field and
    // the method.
    view = finder.findRequiredView(source, R.id.logistics_btn, "field 'logisticsBtn' and method 'onViewClicked'");
    target.logisticsBtn = finder.castView(view, R.id.logistics_btn, "field 'logisticsBtn'");
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so one burst of taps sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; onViewClicked takes no arguments because only this
        // button uses it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the twelve fields assigned in bind. The listener on logisticsBtn is left on the view.
    target.orderToolbar = null;
    target.dbwlEdit = null;
    target.kudhEdit = null;
    target.shLogisticsInfo = null;
    target.yunsongEdit = null;
    target.phoneEdit = null;
    target.shLogisticsPropleInfo = null;
    target.ztPeopleEdit = null;
    target.ztPhoneEdit = null;
    target.ztAddressEdit = null;
    target.shZitiAddressInfo = null;
    target.logisticsBtn = null;
  }
}
