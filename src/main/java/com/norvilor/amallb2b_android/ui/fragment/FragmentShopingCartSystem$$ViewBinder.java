/*
 * Connects the cart fragment's view fields to views found by id in its inflated layout, and sends
 * clicks on four of those views to the fragment's shared onViewClicked handler. bind looks up and
 * casts each view in turn; unbind clears every field again. Each lookup is required, so a missing
 * or wrongly typed view fails at bind time with the quoted description instead of leaving a null
 * field. The fragment dereferences these fields without null checks.
 */
package com.norvilor.amallb2b_android.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.MyKeyBoardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * castView is generic and returns whatever type the target field declares, so its unchecked casts
 * are suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public class FragmentShopingCartSystem$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.fragment.FragmentShopingCartSystem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id and the description are repeated in both calls so that either failure names the field
    // involved.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'");
    target.mAllCheck = finder.castView(view, R.id.all_check, "field 'mAllCheck'");
    view = finder.findRequiredView(source, R.id.tv_sum_price, "field 'tvSumPrice'");
    target.tvSumPrice = finder.castView(view, R.id.tv_sum_price, "field 'tvSumPrice'");
    // This description names both the field and the click method because this view also gets a
    // listener. A missing view therefore reports everything that depended on it.
    view = finder.findRequiredView(source, R.id.gopay, "field 'gopay' and method 'onViewClicked'");
    target.gopay = finder.castView(view, R.id.gopay, "field 'gopay'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous click is
    // still being debounced, so a fast double tap starts checkout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, and the fragment tells them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gopay_Layout, "field 'gopayLayout'");
    target.gopayLayout = finder.castView(view, R.id.gopay_Layout, "field 'gopayLayout'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_Layout, "field 'editLayout'");
    target.editLayout = finder.castView(view, R.id.edit_Layout, "field 'editLayout'");
    view = finder.findRequiredView(source, R.id.keyboard, "field 'keyboard'");
    target.keyboard = finder.castView(view, R.id.keyboard, "field 'keyboard'");
    view = finder.findRequiredView(source, R.id.tv_sum_goods, "field 'tvSumGoods'");
    target.tvSumGoods = finder.castView(view, R.id.tv_sum_goods, "field 'tvSumGoods'");
    view = finder.findRequiredView(source, R.id.tv_cuxiao_details, "field 'tvCuxiaoDetails'");
    target.tvCuxiaoDetails = finder.castView(view, R.id.tv_cuxiao_details, "field 'tvCuxiaoDetails'");
    view = finder.findRequiredView(source, R.id.tv_lose_goods_num, "field 'tvLoseGoodsNum'");
    target.tvLoseGoodsNum = finder.castView(view, R.id.tv_lose_goods_num, "field 'tvLoseGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_clear_lose_goods, "field 'tvClearLoseGoods' and method 'onViewClicked'");
    target.tvClearLoseGoods = finder.castView(view, R.id.tv_clear_lose_goods, "field 'tvClearLoseGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlv_marketingLose, "field 'rlvMarketingLose'");
    target.rlvMarketingLose = finder.castView(view, R.id.rlv_marketingLose, "field 'rlvMarketingLose'");
    view = finder.findRequiredView(source, R.id.ll_has_lose_goods, "field 'llHasLoseGoods'");
    target.llHasLoseGoods = finder.castView(view, R.id.ll_has_lose_goods, "field 'llHasLoseGoods'");
    view = finder.findRequiredView(source, R.id.ll_has_date, "field 'llHasDate'");
    target.llHasDate = finder.castView(view, R.id.ll_has_date, "field 'llHasDate'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.shopingpro_empty_text, "field 'shopingproEmptyText' and method 'onViewClicked'");
    target.shopingproEmptyText = finder.castView(view, R.id.shopingpro_empty_text, "field 'shopingproEmptyText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_no_date, "field 'llNoDate'");
    target.llNoDate = finder.castView(view, R.id.ll_no_date, "field 'llNoDate'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every reference lets the old view hierarchy be released. Any fragment code that
    // touches these fields after this point throws NullPointerException.
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mAllCheck = null;
    target.tvSumPrice = null;
    target.gopay = null;
    target.gopayLayout = null;
    target.delete = null;
    target.editLayout = null;
    target.keyboard = null;
    target.tvSumGoods = null;
    target.tvCuxiaoDetails = null;
    target.tvLoseGoodsNum = null;
    target.tvClearLoseGoods = null;
    target.rlvMarketingLose = null;
    target.llHasLoseGoods = null;
    target.llHasDate = null;
    target.tvTitle = null;
    target.shopingproEmptyText = null;
    target.llNoDate = null;
  }
}
