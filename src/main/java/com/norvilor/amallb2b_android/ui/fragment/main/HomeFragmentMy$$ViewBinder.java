/*
 * Connects each view field of HomeFragmentMy to the view with the matching resource id in the
 * fragment's layout, and sends taps on the clickable views to the fragment's single handler,
 * onViewClicked. bind walks the ids in a fixed order. Each view is fetched through the ButterKnife
 * Finder, cast to the field's type and written straight into the target, and clickable views also
 * get a debouncing listener. unbind clears the same fields so the fragment keeps no view
 * references once its view is gone. bind has to run on the inflated layout before the fragment
 * reads any of these fields.
 */
package com.norvilor.amallb2b_android.ui.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type bound lets this binder fill HomeFragmentMy or any subclass of it. Because it writes the
 * fields directly, those fields cannot be private in the fragment.
 */
public class HomeFragmentMy$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.main.HomeFragmentMy> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches for each id. The one local view is reused for every
   * lookup, and each listener is attached to the view fetched just before it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is absent from the layout. A
    // renamed or deleted id therefore fails here at bind time, not later as a null field.
    view = finder.findRequiredView(source, R.id.srl_my, "field 'srlMy'");
    // castView casts to the field's declared type, SmartRefreshLayout here. A view of another type
    // under this id makes bind fail with a message built from the same description.
    target.srlMy = finder.castView(view, R.id.srl_my, "field 'srlMy'");
    // When one id feeds both a field and a click method, the description names both, so an error
    // message shows every use of the missing id.
    view = finder.findRequiredView(source, R.id.head_images, "field 'headImages' and method 'onViewClicked'");
    target.headImages = finder.castView(view, R.id.head_images, "field 'headImages'");
    // ButterKnife's debouncing listener ignores a tap that arrives before its posted re-enable has
    // run on the main thread. A quick double tap therefore opens a screen once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself. onViewClicked switches on its id, which is why every
        // listener here can call the same method.
        target.onViewClicked(p0);
      }
    });
    // Display fields such as the account name and level get no listener. Only the views bound with
    // a method name receive taps.
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.tv_vip_level, "field 'tvVipLevel'");
    target.tvVipLevel = finder.castView(view, R.id.tv_vip_level, "field 'tvVipLevel'");
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivMes has no listener of its own; taps on the message icon are caught by its container
    // flMes, bound below.
    view = finder.findRequiredView(source, R.id.iv_mes, "field 'ivMes'");
    target.ivMes = finder.castView(view, R.id.iv_mes, "field 'ivMes'");
    // tvUnreadnum is the unread badge. The fragment fills it and shows or hides it; nothing here
    // touches its visibility.
    view = finder.findRequiredView(source, R.id.tv_unreadnum, "field 'tvUnreadnum'");
    target.tvUnreadnum = finder.castView(view, R.id.tv_unreadnum, "field 'tvUnreadnum'");
    view = finder.findRequiredView(source, R.id.fl_mes, "field 'flMes' and method 'onViewClicked'");
    target.flMes = finder.castView(view, R.id.fl_mes, "field 'flMes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each counter row binds its number TextView as a field only, and its LinearLayout as both
    // field and click target, so the whole row reacts to a tap.
    view = finder.findRequiredView(source, R.id.tv_collect_the_number, "field 'tvCollectTheNumber'");
    target.tvCollectTheNumber = finder.castView(view, R.id.tv_collect_the_number, "field 'tvCollectTheNumber'");
    view = finder.findRequiredView(source, R.id.ll_collect_the_number, "field 'llCollectTheNumber' and method 'onViewClicked'");
    target.llCollectTheNumber = finder.castView(view, R.id.ll_collect_the_number, "field 'llCollectTheNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_browsing_history, "field 'tvBrowsingHistory'");
    target.tvBrowsingHistory = finder.castView(view, R.id.tv_browsing_history, "field 'tvBrowsingHistory'");
    view = finder.findRequiredView(source, R.id.ll_browsing_history, "field 'llBrowsingHistory' and method 'onViewClicked'");
    target.llBrowsingHistory = finder.castView(view, R.id.ll_browsing_history, "field 'llBrowsingHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_often_buy_goods, "field 'tvOftenBuyGoods'");
    target.tvOftenBuyGoods = finder.castView(view, R.id.tv_often_buy_goods, "field 'tvOftenBuyGoods'");
    view = finder.findRequiredView(source, R.id.ll_often_buy_goods, "field 'llOftenBuyGoods' and method 'onViewClicked'");
    target.llOftenBuyGoods = finder.castView(view, R.id.ll_often_buy_goods, "field 'llOftenBuyGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons'");
    target.tvCoupons = finder.castView(view, R.id.tv_coupons, "field 'tvCoupons'");
    view = finder.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'onViewClicked'");
    target.llCoupons = finder.castView(view, R.id.ll_coupons, "field 'llCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The VIP card image is clickable on its own, unlike the icons inside the RelativeLayout rows
    // further down.
    view = finder.findRequiredView(source, R.id.iv_vip_card, "field 'ivVipCard' and method 'onViewClicked'");
    target.ivVipCard = finder.castView(view, R.id.iv_vip_card, "field 'ivVipCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAccountBalance has no listener. Balance taps come through llYue01 and ll_yue, which are
    // bound near the end.
    view = finder.findRequiredView(source, R.id.tv_account_balance, "field 'tvAccountBalance'");
    target.tvAccountBalance = finder.castView(view, R.id.tv_account_balance, "field 'tvAccountBalance'");
    // The four order-status rows and the all-orders row below follow the same
    // number-plus-container pattern. The fragment tells them apart only by container id.
    view = finder.findRequiredView(source, R.id.tv_daifukuan_num, "field 'tvDaifukuanNum'");
    target.tvDaifukuanNum = finder.castView(view, R.id.tv_daifukuan_num, "field 'tvDaifukuanNum'");
    view = finder.findRequiredView(source, R.id.ll_daifukuan, "field 'llDaifukuan' and method 'onViewClicked'");
    target.llDaifukuan = finder.castView(view, R.id.ll_daifukuan, "field 'llDaifukuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_daifahuo_num, "field 'tvDaifahuoNum'");
    target.tvDaifahuoNum = finder.castView(view, R.id.tv_daifahuo_num, "field 'tvDaifahuoNum'");
    view = finder.findRequiredView(source, R.id.ll_daifahuo, "field 'llDaifahuo' and method 'onViewClicked'");
    target.llDaifahuo = finder.castView(view, R.id.ll_daifahuo, "field 'llDaifahuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_daishouhuo_num, "field 'tvDaishouhuoNum'");
    target.tvDaishouhuoNum = finder.castView(view, R.id.tv_daishouhuo_num, "field 'tvDaishouhuoNum'");
    view = finder.findRequiredView(source, R.id.ll_daishouhuo, "field 'llDaishouhuo' and method 'onViewClicked'");
    target.llDaishouhuo = finder.castView(view, R.id.ll_daishouhuo, "field 'llDaishouhuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_daipingjia_num, "field 'tvDaipingjiaNum'");
    target.tvDaipingjiaNum = finder.castView(view, R.id.tv_daipingjia_num, "field 'tvDaipingjiaNum'");
    view = finder.findRequiredView(source, R.id.ll_daipingjia, "field 'llDaipingjia' and method 'onViewClicked'");
    target.llDaipingjia = finder.castView(view, R.id.ll_daipingjia, "field 'llDaipingjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_order_num, "field 'tvAllOrderNum'");
    target.tvAllOrderNum = finder.castView(view, R.id.tv_all_order_num, "field 'tvAllOrderNum'");
    view = finder.findRequiredView(source, R.id.ll_all_order, "field 'llAllOrder' and method 'onViewClicked'");
    target.llAllOrder = finder.castView(view, R.id.ll_all_order, "field 'llAllOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCommission is display only; the partner row llPartner, bound later, handles the taps.
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'");
    target.tvCommission = finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
    view = finder.findRequiredView(source, R.id.tv_my_vip, "field 'tvMyVip'");
    target.tvMyVip = finder.castView(view, R.id.tv_my_vip, "field 'tvMyVip'");
    // In the setting-style rows from here on, the icon and text are fields only and the enclosing
    // RelativeLayout carries the click.
    view = finder.findRequiredView(source, R.id.rl_my_vip, "field 'rlMyVip' and method 'onViewClicked'");
    target.rlMyVip = finder.castView(view, R.id.rl_my_vip, "field 'rlMyVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agent_shop, "field 'ivAgentShop'");
    target.ivAgentShop = finder.castView(view, R.id.iv_agent_shop, "field 'ivAgentShop'");
    view = finder.findRequiredView(source, R.id.tv_agent_shop, "field 'tvAgentShop'");
    target.tvAgentShop = finder.castView(view, R.id.tv_agent_shop, "field 'tvAgentShop'");
    view = finder.findRequiredView(source, R.id.rl_agent_shop, "field 'rlAgentShop' and method 'onViewClicked'");
    target.rlAgentShop = finder.castView(view, R.id.rl_agent_shop, "field 'rlAgentShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_goods_address, "field 'ivGoodsAddress'");
    target.ivGoodsAddress = finder.castView(view, R.id.iv_goods_address, "field 'ivGoodsAddress'");
    view = finder.findRequiredView(source, R.id.rl_goods_address, "field 'rlGoodsAddress' and method 'onViewClicked'");
    target.rlGoodsAddress = finder.castView(view, R.id.rl_goods_address, "field 'rlGoodsAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.rl_promo_code, "field 'rlPromoCode' and method 'onViewClicked'");
    target.rlPromoCode = finder.castView(view, R.id.rl_promo_code, "field 'rlPromoCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_customer_service_center, "field 'ivCustomerServiceCenter'");
    target.ivCustomerServiceCenter = finder.castView(view, R.id.iv_customer_service_center, "field 'ivCustomerServiceCenter'");
    view = finder.findRequiredView(source, R.id.rl_customer_service_center, "field 'rlCustomerServiceCenter' and method 'onViewClicked'");
    target.rlCustomerServiceCenter = finder.castView(view, R.id.rl_customer_service_center, "field 'rlCustomerServiceCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_business_card_management, "field 'ivBusinessCardManagement'");
    target.ivBusinessCardManagement = finder.castView(view, R.id.iv_business_card_management, "field 'ivBusinessCardManagement'");
    view = finder.findRequiredView(source, R.id.rl_business_card_management, "field 'rlBusinessCardManagement' and method 'onViewClicked'");
    target.rlBusinessCardManagement = finder.castView(view, R.id.rl_business_card_management, "field 'rlBusinessCardManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bank card row has only its container bound, under the name rl_bank_card as the fragment
    // declares it.
    view = finder.findRequiredView(source, R.id.rl_bank_card, "field 'rl_bank_card' and method 'onViewClicked'");
    target.rl_bank_card = finder.castView(view, R.id.rl_bank_card, "field 'rl_bank_card'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSwitchDentities and the arrow ivSelectStatus are fields only. The identity popup is
    // toggled by taps on their container llSwitchDentities.
    view = finder.findRequiredView(source, R.id.tv_switch_dentities, "field 'tvSwitchDentities'");
    target.tvSwitchDentities = finder.castView(view, R.id.tv_switch_dentities, "field 'tvSwitchDentities'");
    view = finder.findRequiredView(source, R.id.iv_select_status, "field 'ivSelectStatus'");
    target.ivSelectStatus = finder.castView(view, R.id.iv_select_status, "field 'ivSelectStatus'");
    view = finder.findRequiredView(source, R.id.ll_partner, "field 'llPartner' and method 'onViewClicked'");
    target.llPartner = finder.castView(view, R.id.ll_partner, "field 'llPartner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_switch_dentities, "field 'llSwitchDentities' and method 'onViewClicked'");
    target.llSwitchDentities = finder.castView(view, R.id.ll_switch_dentities, "field 'llSwitchDentities'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_invitation, "field 'llInvitation' and method 'onViewClicked'");
    target.llInvitation = finder.castView(view, R.id.ll_invitation, "field 'llInvitation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yue01, "field 'llYue01' and method 'onViewClicked'");
    target.llYue01 = finder.castView(view, R.id.ll_yue01, "field 'llYue01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRechargeMoney is a TextView that is both a field and a click target, so tapping the text
    // alone reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_recharge_money, "field 'tvRechargeMoney' and method 'onViewClicked'");
    target.tvRechargeMoney = finder.castView(view, R.id.tv_recharge_money, "field 'tvRechargeMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_yue is bound to the method only, with no field. That is why its description mentions just
    // the method and why unbind has no line for it.
    view = finder.findRequiredView(source, R.id.ll_yue, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind nulls the fields in the same order bind set them. A field added to bind must be added
   * here too, or the fragment keeps that view after its view is destroyed. Listeners attached in
   * bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.srlMy = null;
    target.headImages = null;
    target.tvAccountName = null;
    target.tvVipLevel = null;
    target.ivSetting = null;
    target.ivMes = null;
    target.tvUnreadnum = null;
    target.flMes = null;
    target.tvCollectTheNumber = null;
    target.llCollectTheNumber = null;
    target.tvBrowsingHistory = null;
    target.llBrowsingHistory = null;
    target.tvOftenBuyGoods = null;
    target.llOftenBuyGoods = null;
    target.tvCoupons = null;
    target.llCoupons = null;
    target.ivVipCard = null;
    target.tvAccountBalance = null;
    target.tvDaifukuanNum = null;
    target.llDaifukuan = null;
    target.tvDaifahuoNum = null;
    target.llDaifahuo = null;
    target.tvDaishouhuoNum = null;
    target.llDaishouhuo = null;
    target.tvDaipingjiaNum = null;
    target.llDaipingjia = null;
    target.tvAllOrderNum = null;
    target.llAllOrder = null;
    target.tvCommission = null;
    target.ivVip = null;
    target.tvMyVip = null;
    target.rlMyVip = null;
    target.ivAgentShop = null;
    target.tvAgentShop = null;
    target.rlAgentShop = null;
    target.ivGoodsAddress = null;
    target.rlGoodsAddress = null;
    target.ivCode = null;
    target.rlPromoCode = null;
    target.ivCustomerServiceCenter = null;
    target.rlCustomerServiceCenter = null;
    target.ivBusinessCardManagement = null;
    target.rlBusinessCardManagement = null;
    target.rl_bank_card = null;
    target.tvSwitchDentities = null;
    target.ivSelectStatus = null;
    target.llPartner = null;
    target.llSwitchDentities = null;
    target.llInvitation = null;
    target.llYue01 = null;
    target.tvRechargeMoney = null;
  }
}
