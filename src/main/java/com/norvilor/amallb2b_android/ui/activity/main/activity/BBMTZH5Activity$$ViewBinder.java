/*
 * Connects the activity's views to its fields and routes its clicks: bind finds four views by id
 * in the source, casts each into the matching target field, and gives the back and right-hand
 * icons debounced listeners that both call onViewClicked. The string passed with each lookup names
 * the field for the error Butter Knife raises when a required view is missing. Unbind clears the
 * same four fields.
 */
package com.norvilor.amallb2b_android.ui.activity.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class BBMTZH5Activity$$ViewBinder<T extends BBMTZH5Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
    // The debouncing listener drops clicks that come in quick succession, so a double tap on back
    // cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_img_right_, "field 'ivImgRight' and method 'onViewClicked'");
    target.ivImgRight = finder.castView(view, R.id.iv_img_right_, "field 'ivImgRight'");
    // Shares onViewClicked with the back icon; the target tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  /**
   * Drops the view references so the target does not keep views alive after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivImgRight = null;
    target.webView = null;
  }
}
