/*
 * Wires the activity's views into its fields and routes taps on twelve of them to a single
 * handler. bind searches source through finder for each resource id, casts the result to the
 * field's type and stores it on target. For the clickable views it also attaches a
 * DebouncingOnClickListener that forwards the tapped view to target.onViewClicked. unbind nulls
 * the same 48 fields so the activity stops holding the view tree. The binder keeps no state of its
 * own: data flows one way, from the views in source into target, and source must already contain
 * every id looked up here.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * T is bounded by OrderDetailsActivity so bind and unbind can write the activity's view fields
 * directly; those fields therefore cannot be private, and renaming or retyping one means changing
 * the matching lines here too.
 */
public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T>
    {
        /**
         * Runs each lookup in order and stops at the first failure: findRequiredView throws when
         * an id is absent from source, and castView throws when the found view is not of the
         * field's type. An exception halfway therefore leaves earlier fields set and later ones
         * still unassigned. The quoted description string only feeds those error messages.
         */
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source)
        {
            // Plain field bindings take one statement each: find the view, then cast it, with the
            // same id and description passed to both calls so either failure names the field.
            target.tvOrderStatus = finder.castView(finder.findRequiredView(source, R.id.tv_order_status,
                    "field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'");
            target.ivOrderStatus = finder.castView(finder.findRequiredView(source, R.id.iv_order_status,
                    "field 'ivOrderStatus'"), R.id.iv_order_status, "field 'ivOrderStatus'");
            target.tvGetGoodsPerson = finder.castView(finder.findRequiredView(source, R.id.tv_get_goods_person,
                    "field 'tvGetGoodsPerson'"), R.id.tv_get_goods_person, "field 'tvGetGoodsPerson'");
            target.tvTel = finder.castView(finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'"), R.id
                    .tv_tel, "field 'tvTel'");
            target.tvGetGoodsAddress = finder.castView(finder.findRequiredView(source, R.id.tv_get_goods_address,
                    "field 'tvGetGoodsAddress'"), R.id.tv_get_goods_address, "field 'tvGetGoodsAddress'");
            // llTheGoods and the other ll, rl and iv fields go through the same castView call as
            // the text fields; castView is generic, so the cast target is inferred from the
            // declared type of the field being assigned.
            target.llTheGoods = finder.castView(finder.findRequiredView(source, R.id.ll_the_goods,
                    "field 'llTheGoods'"), R.id.ll_the_goods, "field 'llTheGoods'");
            // One local holds each clickable view long enough to both assign its field and attach
            // its listener; reusing it is fine because every listener captures target, not view.
            View view;
            // For clickable views the lookup description names both the field and onViewClicked,
            // so a missing id reports both uses, while the cast names only the field.
            view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
            target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
            // DebouncingOnClickListener drops a click that arrives while an earlier one, from this
            // or any other such listener, is still being handled, and re-enables clicks on a later
            // main-thread pass; a fast double tap on two of these buttons therefore fires only the
            // first.
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    // All twelve listeners call the same method, so the clicked view p0 is the
                    // only argument that tells them apart.
                    target.onViewClicked(p0);
                }
            });
            // rlvOrderGoods is cast to the field's declared type, whatever list widget that is;
            // the binder stores it and does no further setup on it.
            target.rlvOrderGoods = finder.castView(finder.findRequiredView(source, R.id.rlv_order_goods,
                    "field 'rlvOrderGoods'"), R.id.rlv_order_goods, "field 'rlvOrderGoods'");
            target.tvGoodsAllMoney = finder.castView(finder.findRequiredView(source, R.id.tv_goods_all_money,
                    "field 'tvGoodsAllMoney'"), R.id.tv_goods_all_money, "field 'tvGoodsAllMoney'");
            target.tvShopCoupons = finder.castView(finder.findRequiredView(source, R.id.tv_shop_coupons,
                    "field 'tvShopCoupons'"), R.id.tv_shop_coupons, "field 'tvShopCoupons'");
            target.tvRealPayMoney = finder.castView(finder.findRequiredView(source, R.id.tv_real_pay_money,
                    "field 'tvRealPayMoney'"), R.id.tv_real_pay_money, "field 'tvRealPayMoney'");
            target.tvContactPerson = finder.castView(finder.findRequiredView(source, R.id.tv_contact_person,
                    "field 'tvContactPerson'"), R.id.tv_contact_person, "field 'tvContactPerson'");
            target.tvContactPersonTel = finder.castView(finder.findRequiredView(source, R.id.tv_contact_person_tel,
                    "field 'tvContactPersonTel'"), R.id.tv_contact_person_tel, "field 'tvContactPersonTel'");
            target.tvInstallAddress = finder.castView(finder.findRequiredView(source, R.id.tv_install_address,
                    "field 'tvInstallAddress'"), R.id.tv_install_address, "field 'tvInstallAddress'");
            // Same pattern as the shop name view; a new clickable view needs the find, cast and
            // listener sequence here plus a matching null in unbind.
            view = finder.findRequiredView(source, R.id.tv_delete_order,
                    "field 'tvDeleteOrder' and method 'onViewClicked'");
            target.tvDeleteOrder = finder.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            // Cancel and delete each get their own listener instance, yet both land in the same
            // onViewClicked call.
            view = finder.findRequiredView(source, R.id.tv_cancel_order,
                    "field 'tvCancelOrder' and method 'onViewClicked'");
            target.tvCancelOrder = finder.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_contact_the_seller,
                    "field 'tvContactTheSeller' and method 'onViewClicked'");
            target.tvContactTheSeller = finder.castView(view, R.id.tv_contact_the_seller,
                    "field 'tvContactTheSeller'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_apply_invoice,
                    "field 'tvApplyInvoice' and method 'onViewClicked'");
            target.tvApplyInvoice = finder.castView(view, R.id.tv_apply_invoice, "field 'tvApplyInvoice'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
            target.tvToPay = finder.castView(view, R.id.tv_to_pay, "field 'tvToPay'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_sure_goods,
                    "field 'tvSureGoods' and method 'onViewClicked'");
            target.tvSureGoods = finder.castView(view, R.id.tv_sure_goods, "field 'tvSureGoods'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_immediate_evaluation,
                    "field 'tvImmediateEvaluation' and method 'onViewClicked'");
            target.tvImmediateEvaluation = finder.castView(view, R.id.tv_immediate_evaluation,
                    "field 'tvImmediateEvaluation'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            // tvWuliuId gets no listener, unlike tvWuliuDetails just below, so taps on it never
            // reach onViewClicked.
            target.tvWuliuId = finder.castView(finder.findRequiredView(source, R.id.tv_wuliu_id,
                    "field 'tvWuliuId'"), R.id.tv_wuliu_id, "field 'tvWuliuId'");
            view = finder.findRequiredView(source, R.id.tv_wuliu_details,
                    "field 'tvWuliuDetails' and method 'onViewClicked'");
            target.tvWuliuDetails = finder.castView(view, R.id.tv_wuliu_details, "field 'tvWuliuDetails'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            // Container views such as rlWuliu, rlTopBg and llShouhuo are cast to whatever their
            // field type is; a mismatch between the layout and that type fails at the cast, not at
            // the lookup.
            target.rlWuliu = finder.castView(finder.findRequiredView(source, R.id.rl_wuliu,
                    "field 'rlWuliu'"), R.id.rl_wuliu, "field 'rlWuliu'");
            target.rlTopBg = finder.castView(finder.findRequiredView(source, R.id.rl_top_bg,
                    "field 'rlTopBg'"), R.id.rl_top_bg, "field 'rlTopBg'");
            target.llShouhuo = finder.castView(finder.findRequiredView(source, R.id.ll_shouhuo,
                    "field 'llShouhuo'"), R.id.ll_shouhuo, "field 'llShouhuo'");
            target.llInstallAddress = finder.castView(finder.findRequiredView(source, R.id.ll_install_address,
                    "field 'llInstallAddress'"), R.id.ll_install_address, "field 'llInstallAddress'");
            target.tvTid = finder.castView(finder.findRequiredView(source, R.id.tv_tid, "field 'tvTid'"), R.id
                    .tv_tid, "field 'tvTid'");
            target.tvPeisongType = finder.castView(finder.findRequiredView(source, R.id.tv_peisong_type,
                    "field 'tvPeisongType'"), R.id.tv_peisong_type, "field 'tvPeisongType'");
            target.tvMessage = finder.castView(finder.findRequiredView(source, R.id.tv_message,
                    "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'");
            target.tvOrderCreateTime = finder.castView(finder.findRequiredView(source, R.id.tv_order_create_time,
                    "field 'tvOrderCreateTime'"), R.id.tv_order_create_time, "field 'tvOrderCreateTime'");
            target.rlShopCoupons = finder.castView(finder.findRequiredView(source, R.id.rl_shop_coupons,
                    "field 'rlShopCoupons'"), R.id.rl_shop_coupons, "field 'rlShopCoupons'");
            target.tvShopCuxiao = finder.castView(finder.findRequiredView(source, R.id.tv_shop_cuxiao,
                    "field 'tvShopCuxiao'"), R.id.tv_shop_cuxiao, "field 'tvShopCuxiao'");
            target.rlShopCuxiao = finder.castView(finder.findRequiredView(source, R.id.rl_shop_cuxiao,
                    "field 'rlShopCuxiao'"), R.id.rl_shop_cuxiao, "field 'rlShopCuxiao'");
            target.tvPtCoupons = finder.castView(finder.findRequiredView(source, R.id.tv_pt_coupons,
                    "field 'tvPtCoupons'"), R.id.tv_pt_coupons, "field 'tvPtCoupons'");
            target.rlPtCoupons = finder.castView(finder.findRequiredView(source, R.id.rl_pt_coupons,
                    "field 'rlPtCoupons'"), R.id.rl_pt_coupons, "field 'rlPtCoupons'");
            // llSeeMap carries the listener; ivMap and tvMap, bound further down, get none here.
            view = finder.findRequiredView(source, R.id.ll_see_map, "field 'llSeeMap' and method 'onViewClicked'");
            target.llSeeMap = finder.castView(view, R.id.ll_see_map, "field 'llSeeMap'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_see_invoice,
                    "field 'tvSeeInvoice' and method 'onViewClicked'");
            target.tvSeeInvoice = finder.castView(view, R.id.tv_see_invoice, "field 'tvSeeInvoice'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_another_order,
                    "field 'tvAnotherOrder' and method 'onViewClicked'");
            target.tvAnotherOrder = finder.castView(view, R.id.tv_another_order, "field 'tvAnotherOrder'");
            view.setOnClickListener(new DebouncingOnClickListener()
            {
                @Override
                public void doClick(View p0)
                {
                    target.onViewClicked(p0);
                }
            });
            // The rest of bind is plain field bindings with no listeners.
            target.llRebate = finder.castView(finder.findRequiredView(source, R.id.ll_rebate,
                    "field 'llRebate'"), R.id.ll_rebate, "field 'llRebate'");
            target.tvShopLijian = finder.castView(finder.findRequiredView(source, R.id.tv_shop_lijian,
                    "field 'tvShopLijian'"), R.id.tv_shop_lijian, "field 'tvShopLijian'");
            target.rlShopLijian = finder.castView(finder.findRequiredView(source, R.id.rl_shop_lijian,
                    "field 'rlShopLijian'"), R.id.rl_shop_lijian, "field 'rlShopLijian'");
            target.ivMap = finder.castView(finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'"), R.id
                    .iv_map, "field 'ivMap'");
            target.tvMap = finder.castView(finder.findRequiredView(source, R.id.tv_map, "field 'tvMap'"), R.id
                    .tv_map, "field 'tvMap'");
            // tvCountdown and tvOrderPayTime are only stored; the binder sets no text or timer on
            // them.
            target.tvCountdown = finder.castView(finder.findRequiredView(source, R.id.tv_countdown,
                    "field 'tvCountdown'"), R.id.tv_countdown, "field 'tvCountdown'");
            target.tvOrderPayTime = finder.castView(finder.findRequiredView(source, R.id.tv_order_pay_time,
                    "field 'tvOrderPayTime'"), R.id.tv_order_pay_time, "field 'tvOrderPayTime'");
            target.llCopy = finder.castView(finder.findRequiredView(source, R.id.ll_copy, "field 'llCopy'"), R
                    .id.ll_copy, "field 'llCopy'");
            // llBottom is the last lookup, so a failure anywhere above leaves it unassigned.
            target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'")
                    , R.id.ll_bottom, "field 'llBottom'");
        }
        
        /**
         * Clears every one of the 48 fields set by bind, in the same order, so the activity drops
         * its references to the view tree; after this any field access returns null. Only fields
         * are cleared: the twelve listeners stay attached to their views and still reference
         * target.
         */
        @Override
        public void unbind(T target)
        {
            target.tvOrderStatus = null;
            target.ivOrderStatus = null;
            target.tvGetGoodsPerson = null;
            target.tvTel = null;
            target.tvGetGoodsAddress = null;
            target.llTheGoods = null;
            target.tvShopName = null;
            target.rlvOrderGoods = null;
            target.tvGoodsAllMoney = null;
            target.tvShopCoupons = null;
            target.tvRealPayMoney = null;
            target.tvContactPerson = null;
            target.tvContactPersonTel = null;
            target.tvInstallAddress = null;
            target.tvDeleteOrder = null;
            target.tvCancelOrder = null;
            target.tvContactTheSeller = null;
            target.tvApplyInvoice = null;
            target.tvToPay = null;
            target.tvSureGoods = null;
            target.tvImmediateEvaluation = null;
            target.tvWuliuId = null;
            target.tvWuliuDetails = null;
            target.rlWuliu = null;
            target.rlTopBg = null;
            target.llShouhuo = null;
            target.llInstallAddress = null;
            target.tvTid = null;
            target.tvPeisongType = null;
            target.tvMessage = null;
            target.tvOrderCreateTime = null;
            target.rlShopCoupons = null;
            target.tvShopCuxiao = null;
            target.rlShopCuxiao = null;
            target.tvPtCoupons = null;
            target.rlPtCoupons = null;
            target.llSeeMap = null;
            target.tvSeeInvoice = null;
            target.tvAnotherOrder = null;
            target.llRebate = null;
            target.tvShopLijian = null;
            target.rlShopLijian = null;
            target.ivMap = null;
            target.tvMap = null;
            target.tvCountdown = null;
            target.tvOrderPayTime = null;
            target.llCopy = null;
            target.llBottom = null;
        }
    }
