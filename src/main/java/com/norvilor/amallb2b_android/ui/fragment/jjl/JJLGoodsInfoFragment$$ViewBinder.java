/*
 * Wires a JJLGoodsInfoFragment to its layout. bind looks up every view the fragment declares by
 * resource id, casts it to the field's type, and stores it straight into the fragment's
 * package-visible fields. Four of those views also get click listeners that all forward to the
 * fragment's single onViewClicked. unbind later clears the same fields, so bind has to run before
 * the fragment touches any view, and unbind after it stops using them.
 */
package com.norvilor.amallb2b_android.ui.fragment.jjl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * Generic in the fragment type so that target exposes the exact field types. The casts inside
 * castView rely on that.
 */
public class JJLGoodsInfoFragment$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.jjl.JJLGoodsInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view or object that finder searches. Every lookup is a required one, so
   * bind either assigns all fields or stops at the first missing id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only to build the error message when the id is absent or the
    // cast fails; it is not read otherwise.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    target.tvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_day_price, "field 'tvDayPrice'");
    target.tvDayPrice = finder.castView(view, R.id.tv_day_price, "field 'tvDayPrice'");
    view = finder.findRequiredView(source, R.id.tv_dw_ghq, "field 'tvDwGhq'");
    target.tvDwGhq = finder.castView(view, R.id.tv_dw_ghq, "field 'tvDwGhq'");
    view = finder.findRequiredView(source, R.id.tv_sy, "field 'tvSy'");
    target.tvSy = finder.castView(view, R.id.tv_sy, "field 'tvSy'");
    view = finder.findRequiredView(source, R.id.progress_status, "field 'progressStatus'");
    target.progressStatus = finder.castView(view, R.id.progress_status, "field 'progressStatus'");
    // The description names both the field and the method because this view serves both, which
    // makes the error message cover either use.
    view = finder.findRequiredView(source, R.id.ll_jjl_introduce, "field 'llJjlIntroduce' and method 'onViewClicked'");
    target.llJjlIntroduce = finder.castView(view, R.id.ll_jjl_introduce, "field 'llJjlIntroduce'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, which keeps a double tap from opening two dialogs or activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The same handler receives all four clickable views, and onViewClicked tells them apart
        // by view id. p0 is the clicked view itself.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_canshu, "field 'llCanshu' and method 'onViewClicked'");
    target.llCanshu = finder.castView(view, R.id.ll_canshu, "field 'llCanshu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_evaluation, "field 'tvAllEvaluation' and method 'onViewClicked'");
    target.tvAllEvaluation = finder.castView(view, R.id.tv_all_evaluation, "field 'tvAllEvaluation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo'");
    target.ivShopLogo = finder.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_person_name, "field 'tvShopPersonName'");
    target.tvShopPersonName = finder.castView(view, R.id.tv_shop_person_name, "field 'tvShopPersonName'");
    view = finder.findRequiredView(source, R.id.ll_to_shop, "field 'llToShop' and method 'onViewClicked'");
    target.llToShop = finder.castView(view, R.id.ll_to_shop, "field 'llToShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_fenge, "field 'viewFenge'");
    // The field is declared as a plain View, so no cast is needed and the lookup result is
    // assigned directly.
    target.viewFenge = view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.nest_scroll_view, "field 'nestScrollView'");
    target.nestScrollView = finder.castView(view, R.id.nest_scroll_view, "field 'nestScrollView'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.rl_countdown, "field 'rlCountdown'");
    target.rlCountdown = finder.castView(view, R.id.rl_countdown, "field 'rlCountdown'");
    view = finder.findRequiredView(source, R.id.tv_now_money, "field 'tvNowMoney'");
    target.tvNowMoney = finder.castView(view, R.id.tv_now_money, "field 'tvNowMoney'");
    view = finder.findRequiredView(source, R.id.tv_dy_num, "field 'tvDyNum'");
    target.tvDyNum = finder.castView(view, R.id.tv_dy_num, "field 'tvDyNum'");
    view = finder.findRequiredView(source, R.id.tv_dy_money, "field 'tvDyMoney'");
    target.tvDyMoney = finder.castView(view, R.id.tv_dy_money, "field 'tvDyMoney'");
    view = finder.findRequiredView(source, R.id.tv_de_num, "field 'tvDeNum'");
    target.tvDeNum = finder.castView(view, R.id.tv_de_num, "field 'tvDeNum'");
    view = finder.findRequiredView(source, R.id.tv_de_money, "field 'tvDeMoney'");
    target.tvDeMoney = finder.castView(view, R.id.tv_de_money, "field 'tvDeMoney'");
    view = finder.findRequiredView(source, R.id.tv_ds_num, "field 'tvDsNum'");
    target.tvDsNum = finder.castView(view, R.id.tv_ds_num, "field 'tvDsNum'");
    view = finder.findRequiredView(source, R.id.tv_ds_money, "field 'tvDsMoney'");
    target.tvDsMoney = finder.castView(view, R.id.tv_ds_money, "field 'tvDsMoney'");
    view = finder.findRequiredView(source, R.id.tv_tgjj, "field 'tvTgjj'");
    target.tvTgjj = finder.castView(view, R.id.tv_tgjj, "field 'tvTgjj'");
    view = finder.findRequiredView(source, R.id.tv_brand_model, "field 'tvBrandModel'");
    target.tvBrandModel = finder.castView(view, R.id.tv_brand_model, "field 'tvBrandModel'");
    view = finder.findRequiredView(source, R.id.tv_goods_pj_num, "field 'tvGoodsPjNum'");
    target.tvGoodsPjNum = finder.castView(view, R.id.tv_goods_pj_num, "field 'tvGoodsPjNum'");
    view = finder.findRequiredView(source, R.id.tv_pj_name, "field 'tvPjName'");
    target.tvPjName = finder.castView(view, R.id.tv_pj_name, "field 'tvPjName'");
    view = finder.findRequiredView(source, R.id.tv_pj_content, "field 'tvPjContent'");
    target.tvPjContent = finder.castView(view, R.id.tv_pj_content, "field 'tvPjContent'");
    view = finder.findRequiredView(source, R.id.ll_hava_pj, "field 'llHavaPj'");
    target.llHavaPj = finder.castView(view, R.id.ll_hava_pj, "field 'llHavaPj'");
    view = finder.findRequiredView(source, R.id.tv_no_pj, "field 'tvNoPj'");
    target.tvNoPj = finder.castView(view, R.id.tv_no_pj, "field 'tvNoPj'");
    view = finder.findRequiredView(source, R.id.ll_ffd, "field 'llFfd'");
    target.llFfd = finder.castView(view, R.id.ll_ffd, "field 'llFfd'");
    view = finder.findRequiredView(source, R.id.tv_ffd, "field 'tvFfd'");
    target.tvFfd = finder.castView(view, R.id.tv_ffd, "field 'tvFfd'");
  }

  /**
   * Nulls exactly the fields that bind set, so the fragment holds no references to a destroyed
   * view tree. The click listeners are not removed here; they go away with the views.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.tvDayPrice = null;
    target.tvDwGhq = null;
    target.tvSy = null;
    target.progressStatus = null;
    target.llJjlIntroduce = null;
    target.llCanshu = null;
    target.tvAllEvaluation = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tvShopPersonName = null;
    target.llToShop = null;
    target.viewFenge = null;
    target.ll = null;
    target.webView = null;
    target.nestScrollView = null;
    target.tvDay = null;
    target.rlCountdown = null;
    target.tvNowMoney = null;
    target.tvDyNum = null;
    target.tvDyMoney = null;
    target.tvDeNum = null;
    target.tvDeMoney = null;
    target.tvDsNum = null;
    target.tvDsMoney = null;
    target.tvTgjj = null;
    target.tvBrandModel = null;
    target.tvGoodsPjNum = null;
    target.tvPjName = null;
    target.tvPjContent = null;
    target.llHavaPj = null;
    target.tvNoPj = null;
    target.llFfd = null;
    target.tvFfd = null;
  }
}
