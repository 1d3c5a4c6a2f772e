/*
 * Binds the shop name screen's five views to the activity's fields. Back, option and the save
 * button get debouncing click listeners that all call onViewClicked, while the title and the text
 * input are bound without listeners. unbind nulls the same five fields.
 */
package com.norvilor.amallb2b_android.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class UpdataShopNameActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.setting.UpdataShopNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.option, "field 'mOption' and method 'onViewClicked'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button's listener starts the name submission; if this id is missing, bind throws
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.butten, "field 'mButten' and method 'onViewClicked'");
    target.mButten = finder.castView(view, R.id.butten, "field 'mButten'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditText = finder.castView((View) finder.findRequiredView(source, R.id.editText, "field 'mEditText'"), R.id.editText, "field 'mEditText'");
  }

  @Override
  public void unbind(T target) {
    // Listeners stay attached to the views after the fields are cleared.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mButten = null;
    target.mEditText = null;
  }
}
