/*
 * Connects the select-address layout to its activity: bind looks up six views in the source by
 * resource id, casts each one to its widget type and stores it in the matching field of the
 * target, and unbind sets those same six fields back to null. The quoted field name passed with
 * each id is the label the finder reports with a failed lookup or cast.
 */
package com.norvilor.amallb2b_android.ui.activity.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectAddressActivity$$ViewBinder<T extends SelectAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills six target fields in turn, reusing the one local view for each lookup; every id is
   * passed to both the lookup and the cast so either step can name the field it was for.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_address, "field 'rlvAddress'");
    target.rlvAddress = (RecyclerView) finder.castView(view, R.id.rlv_address, "field 'rlvAddress'");
    view = finder.findRequiredView(source, R.id.rlv_nouse_address, "field 'rlvNouseAddress'");
    target.rlvNouseAddress = (RecyclerView) finder.castView(view, R.id.rlv_nouse_address, "field 'rlvNouseAddress'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_no_use_title, "field 'tvNoUseTitle'");
    target.tvNoUseTitle = (TextView) finder.castView(view, R.id.tv_no_use_title, "field 'tvNoUseTitle'");
    view = finder.findRequiredView(source, R.id.nest_hava_data, "field 'nestHavaData'");
    target.nestHavaData = (NestedScrollView) finder.castView(view, R.id.nest_hava_data, "field 'nestHavaData'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = (LinearLayout) finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
  }

  /**
   * Drops the references that bind stored so the views can be released with their layout; after
   * this the target must not touch these fields.
   */
  @Override
  public void unbind(T target) {
    target.rlvAddress = null;
    target.rlvNouseAddress = null;
    target.smartRefreshLayout = null;
    target.tvNoUseTitle = null;
    target.nestHavaData = null;
    target.llNoData = null;
  }
}
