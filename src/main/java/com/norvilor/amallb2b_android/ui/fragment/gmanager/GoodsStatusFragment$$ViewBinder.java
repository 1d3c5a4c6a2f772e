/*
 * Binds three views of the goods list fragment by id: the RecyclerView, the select-all CheckBox
 * and the action TextView. The CheckBox and the TextView also get a DebouncingOnClickListener that
 * forwards to the fragment's onViewClicked. That method switches on the view id, so both clicks
 * share one handler. unbind only clears the fields and leaves the listeners on the views.
 */
package com.norvilor.amallb2b_android.ui.fragment.gmanager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class GoodsStatusFragment$$ViewBinder<T extends GoodsStatusFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.managerRecycle = finder.castView(finder.<View>findRequiredView(source, R.id.manager_recycle, "field 'managerRecycle'"), R.id.manager_recycle, "field 'managerRecycle'");
    // One local variable is reused for both clickable views, because each listener needs the raw
    // view before it is cast.
    View view;
    view = finder.findRequiredView(source, R.id.all_check, "field 'allCheck' and method 'onViewClicked'");
    target.allCheck = finder.castView(view, R.id.all_check, "field 'allCheck'");
    // ButterKnife's debouncing listener drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mangd_text, "field 'mangdText' and method 'onViewClicked'");
    target.mangdText = finder.castView(view, R.id.mangd_text, "field 'mangdText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.managerRecycle = null;
    target.allCheck = null;
    target.mangdText = null;
  }
}
