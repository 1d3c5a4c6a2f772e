/*
 * Binds the main screen's pager and bottom radio group by id into the target's mViewpager and
 * mRadioGroup fields, failing with the quoted field name if either view is missing. unbind sets
 * both fields to null.
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.<NoScrollViewPager>castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.<RadioGroup>castView(view, R.id.radioGroup, "field 'mRadioGroup'");
  }

  @Override
  public void unbind(T target) {
    target.mViewpager = null;
    target.mRadioGroup = null;
  }
}
