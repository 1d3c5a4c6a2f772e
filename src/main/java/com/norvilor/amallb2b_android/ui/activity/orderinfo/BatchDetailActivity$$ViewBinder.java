/*
 * Fills the activity's view fields from its layout and wires its click handling. bind looks up
 * each required view by id, casts it to the field's type, and for the back, phone, shipnum and
 * copy views also attaches a listener that forwards to the activity's onViewClicked. unbind clears
 * the same thirteen fields that bind set.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * The type parameter is bounded by BatchDetailActivity, so the same binder fills the fields of
 * that activity or of any subclass of it.
 */
public class BatchDetailActivity$$ViewBinder<T extends BatchDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When a view needs both a field and a listener, the looked-up view is kept in `view` so the
    // same instance is cast and then given the listener. The description string names both uses,
    // so a missing id reports both in ButterKnife's error.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one expression; a view of the wrong class
    // fails in castView with the field named in the message.
    target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mContacts = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.contacts, "field 'mContacts'"), R.id.contacts, "field 'mContacts'");
    view = (View) finder.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = (TextView) finder.castView(view, R.id.phone, "field 'mPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'mAddress'"), R.id.address, "field 'mAddress'");
    target.mZitiInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ziti_info, "field 'mZitiInfo'"), R.id.ziti_info, "field 'mZitiInfo'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mItemRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.item_recyclerView, "field 'mItemRecyclerView'"), R.id.item_recyclerView, "field 'mItemRecyclerView'");
    target.mTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'mTime'"), R.id.time, "field 'mTime'");
    target.mShipinfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shipinfo, "field 'mShipinfo'"), R.id.shipinfo, "field 'mShipinfo'");
    view = (View) finder.findRequiredView(source, R.id.shipnum, "field 'mShipnum' and method 'onViewClicked'");
    target.mShipnum = (TextView) finder.castView(view, R.id.shipnum, "field 'mShipnum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.copy, "field 'mCopy' and method 'onViewClicked'");
    target.mCopy = (TextView) finder.castView(view, R.id.copy, "field 'mCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShipnumll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.shipnumll, "field 'mShipnumll'"), R.id.shipnumll, "field 'mShipnumll'");
  }

  /**
   * Clearing the fields drops the activity's references to its views. The click listeners set in
   * bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mContacts = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mZitiInfo = null;
    target.mRecyclerView = null;
    target.mItemRecyclerView = null;
    target.mTime = null;
    target.mShipinfo = null;
    target.mShipnum = null;
    target.mCopy = null;
    target.mShipnumll = null;
  }
}
