/*
 * Connects a TransmitTopLineFragment to its list. bind finds the required view with id
 * share_recycle in the source and casts it into shareRecycle. unbind sets that field to null. The
 * description string names the field in the error raised when the view is absent.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment.topline;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

public class TransmitTopLineFragment$$ViewBinder<T extends TransmitTopLineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_recycle, "field 'shareRecycle'");
    target.shareRecycle = finder.castView(view, R.id.share_recycle, "field 'shareRecycle'");
  }

  @Override
  public void unbind(T target) {
    target.shareRecycle = null;
  }
}
