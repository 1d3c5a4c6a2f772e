/*
 * ButterKnife binder for HomeFragmentClassify: bind finds both required RecyclerViews by id, casts
 * them and stores them in the fragment's fields, and unbind nulls both. The quoted field names
 * only appear in the error ButterKnife raises when a view is missing or has the wrong type.
 */
package com.norvilor.amallb2b_android.ui.fragment.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class HomeFragmentClassify$$ViewBinder<T extends HomeFragmentClassify>  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_classification, "field 'rlvClassification'");
    target.rlvClassification = (RecyclerView) finder.castView(view, R.id.rlv_classification, "field 'rlvClassification'");
    view = finder.findRequiredView(source, R.id.rlv_classification_goods, "field 'rlvClassificationGoods'");
    target.rlvClassificationGoods = (RecyclerView) finder.castView(view, R.id.rlv_classification_goods, "field 'rlvClassificationGoods'");
  }

  @Override
  public void unbind(T target) {
    target.rlvClassification = null;
    target.rlvClassificationGoods = null;
  }
}
