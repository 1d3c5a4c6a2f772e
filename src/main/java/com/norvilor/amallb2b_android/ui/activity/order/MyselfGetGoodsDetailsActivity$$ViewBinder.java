/*
 * Binds the pickup-detail screen's views into the activity's fields by resource id. The fields are
 * the package list, the goods list, the pickup time, and the pickup contact's name, phone, address
 * and call icon. Each lookup is required, so a layout missing any of these ids fails during bind.
 * unbind nulls the same seven fields. No click handlers are set up here; the call icon's listener
 * is attached later by the activity.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class MyselfGetGoodsDetailsActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.order.MyselfGetGoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, naming the quoted field, and castView throws
    // when the view is not of the requested type.
    view = finder.findRequiredView(source, R.id.rlv_package, "field 'rlvPackage'");
    target.rlvPackage = finder.<RecyclerView>castView(view, R.id.rlv_package, "field 'rlvPackage'");
    view = finder.findRequiredView(source, R.id.tv_get_goods_time, "field 'tvGetGoodsTime'");
    target.tvGetGoodsTime = finder.<TextView>castView(view, R.id.tv_get_goods_time, "field 'tvGetGoodsTime'");
    view = finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoods'");
    target.rlvGoods = finder.<RecyclerView>castView(view, R.id.rlv_goods, "field 'rlvGoods'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.<TextView>castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tv_tel'");
    target.tv_tel = finder.<TextView>castView(view, R.id.tv_tel, "field 'tv_tel'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.<TextView>castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.iv_call, "field 'iv_call'");
    target.iv_call = finder.<ImageView>castView(view, R.id.iv_call, "field 'iv_call'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field bound above so the activity no longer holds the views. Keep this list in
    // step with bind.
    target.rlvPackage = null;
    target.tvGetGoodsTime = null;
    target.rlvGoods = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_address = null;
    target.iv_call = null;
  }
}
