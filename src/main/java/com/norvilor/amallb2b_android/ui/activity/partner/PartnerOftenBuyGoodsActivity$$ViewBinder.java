/*
 * Connects PartnerOftenBuyGoodsActivity to its layout through ButterKnife: bind finds the goods
 * list, the refresh layout and the back icon, each required to exist, and casts them into the
 * activity's fields. Debounced back-icon clicks go to onViewClicked. unbind clears all three
 * fields so the activity drops its view references.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PartnerOftenBuyGoodsActivity$$ViewBinder<T extends PartnerOftenBuyGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_ofen_buy_goods, "field 'rlvOfenBuyGoods'");
    target.rlvOfenBuyGoods = finder.castView(view, R.id.rlv_ofen_buy_goods, "field 'rlvOfenBuyGoods'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rlvOfenBuyGoods = null;
    target.smartRefreshLayout = null;
    target.ivBack = null;
  }
}
