/*
 * Binds the fragment's layout views into its package-visible fields and wires four of them to the
 * fragment's click handler. bind looks up each id under source, checks its type and assigns the
 * field. For the pay, delete, clear-lost-goods and empty-cart views, bind also attaches a
 * debounced listener that forwards to onViewClicked. unbind nulls the same fields, so bind must
 * run before the fragment touches any of them, and unbind must run after the fragment has finished
 * with them.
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

public class FragmentShopingCartGeneral$$ViewBinder<T extends FragmentShopingCartGeneral> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not of the field's type. The quoted field text appears in that exception message, so every
    // id bound here must exist in the fragment's layout with a matching view class.
    target.mRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.mAllCheck = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'"), R.id.all_check, "field 'mAllCheck'");
    target.tvSumPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sum_price, "field 'tvSumPrice'"), R.id.tv_sum_price, "field 'tvSumPrice'");
    // One local is reused for each view that needs both a field and a listener, because the
    // looked-up view is used twice: first cast into the field, then given the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_gopay, "field 'tvGopay' and method 'onViewClicked'");
    target.tvGopay = (TextView) finder.castView(view, R.id.tv_gopay, "field 'tvGopay'");
    // DebouncingOnClickListener drops a click that arrives while an earlier accepted click is
    // still being processed, so a rapid double tap on the pay view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.gopayLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.gopay_Layout, "field 'gopayLayout'"), R.id.gopay_Layout, "field 'gopayLayout'");
    // The delete view follows the same pattern as the pay view: it gets both a field and a
    // forwarding listener.
    view = (View) finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = (TextView) finder.castView(view, R.id.delete, "field 'delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.edit_Layout, "field 'editLayout'"), R.id.edit_Layout, "field 'editLayout'");
    target.keyboardView = (MyKeyBoardView) finder.castView(finder.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'"), R.id.keyboard_view, "field 'keyboardView'");
    target.tvSumGoods = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sum_goods, "field 'tvSumGoods'"), R.id.tv_sum_goods, "field 'tvSumGoods'");
    target.tvCuxiaoDetails = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cuxiao_details, "field 'tvCuxiaoDetails'"), R.id.tv_cuxiao_details, "field 'tvCuxiaoDetails'");
    target.rlvMarketingLose = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rlv_marketingLose, "field 'rlvMarketingLose'"), R.id.rlv_marketingLose, "field 'rlvMarketingLose'");
    target.tvLoseGoodsNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_lose_goods_num, "field 'tvLoseGoodsNum'"), R.id.tv_lose_goods_num, "field 'tvLoseGoodsNum'");
    // The view that clears lost goods is bound the same way; it opens the confirm dialog in
    // onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.tv_clear_lose_goods, "field 'tvClearLoseGoods' and method 'onViewClicked'");
    target.tvClearLoseGoods = (TextView) finder.castView(view, R.id.tv_clear_lose_goods, "field 'tvClearLoseGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHasLoseGoods = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_has_lose_goods, "field 'llHasLoseGoods'"), R.id.ll_has_lose_goods, "field 'llHasLoseGoods'");
    target.llHasDate = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_has_date, "field 'llHasDate'"), R.id.ll_has_date, "field 'llHasDate'");
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The empty-cart text is also clickable, and onViewClicked sends the user to the main page.
    view = (View) finder.findRequiredView(source, R.id.shopingpro_empty_text, "field 'shopingproEmptyText' and method 'onViewClicked'");
    target.shopingproEmptyText = (TextView) finder.castView(view, R.id.shopingpro_empty_text, "field 'shopingproEmptyText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoDate = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_no_date, "field 'llNoDate'"), R.id.ll_no_date, "field 'llNoDate'");
  }

  /**
   * unbind nulls exactly the nineteen fields that bind assigned, but leaves the listeners
   * attached. Any fragment code that reaches these fields after unbind, such as a network callback
   * that arrives late, gets null.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mAllCheck = null;
    target.tvSumPrice = null;
    target.tvGopay = null;
    target.gopayLayout = null;
    target.delete = null;
    target.editLayout = null;
    target.keyboardView = null;
    target.tvSumGoods = null;
    target.tvCuxiaoDetails = null;
    target.rlvMarketingLose = null;
    target.tvLoseGoodsNum = null;
    target.tvClearLoseGoods = null;
    target.llHasLoseGoods = null;
    target.llHasDate = null;
    target.tvTitle = null;
    target.shopingproEmptyText = null;
    target.llNoDate = null;
  }
}
