/*
 * Wires the views of BBMH5Activity's layout into its fields and attaches click handling. bind
 * looks up each view by resource id, casts it into the matching target field, and gives the back
 * image and the share image a debounced listener that forwards to target.onViewClicked. unbind
 * only clears the four field references.
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class BBMH5Activity$$ViewBinder<T extends BBMH5Activity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted string names the
    // field in that failure message.
    view = (View) finder.findRequiredView(source, R.id.h5_wv, "field 'h5Wv'");
    target.h5Wv = finder.castView(view, R.id.h5_wv, "field 'h5Wv'");
    view = (View) finder.findRequiredView(source, R.id.images_back, "field 'mImagesBack' and method 'onViewClicked'");
    target.mImagesBack = finder.castView(view, R.id.images_back, "field 'mImagesBack'");
    // DebouncingOnClickListener drops taps that arrive too quickly after one another, so a fast
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_titles, "field 'mTextTitles'");
    target.mTextTitles = finder.castView(view, R.id.text_titles, "field 'mTextTitles'");
    view = (View) finder.findRequiredView(source, R.id.guize_images, "field 'mGuizeImages' and method 'onViewClicked'");
    target.mGuizeImages = finder.castView(view, R.id.guize_images, "field 'mGuizeImages'");
    // Both images share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.h5Wv = null;
    target.mImagesBack = null;
    target.mTextTitles = null;
    target.mGuizeImages = null;
  }
}
