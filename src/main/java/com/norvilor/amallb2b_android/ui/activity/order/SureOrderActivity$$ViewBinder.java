/*
 * Binds a SureOrderActivity's view fields to the views in its inflated layout through
 * ButterKnife's Finder, and clears them again on unbind. bind looks up each required view by
 * resource id, casts it to the field's declared type and stores it on the target. For the six
 * clickable views it also installs a click listener that forwards the tap to target.onViewClicked,
 * which tells the views apart by id. unbind nulls every field that bind sets, so the two methods
 * must change together when a field is added or removed.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * T is bounded by SureOrderActivity, so this one binder can fill the fields of that activity or of
 * any subclass of it; the fields are assigned directly, which is why the activity declares them
 * without private.
 */
public class SureOrderActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.order.SureOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when the id is absent from the layout, so
   * every view listed here must exist in activity_sure_order; castView then casts the found view
   * to the type of the field being assigned.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused as a scratch reference for each clickable view, so the same found view receives both
    // the field assignment and its click listener.
    View view;
    target.viewChangeBg = finder.findRequiredView(source, R.id.view_change_bg, "field 'viewChangeBg'");
    view = finder.findRequiredView(source, R.id.tv_need_distribution, "field 'tvNeedDistribution' and method 'onViewClicked'");
    target.tvNeedDistribution = finder.castView(view, R.id.tv_need_distribution, "field 'tvNeedDistribution'");
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread's next posted task runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the single onViewClicked, which switches on p0.getId() to
        // pick the action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_door_to_the, "field 'tvDoorToThe' and method 'onViewClicked'");
    target.tvDoorToThe = finder.castView(view, R.id.tv_door_to_the, "field 'tvDoorToThe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression and do not use the
    // scratch reference.
    target.rlvAddress = finder.castView(finder.findRequiredView(source, R.id.rlv_address, "field 'rlvAddress'"), R.id.rlv_address, "field 'rlvAddress'");
    target.rlvGoods = finder.castView(finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoods'"), R.id.rlv_goods, "field 'rlvGoods'");
    target.tvPlatformDeduction = finder.castView(finder.findRequiredView(source, R.id.tv_platform_deduction, "field 'tvPlatformDeduction'"), R.id.tv_platform_deduction, "field 'tvPlatformDeduction'");
    view = finder.findRequiredView(source, R.id.rl_use_platform_deduction, "field 'rlUsePlatformDeduction' and method 'onViewClicked'");
    target.rlUsePlatformDeduction = finder.castView(view, R.id.rl_use_platform_deduction, "field 'rlUsePlatformDeduction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturnACoin = finder.castView(finder.findRequiredView(source, R.id.tv_return_a_coin, "field 'tvReturnACoin'"), R.id.tv_return_a_coin, "field 'tvReturnACoin'");
    target.tvGoodsNum = finder.castView(finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'"), R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsMoney = finder.castView(finder.findRequiredView(source, R.id.tv_goods_money, "field 'tvGoodsMoney'"), R.id.tv_goods_money, "field 'tvGoodsMoney'");
    target.tvReducedPrice = finder.castView(finder.findRequiredView(source, R.id.tv_reduced_price, "field 'tvReducedPrice'"), R.id.tv_reduced_price, "field 'tvReducedPrice'");
    // The submit button also goes through onViewClicked, whose tv_sure case starts order creation.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrowRight = finder.castView(finder.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight'"), R.id.iv_arrow_right, "field 'ivArrowRight'");
    // Both address rows, with and without an address, share one case in onViewClicked that opens
    // the address picker.
    view = finder.findRequiredView(source, R.id.ll_peisong_has_address, "field 'llPeisongHasAddress' and method 'onViewClicked'");
    target.llPeisongHasAddress = finder.castView(view, R.id.ll_peisong_has_address, "field 'llPeisongHasAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_peisong_no_data, "field 'llPeisongNoData' and method 'onViewClicked'");
    target.llPeisongNoData = finder.castView(view, R.id.ll_peisong_no_data, "field 'llPeisongNoData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZitiAddress = finder.castView(finder.findRequiredView(source, R.id.ll_ziti_address, "field 'llZitiAddress'"), R.id.ll_ziti_address, "field 'llZitiAddress'");
    target.tvAddressPersonName = finder.castView(finder.findRequiredView(source, R.id.tv_address_person_name, "field 'tvAddressPersonName'"), R.id.tv_address_person_name, "field 'tvAddressPersonName'");
    target.tvAddressPersonTel = finder.castView(finder.findRequiredView(source, R.id.tv_address_person_tel, "field 'tvAddressPersonTel'"), R.id.tv_address_person_tel, "field 'tvAddressPersonTel'");
    target.tvAddressPersonAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address_person_address, "field 'tvAddressPersonAddress'"), R.id.tv_address_person_address, "field 'tvAddressPersonAddress'");
    target.rlPeisongAddress = finder.castView(finder.findRequiredView(source, R.id.rl_peisong_address, "field 'rlPeisongAddress'"), R.id.rl_peisong_address, "field 'rlPeisongAddress'");
    target.rlZitiAddressTips = finder.castView(finder.findRequiredView(source, R.id.rl_ziti_address_tips, "field 'rlZitiAddressTips'"), R.id.rl_ziti_address_tips, "field 'rlZitiAddressTips'");
  }

  /**
   * Dropping the references lets the activity release its old view hierarchy; the activity must
   * not read these fields after unbind.
   */
  @Override
  public void unbind(T target) {
    target.viewChangeBg = null;
    target.tvNeedDistribution = null;
    target.tvDoorToThe = null;
    target.rlvAddress = null;
    target.rlvGoods = null;
    target.tvPlatformDeduction = null;
    target.rlUsePlatformDeduction = null;
    target.tvReturnACoin = null;
    target.tvGoodsNum = null;
    target.tvGoodsMoney = null;
    target.tvReducedPrice = null;
    target.tvSure = null;
    target.ivArrowRight = null;
    target.llPeisongHasAddress = null;
    target.llPeisongNoData = null;
    target.llZitiAddress = null;
    target.tvAddressPersonName = null;
    target.tvAddressPersonTel = null;
    target.tvAddressPersonAddress = null;
    target.rlPeisongAddress = null;
    target.rlZitiAddressTips = null;
  }
}
