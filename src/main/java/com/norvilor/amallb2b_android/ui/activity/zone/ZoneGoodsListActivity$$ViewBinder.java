/*
 * Binds this activity's views: bind looks up five required views in the source by resource id,
 * casts them and stores them in the activity's package-visible fields, and unbind sets those
 * fields back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.zone;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZoneGoodsListActivity$$ViewBinder<T extends ZoneGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed to findRequiredView and castView names the field in any error
   * raised when a view is missing or has the wrong type, so the layout must contain all five ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivBack = finder.castView(finder.<ImageView>findRequiredView(source, R.id.iv_back_, "field 'ivBack'"), R.id.iv_back_, "field 'ivBack'");
    target.tv_title = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_title_, "field 'tv_title'"), R.id.tv_title_, "field 'tv_title'");
    target.rlvZoneGoods = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.rlv_zone_goods, "field 'rlvZoneGoods'"), R.id.rlv_zone_goods, "field 'rlvZoneGoods'");
    target.smartRefreshLayout = finder.castView(finder.<SmartRefreshLayout>findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.ivImgRight_ = finder.castView(finder.<ImageView>findRequiredView(source, R.id.iv_img_right_, "field 'ivImgRight_'"), R.id.iv_img_right_, "field 'ivImgRight_'");
  }

  /**
   * Clearing the fields stops the target from holding views after unbinding, so the activity must
   * not touch them afterwards.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tv_title = null;
    target.rlvZoneGoods = null;
    target.smartRefreshLayout = null;
    target.ivImgRight_ = null;
  }
}
