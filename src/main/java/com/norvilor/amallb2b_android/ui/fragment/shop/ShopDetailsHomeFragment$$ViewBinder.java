/*
 * Connects the views of the shop home fragment's layout to its fields and click handlers. bind
 * finds each view by id in the given source, casts it to the field's type and stores it on the
 * target. Three of the views also get debounced click listeners that forward to the target's
 * onViewClicked methods. unbind sets the same thirteen fields back to null, so the fragment keeps
 * no view references once its view is gone. The fields are package-private, which lets this class,
 * in the same package, assign them directly.
 */
package com.norvilor.amallb2b_android.ui.fragment.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class ShopDetailsHomeFragment$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.shop.ShopDetailsHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent from the layout, findRequiredView fails with an error that includes the
    // quoted description. castView does the same when the view does not match the field's declared
    // type, so every id here must exist in the fragment's layout with a matching view class.
    view = finder.findRequiredView(source, R.id.rlv_coupons, "field 'rlvCoupons'");
    target.rlvCoupons = finder.castView(view, R.id.rlv_coupons, "field 'rlvCoupons'");
    view = finder.findRequiredView(source, R.id.iv_add_agent, "field 'ivAddAgent' and method 'onViewClicked'");
    target.ivAddAgent = finder.castView(view, R.id.iv_add_agent, "field 'ivAddAgent'");
    // This listener calls the no-argument onViewClicked, which has an empty body. The fragment
    // later gives this view its own click listener, and because a view holds only one, that later
    // listener takes over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rlv_advertising, "field 'rlvAdvertising'");
    target.rlvAdvertising = finder.castView(view, R.id.rlv_advertising, "field 'rlvAdvertising'");
    view = finder.findRequiredView(source, R.id.rlv_shop_goods, "field 'rlvShopGoods'");
    target.rlvShopGoods = finder.castView(view, R.id.rlv_shop_goods, "field 'rlvShopGoods'");
    view = finder.findRequiredView(source, R.id.iv_shop_goods_title, "field 'ivShopGoodsTitle'");
    target.ivShopGoodsTitle = finder.castView(view, R.id.iv_shop_goods_title, "field 'ivShopGoodsTitle'");
    view = finder.findRequiredView(source, R.id.ll_has_date, "field 'llHasDate'");
    target.llHasDate = finder.castView(view, R.id.ll_has_date, "field 'llHasDate'");
    view = finder.findRequiredView(source, R.id.ll_no_date, "field 'llNoDate'");
    target.llNoDate = finder.castView(view, R.id.ll_no_date, "field 'llNoDate'");
    view = finder.findRequiredView(source, R.id.tv_shop_introduce, "field 'tvShopIntroduce'");
    target.tvShopIntroduce = finder.castView(view, R.id.tv_shop_introduce, "field 'tvShopIntroduce'");
    view = finder.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
    target.ivBusinessLicense = finder.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'");
    // Passing the clicked view lets the fragment's onViewClicked(View) switch on its id, so the
    // licence and certificate images share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_certificate_of_authorization, "field 'ivCertificateOfAuthorization' and method 'onViewClicked'");
    target.ivCertificateOfAuthorization = finder.castView(view, R.id.iv_certificate_of_authorization, "field 'ivCertificateOfAuthorization'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_yyzz, "field 'rl_yyzz'");
    target.rl_yyzz = finder.castView(view, R.id.rl_yyzz, "field 'rl_yyzz'");
    view = finder.findRequiredView(source, R.id.rl_zzzs, "field 'rl_zzzs'");
    target.rl_zzzs = finder.castView(view, R.id.rl_zzzs, "field 'rl_zzzs'");
  }
  @Override
  public void unbind(T target) {
    // Runs when the binding is released. After it, any fragment code that touches these fields
    // gets null.
    target.rlvCoupons = null;
    target.ivAddAgent = null;
    target.rlvAdvertising = null;
    target.rlvShopGoods = null;
    target.ivShopGoodsTitle = null;
    target.llHasDate = null;
    target.llNoDate = null;
    target.tvShopIntroduce = null;
    target.ivBusinessLicense = null;
    target.ivCertificateOfAuthorization = null;
    target.smartRefreshLayout = null;
    target.rl_yyzz = null;
    target.rl_zzzs = null;
  }
}
