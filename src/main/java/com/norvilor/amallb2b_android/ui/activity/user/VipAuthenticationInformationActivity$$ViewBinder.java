/*
 * Connects the activity's view fields to the views in its layout, looked up by resource id, and
 * sends clicks on the three image views to one handler. Each field is found and then cast to its
 * declared type. bind must run before the activity reads any of these fields. unbind sets every
 * field back to null.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class VipAuthenticationInformationActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.user.VipAuthenticationInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference for each lookup. Each setOnClickListener call below relies on it still
    // holding the image view assigned just before.
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType'");
    target.tvUserType = finder.castView(view, R.id.tv_user_type, "field 'tvUserType'");
    view = finder.findRequiredView(source, R.id.tv_organization_name, "field 'tvOrganizationName'");
    target.tvOrganizationName = finder.castView(view, R.id.tv_organization_name, "field 'tvOrganizationName'");
    view = finder.findRequiredView(source, R.id.tv_organization_mode, "field 'tvOrganizationMode'");
    target.tvOrganizationMode = finder.castView(view, R.id.tv_organization_mode, "field 'tvOrganizationMode'");
    view = finder.findRequiredView(source, R.id.tv_organization_address, "field 'tvOrganizationAddress'");
    target.tvOrganizationAddress = finder.castView(view, R.id.tv_organization_address, "field 'tvOrganizationAddress'");
    view = finder.findRequiredView(source, R.id.tv_business, "field 'tvBusiness'");
    target.tvBusiness = finder.castView(view, R.id.tv_business, "field 'tvBusiness'");
    view = finder.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName'");
    target.tvRealName = finder.castView(view, R.id.tv_real_name, "field 'tvRealName'");
    view = finder.findRequiredView(source, R.id.tv_id_number, "field 'tvIdNumber'");
    target.tvIdNumber = finder.castView(view, R.id.tv_id_number, "field 'tvIdNumber'");
    // The description names both the field and the click method, so a missing view reports both
    // bindings at once.
    view = finder.findRequiredView(source, R.id.iv_id_card_zheng, "field 'ivIdCardZheng' and method 'onViewClicked'");
    target.ivIdCardZheng = finder.castView(view, R.id.iv_id_card_zheng, "field 'ivIdCardZheng'");
    // ButterKnife's debouncing listener passes the click on to doClick and filters rapid repeat
    // taps.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clicked) {
        // All three image views share target.onViewClicked, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_card_fan, "field 'ivIdCardFan' and method 'onViewClicked'");
    target.ivIdCardFan = finder.castView(view, R.id.iv_id_card_fan, "field 'ivIdCardFan'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last of the three clickable views. The views bound after it get no listener.
    view = finder.findRequiredView(source, R.id.iv_qualification_certificate, "field 'ivQualificationCertificate' and method 'onViewClicked'");
    target.ivQualificationCertificate = finder.castView(view, R.id.iv_qualification_certificate, "field 'ivQualificationCertificate'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_real_name, "field 'rlRealName'");
    target.rlRealName = finder.castView(view, R.id.rl_real_name, "field 'rlRealName'");
    view = finder.findRequiredView(source, R.id.rl_idcard, "field 'rlIdcard'");
    target.rlIdcard = finder.castView(view, R.id.rl_idcard, "field 'rlIdcard'");
    view = finder.findRequiredView(source, R.id.ll_idcard_zheng, "field 'llIdcardZheng'");
    target.llIdcardZheng = finder.castView(view, R.id.ll_idcard_zheng, "field 'llIdcardZheng'");
    view = finder.findRequiredView(source, R.id.ll_idcard_fan, "field 'llIdcardFan'");
    target.llIdcardFan = finder.castView(view, R.id.ll_idcard_fan, "field 'llIdcardFan'");
    view = finder.findRequiredView(source, R.id.tv_zhengshu_zhizhao, "field 'tvZhengshuZhizhao'");
    target.tvZhengshuZhizhao = finder.castView(view, R.id.tv_zhengshu_zhizhao, "field 'tvZhengshuZhizhao'");
    view = finder.findRequiredView(source, R.id.rl_zhengshu_zhizhao, "field 'rlZhengshuZhizhao'");
    target.rlZhengshuZhizhao = finder.castView(view, R.id.rl_zhengshu_zhizhao, "field 'rlZhengshuZhizhao'");
    view = finder.findRequiredView(source, R.id.tv_business_address, "field 'tvBusinessAddress'");
    target.tvBusinessAddress = finder.castView(view, R.id.tv_business_address, "field 'tvBusinessAddress'");
    // srl is the pull-to-refresh container. The activity registers its refresh listener on it and
    // turns off load-more.
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = finder.castView(view, R.id.srl, "field 'srl'");
  }

  @Override
  public void unbind(T target) {
    target.tvUserType = null;
    target.tvOrganizationName = null;
    target.tvOrganizationMode = null;
    target.tvOrganizationAddress = null;
    target.tvBusiness = null;
    target.tvRealName = null;
    target.tvIdNumber = null;
    target.ivIdCardZheng = null;
    target.ivIdCardFan = null;
    target.ivQualificationCertificate = null;
    target.rlRealName = null;
    target.rlIdcard = null;
    target.llIdcardZheng = null;
    target.llIdcardFan = null;
    target.tvZhengshuZhizhao = null;
    target.rlZhengshuZhizhao = null;
    target.tvBusinessAddress = null;
    target.srl = null;
  }
}
