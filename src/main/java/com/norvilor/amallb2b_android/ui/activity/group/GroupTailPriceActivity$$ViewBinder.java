package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * Looks up GroupTailPriceActivity's views by id and stores them in its fields. Clicks on back,
 * title and commit go to onViewClicked.
 */
public class GroupTailPriceActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.group.GroupTailPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and castView checks the type
    // against the field, so layout ids and field types must stay in step.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.option, "field 'mOption'");
    target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
    view = finder.findRequiredView(source, R.id.residue_count, "field 'mResidueCount'");
    target.mResidueCount = finder.castView(view, R.id.residue_count, "field 'mResidueCount'");
    view = finder.findRequiredView(source, R.id.bankUser, "field 'mBankUser'");
    target.mBankUser = finder.castView(view, R.id.bankUser, "field 'mBankUser'");
    view = finder.findRequiredView(source, R.id.bankAddr, "field 'mBankAddr'");
    target.mBankAddr = finder.castView(view, R.id.bankAddr, "field 'mBankAddr'");
    view = finder.findRequiredView(source, R.id.bankCard, "field 'mBankCard'");
    target.mBankCard = finder.castView(view, R.id.bankCard, "field 'mBankCard'");
    // Two separate grids. group_pay_surplus_gridView is for picking new images;
    // group_pay_surplus_gridView_get shows proofs already on the server.
    view = finder.findRequiredView(source, R.id.group_pay_surplus_gridView, "field 'mGroupPaySurplusGridView'");
    target.mGroupPaySurplusGridView = finder.castView(view, R.id.group_pay_surplus_gridView, "field 'mGroupPaySurplusGridView'");
    view = finder.findRequiredView(source, R.id.surplusDesc, "field 'mSurplusDesc'");
    target.mSurplusDesc = finder.castView(view, R.id.surplusDesc, "field 'mSurplusDesc'");
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    // The debouncing listener drops a repeat click in the same frame, so a quick double tap on
    // commit starts one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_pay_surplus_gridView_get, "field 'mGroupPaySurplusGridViewGet'");
    target.mGroupPaySurplusGridViewGet = finder.castView(view, R.id.group_pay_surplus_gridView_get, "field 'mGroupPaySurplusGridViewGet'");
  }

  /**
   * Nulls all eleven fields set in bind. The click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mResidueCount = null;
    target.mBankUser = null;
    target.mBankAddr = null;
    target.mBankCard = null;
    target.mGroupPaySurplusGridView = null;
    target.mSurplusDesc = null;
    target.mCommit = null;
    target.mGroupPaySurplusGridViewGet = null;
  }
}
