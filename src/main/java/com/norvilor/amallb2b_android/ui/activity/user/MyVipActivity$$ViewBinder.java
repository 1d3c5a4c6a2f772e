/*
 * Binds the activity's view fields to layout views by resource id and sends clicks on two of them
 * to the activity's onViewClicked; unbind later clears those fields. Every lookup is required, so
 * bind fails as soon as one id is missing from the inflated layout or its view has a different
 * type. The binder writes the package-private fields directly, which only works because it sits in
 * the activity's package.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets a subclass of MyVipActivity reuse this binder, since each field and the
 * click method are reached through T.
 */
public class MyVipActivity$$ViewBinder<T extends MyVipActivity> implements ButterKnife.ViewBinder<T> {
  
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field is set in two steps: findRequiredView fetches the view and castView checks
        // its type. The quoted description is used only in the error message when either step
        // fails.
        view = finder.findRequiredView(source, R.id.tv_vip_name, "field 'tvVipName'");
        target.tvVipName = (TextView) finder.castView(view, R.id.tv_vip_name, "field 'tvVipName'");
        view = finder.findRequiredView(source, R.id.tv_vip_time, "field 'tvVipTime'");
        target.tvVipTime = (TextView) finder.castView(view, R.id.tv_vip_time, "field 'tvVipTime'");
        view = finder.findRequiredView(source, R.id.tv_vip_status, "field 'tvVipStatus'");
        target.tvVipStatus = (TextView) finder.castView(view, R.id.tv_vip_status, "field 'tvVipStatus'");
        // The description names both the field and the method because this view gets a click
        // listener right after its field is set.
        view = finder.findRequiredView(source, R.id.rl_authentication_information, "field 'rlAuthenticationInformation' and method 'onViewClicked'");
        target.rlAuthenticationInformation = (RelativeLayout) finder.castView(view, R.id.rl_authentication_information, "field 'rlAuthenticationInformation'");
        // The debouncing listener collapses rapid repeated taps into one call. onViewClicked tells
        // this view and the buy button apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_vip_exclusive_rights_title, "field 'tvVipExclusiveRightsTitle'");
        target.tvVipExclusiveRightsTitle = (TextView) finder.castView(view, R.id.tv_vip_exclusive_rights_title, "field 'tvVipExclusiveRightsTitle'");
        view = finder.findRequiredView(source, R.id.tv_vip_exclusive_rights_status, "field 'tvVipExclusiveRightsStatus'");
        target.tvVipExclusiveRightsStatus = (TextView) finder.castView(view, R.id.tv_vip_exclusive_rights_status, "field 'tvVipExclusiveRightsStatus'");
        view = finder.findRequiredView(source, R.id.layout_line, "field 'layoutLine'");
        target.layoutLine = (RelativeLayout) finder.castView(view, R.id.layout_line, "field 'layoutLine'");
        view = finder.findRequiredView(source, R.id.tv_vip_exclusive_rights, "field 'tvVipExclusiveRights'");
        target.tvVipExclusiveRights = (TextView) finder.castView(view, R.id.tv_vip_exclusive_rights, "field 'tvVipExclusiveRights'");
        view = finder.findRequiredView(source, R.id.tv_vip_goods_title, "field 'tvVipGoodsTitle'");
        target.tvVipGoodsTitle = (TextView) finder.castView(view, R.id.tv_vip_goods_title, "field 'tvVipGoodsTitle'");
        view = finder.findRequiredView(source, R.id.rlv_vip_goods, "field 'rlvVipGoods'");
        target.rlvVipGoods = (RecyclerView) finder.castView(view, R.id.rlv_vip_goods, "field 'rlvVipGoods'");
        // Second clickable view. It shares the same handler, which picks its action from the
        // button's current label.
        view = finder.findRequiredView(source, R.id.tv_buy_vip, "field 'tvBuyVip' and method 'onViewClicked'");
        target.tvBuyVip = (TextView) finder.castView(view, R.id.tv_buy_vip, "field 'tvBuyVip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_vip_level_bg, "field 'ivVipLevelBg'");
        target.ivVipLevelBg = (ImageView) finder.castView(view, R.id.iv_vip_level_bg, "field 'ivVipLevelBg'");
        view = finder.findRequiredView(source, R.id.tv_reason_for_failure, "field 'tvReasonForFailure'");
        target.tvReasonForFailure = (TextView) finder.castView(view, R.id.tv_reason_for_failure, "field 'tvReasonForFailure'");
        // The refresh container; the activity attaches its refresh listener to this field.
        view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
        target.srl = (SmartRefreshLayout) finder.castView(view, R.id.srl, "field 'srl'");
        view = finder.findRequiredView(source, R.id.tv_vip_money, "field 'tvVipMoney'");
        target.tvVipMoney = (TextView) finder.castView(view, R.id.tv_vip_money, "field 'tvVipMoney'");
    }

    /**
     * Nulls each field that bind assigned so the target keeps no view references. The click
     * listeners set on the views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.tvVipName = null;
        target.tvVipTime = null;
        target.tvVipStatus = null;
        target.rlAuthenticationInformation = null;
        target.tvVipExclusiveRightsTitle = null;
        target.tvVipExclusiveRightsStatus = null;
        target.layoutLine = null;
        target.tvVipExclusiveRights = null;
        target.tvVipGoodsTitle = null;
        target.rlvVipGoods = null;
        target.tvBuyVip = null;
        target.ivVipLevelBg = null;
        target.tvReasonForFailure = null;
        target.srl = null;
        target.tvVipMoney = null;
    }
}
