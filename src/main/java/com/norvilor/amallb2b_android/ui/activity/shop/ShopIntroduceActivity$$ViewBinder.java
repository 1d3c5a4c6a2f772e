/*
 * Connects ShopIntroduceActivity's view fields to the views in its layout and sends taps on seven
 * image views to one handler. bind looks each id up through the given Finder, casts the view to
 * the field's declared type and stores it directly in the target's fields, so those fields cannot
 * be private and must stay in this package. Every view is looked up as required, so a layout
 * missing any of these ids fails inside bind instead of leaving a null field. unbind clears the
 * same 24 fields, so the target no longer refers to the views after teardown.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.RoundImageView;

/**
 * ButterKnife finds this class by the target class's name plus the $$ViewBinder suffix, so
 * renaming either class without the other breaks binding.
 */
public class ShopIntroduceActivity$$ViewBinder<T extends ShopIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each id that gets both a field and a click listener, so the listener is attached
    // to the same object that was stored in the field.
    View view;
    // The description string is what findRequiredView reports if iv_logo is absent from the
    // layout. It names both the field and the method that depend on that id.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession before calling
    // doClick. All seven listeners here forward to the same onViewClicked, which tells the sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one expression. castView reports the field
    // name if the view it finds is not of the field's declared type.
    target.tvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyUserName = finder.castView(finder.findRequiredView(source, R.id.tv_company_user_name, "field 'tvCompanyUserName'"), R.id.tv_company_user_name, "field 'tvCompanyUserName'");
    target.tvSellerName = finder.castView(finder.findRequiredView(source, R.id.tv_seller_name, "field 'tvSellerName'"), R.id.tv_seller_name, "field 'tvSellerName'");
    target.tvOpenShopTime = finder.castView(finder.findRequiredView(source, R.id.tv_open_shop_time, "field 'tvOpenShopTime'"), R.id.tv_open_shop_time, "field 'tvOpenShopTime'");
    target.tvShopAddress = finder.castView(finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'"), R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvCallLeft = finder.castView(finder.findRequiredView(source, R.id.tv_call_left, "field 'tvCallLeft'"), R.id.tv_call_left, "field 'tvCallLeft'");
    target.tvHotTel = finder.castView(finder.findRequiredView(source, R.id.tv_hot_tel, "field 'tvHotTel'"), R.id.tv_hot_tel, "field 'tvHotTel'");
    view = finder.findRequiredView(source, R.id.iv_hot_tel, "field 'ivHotTel' and method 'onViewClicked'");
    target.ivHotTel = finder.castView(view, R.id.iv_hot_tel, "field 'ivHotTel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTelLeft = finder.castView(finder.findRequiredView(source, R.id.tv_tel_left, "field 'tvTelLeft'"), R.id.tv_tel_left, "field 'tvTelLeft'");
    target.tvTel = finder.castView(finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'"), R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.iv_tel, "field 'ivTel' and method 'onViewClicked'");
    target.ivTel = finder.castView(view, R.id.iv_tel, "field 'ivTel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWxLeft = finder.castView(finder.findRequiredView(source, R.id.tv_wx_left, "field 'tvWxLeft'"), R.id.tv_wx_left, "field 'tvWxLeft'");
    target.tvWxId = finder.castView(finder.findRequiredView(source, R.id.tv_wx_id, "field 'tvWxId'"), R.id.tv_wx_id, "field 'tvWxId'");
    view = finder.findRequiredView(source, R.id.iv_wx_id, "field 'ivWxId' and method 'onViewClicked'");
    target.ivWxId = finder.castView(view, R.id.iv_wx_id, "field 'ivWxId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQqLeft = finder.castView(finder.findRequiredView(source, R.id.tv_qq_left, "field 'tvQqLeft'"), R.id.tv_qq_left, "field 'tvQqLeft'");
    target.tvQq = finder.castView(finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'"), R.id.tv_qq, "field 'tvQq'");
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
    target.ivBusinessLicense = finder.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_certificate_of_authorization, "field 'ivCertificateOfAuthorization' and method 'onViewClicked'");
    target.ivCertificateOfAuthorization = finder.castView(view, R.id.iv_certificate_of_authorization, "field 'ivCertificateOfAuthorization'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_shop_introduce, "field 'tvShopIntroduce'"), R.id.tv_shop_introduce, "field 'tvShopIntroduce'");
    target.tvShopContact = finder.castView(finder.findRequiredView(source, R.id.tv_shop_contact, "field 'tvShopContact'"), R.id.tv_shop_contact, "field 'tvShopContact'");
    // The two RelativeLayout containers are bound as fields only, and bind attaches no listener to
    // them.
    target.rl_yyzz = finder.castView(finder.findRequiredView(source, R.id.rl_yyzz, "field 'rl_yyzz'"), R.id.rl_yyzz, "field 'rl_yyzz'");
    target.rl_zzzs = finder.castView(finder.findRequiredView(source, R.id.rl_zzzs, "field 'rl_zzzs'"), R.id.rl_zzzs, "field 'rl_zzzs'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the 24 fields that bind assigns. The click listeners set on the views are not
    // removed; only the target's references to the views are dropped.
    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyUserName = null;
    target.tvSellerName = null;
    target.tvOpenShopTime = null;
    target.tvShopAddress = null;
    target.tvCallLeft = null;
    target.tvHotTel = null;
    target.ivHotTel = null;
    target.tvTelLeft = null;
    target.tvTel = null;
    target.ivTel = null;
    target.tvWxLeft = null;
    target.tvWxId = null;
    target.ivWxId = null;
    target.tvQqLeft = null;
    target.tvQq = null;
    target.ivQq = null;
    target.ivBusinessLicense = null;
    target.ivCertificateOfAuthorization = null;
    target.tvShopIntroduce = null;
    target.tvShopContact = null;
    target.rl_yyzz = null;
    target.rl_zzzs = null;
  }
}
