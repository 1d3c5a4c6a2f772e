/*
 * Binds the evaluation screen's views into the activity's package-visible fields and sends clicks
 * on the four radio buttons to onViewClicked. bind finds each view by id through the given finder,
 * casts it to the field's type and assigns it; only the radio buttons also get a click listener.
 * unbind sets the same seven fields back to null, so bind must run before the activity touches
 * these fields.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsEvaluationActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.goods.GoodsEvaluationActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method so that a missing id in the layout
    // produces an error saying what could not be bound; every id used here must exist in the
    // activity's layout.
    view = finder.findRequiredView(source, R.id.radioButtonOne, "field 'radioButtonOne' and method 'onViewClicked'");
    target.radioButtonOne = finder.castView(view, R.id.radioButtonOne, "field 'radioButtonOne'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap on a
    // filter button does not start two reloads back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButtonTwo, "field 'radioButtonTwo' and method 'onViewClicked'");
    target.radioButtonTwo = finder.castView(view, R.id.radioButtonTwo, "field 'radioButtonTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButtonThree, "field 'radioButtonThree' and method 'onViewClicked'");
    target.radioButtonThree = finder.castView(view, R.id.radioButtonThree, "field 'radioButtonThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButtonFour, "field 'radioButtonFour' and method 'onViewClicked'");
    target.radioButtonFour = finder.castView(view, R.id.radioButtonFour, "field 'radioButtonFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group, list and refresh layout are only assigned here; the activity attaches the refresh
    // and load-more listener itself in initView.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.rlv_evaluation, "field 'rlvEvaluation'");
    target.rlvEvaluation = finder.castView(view, R.id.rlv_evaluation, "field 'rlvEvaluation'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  /**
   * Clears every field assigned in bind; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.radioButtonOne = null;
    target.radioButtonTwo = null;
    target.radioButtonThree = null;
    target.radioButtonFour = null;
    target.radioGroup = null;
    target.rlvEvaluation = null;
    target.smartRefreshLayout = null;
  }
}
