/*
 * Generated ButterKnife binder for the balance screen. It finds six views by id and stores them in
 * the activity's fields. For five of them it installs a click listener that passes the tapped view
 * to the activity's single onViewClicked handler, which branches on the view id. unbind sets all
 * six fields to null.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.MyTextView;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives in quick succession after
    // another one, so a fast double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMoney gets no listener; only the activity writes to it, once the balance arrives.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = finder.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tixian, "field 'llTixian' and method 'onViewClicked'");
    target.llTixian = finder.castView(view, R.id.ll_tixian, "field 'llTixian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each description string names the field and method, and the binding error for a missing id
    // shows this text.
    view = finder.findRequiredView(source, R.id.ll_bank, "field 'll_bank' and method 'onViewClicked'");
    target.ll_bank = finder.castView(view, R.id.ll_bank, "field 'll_bank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views; any later access to these
    // fields sees null.
    target.ivBack = null;
    target.tvRight = null;
    target.tvMoney = null;
    target.llChongzhi = null;
    target.llTixian = null;
    target.ll_bank = null;
  }
}
