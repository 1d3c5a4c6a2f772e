/*
 * Binds the business-card preview screen's views to BusinessCardPreviewActivity's fields.
 * ButterKnife.bind on the activity finds this binder by its class name and calls bind. bind looks
 * up each required view by id, assigns it to its field, and hooks the head and card images to
 * onViewClicked. unbind nulls the same ten fields, so code running after it sees null instead of
 * detached views.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class BusinessCardPreviewActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.user.BusinessCardPreviewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if the layout lacks the id or the view has an incompatible type, and the
   * quoted string names the field in that error. The head image and the card image share one click
   * handler, which tells them apart by view id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    // The debounced listener drops a click that arrives before the previous one has finished being
    // handled, which guards against opening the photo screen twice on a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPosition = finder.castView(finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
    target.tvTel = finder.castView(finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'"), R.id.tv_tel, "field 'tvTel'");
    target.tvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvMainBusiness = finder.castView(finder.findRequiredView(source, R.id.tv_main_business, "field 'tvMainBusiness'"), R.id.tv_main_business, "field 'tvMainBusiness'");
    view = finder.findRequiredView(source, R.id.iv_business_card, "field 'ivBusinessCard' and method 'onViewClicked'");
    target.ivBusinessCard = finder.castView(view, R.id.iv_business_card, "field 'ivBusinessCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName01 = finder.castView(finder.findRequiredView(source, R.id.tv_company_name01, "field 'tvCompanyName01'"), R.id.tv_company_name01, "field 'tvCompanyName01'");
    target.tvCompanyAddress = finder.castView(finder.findRequiredView(source, R.id.tv_company_address, "field 'tvCompanyAddress'"), R.id.tv_company_address, "field 'tvCompanyAddress'");
    target.tvCompanyIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_company_introduce, "field 'tvCompanyIntroduce'"), R.id.tv_company_introduce, "field 'tvCompanyIntroduce'");
  }

  /**
   * Clears exactly the fields bind set; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvTel = null;
    target.tvCompanyName = null;
    target.tvMainBusiness = null;
    target.ivBusinessCard = null;
    target.tvCompanyName01 = null;
    target.tvCompanyAddress = null;
    target.tvCompanyIntroduce = null;
  }
}
