/*
 * Connects the confirm-order layout to the activity: bind looks up each view by id, casts it to
 * the type of the matching field on the target, and stores it there. Six of those views also get a
 * click listener that forwards to the target's single onViewClicked method, which tells them apart
 * by view id. unbind sets the same twenty-one fields back to null, so the activity stops holding
 * the views.
 */
package com.norvilor.amallb2b_android.ui.activity.jujili;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.MyEditText;

/**
 * Generic over T so that subclasses of JJLSureOrderActivity can reuse this binder; the fields are
 * written directly on the target, so they must stay non-private in the activity.
 */
public class JJLSureOrderActivity$$ViewBinder<T extends JJLSureOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder, reused for each view that needs both a field and a listener, so the view is
    // looked up once and then given to castView and setOnClickListener.
    View view;
    target.viewChangeBg = (View) finder.findRequiredView(source, R.id.view_change_bg, "field 'viewChangeBg'");
    // findRequiredView fails with this description if the id is missing from the inflated layout.
    // The text names both the field and onViewClicked, so the error points at everything that
    // depends on the view.
    view = (View) finder.findRequiredView(source, R.id.tv_need_distribution, "field 'tvNeedDistribution' and method 'onViewClicked'");
    target.tvNeedDistribution = (TextView) finder.castView(view, R.id.tv_need_distribution, "field 'tvNeedDistribution'");
    // ButterKnife's debouncing listener ignores a second tap that arrives before it re-enables
    // clicks, which helps keep a double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_door_to_the, "field 'tvDoorToThe' and method 'onViewClicked'");
    target.tvDoorToThe = (TextView) finder.castView(view, R.id.tv_door_to_the, "field 'tvDoorToThe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one expression, because nothing else
    // needs the View reference.
    target.rlvAddress = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_address, "field 'rlvAddress'"), R.id.rlv_address, "field 'rlvAddress'");
    target.rlvGoods = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_goods, "field 'rlvGoods'"), R.id.rlv_goods, "field 'rlvGoods'");
    target.tvGoodsMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_money, "field 'tvGoodsMoney'"), R.id.tv_goods_money, "field 'tvGoodsMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrowRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight'"), R.id.iv_arrow_right, "field 'ivArrowRight'");
    view = (View) finder.findRequiredView(source, R.id.ll_peisong_has_address, "field 'llPeisongHasAddress' and method 'onViewClicked'");
    target.llPeisongHasAddress = (LinearLayout) finder.castView(view, R.id.ll_peisong_has_address, "field 'llPeisongHasAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_peisong_no_data, "field 'llPeisongNoData' and method 'onViewClicked'");
    target.llPeisongNoData = (LinearLayout) finder.castView(view, R.id.ll_peisong_no_data, "field 'llPeisongNoData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZitiAddress = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_ziti_address, "field 'llZitiAddress'"), R.id.ll_ziti_address, "field 'llZitiAddress'");
    target.tvAddressPersonName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_person_name, "field 'tvAddressPersonName'"), R.id.tv_address_person_name, "field 'tvAddressPersonName'");
    target.tvAddressPersonTel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_person_tel, "field 'tvAddressPersonTel'"), R.id.tv_address_person_tel, "field 'tvAddressPersonTel'");
    target.tvAddressPersonAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_person_address, "field 'tvAddressPersonAddress'"), R.id.tv_address_person_address, "field 'tvAddressPersonAddress'");
    target.rlPeisongAddress = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_peisong_address, "field 'rlPeisongAddress'"), R.id.rl_peisong_address, "field 'rlPeisongAddress'");
    target.tvShopName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
    target.tvWuliuType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wuliu_type, "field 'tvWuliuType'"), R.id.tv_wuliu_type, "field 'tvWuliuType'");
    view = (View) finder.findRequiredView(source, R.id.rl_distribution_type, "field 'rlDistributionType' and method 'onViewClicked'");
    target.rlDistributionType = (RelativeLayout) finder.castView(view, R.id.rl_distribution_type, "field 'rlDistributionType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast expects the layout element with id et_note to be a MyEditText; any other widget
    // there makes castView fail while binding.
    target.etNote = (MyEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'");
    target.tvDingjin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dingjin, "field 'tvDingjin'"), R.id.tv_dingjin, "field 'tvDingjin'");
    target.tvWeikaun = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weikaun, "field 'tvWeikaun'"), R.id.tv_weikaun, "field 'tvWeikaun'");
  }

  /**
   * Clears every field that bind set. The click listeners stay on the views; only the activity's
   * references are dropped, so touching a bound field after unbind throws a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.viewChangeBg = null;
    target.tvNeedDistribution = null;
    target.tvDoorToThe = null;
    target.rlvAddress = null;
    target.rlvGoods = null;
    target.tvGoodsMoney = null;
    target.tvSure = null;
    target.ivArrowRight = null;
    target.llPeisongHasAddress = null;
    target.llPeisongNoData = null;
    target.llZitiAddress = null;
    target.tvAddressPersonName = null;
    target.tvAddressPersonTel = null;
    target.tvAddressPersonAddress = null;
    target.rlPeisongAddress = null;
    target.tvShopName = null;
    target.tvWuliuType = null;
    target.rlDistributionType = null;
    target.etNote = null;
    target.tvDingjin = null;
    target.tvWeikaun = null;
  }
}
