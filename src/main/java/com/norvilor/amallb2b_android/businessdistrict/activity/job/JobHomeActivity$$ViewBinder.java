/*
 * Connects JobHomeActivity's view fields to the views in its layout and sends clicks on the back
 * button, search text, tip image and filter rows to its onViewClicked. bind looks up each id in
 * source, casts the view to the field's type and stores it in the target; for ids that also carry
 * a method, it then attaches a click listener. unbind only clears the fields again, so bind must
 * run before the activity touches any of those views.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.job;

import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;

/**
 * T lets one binder serve JobHomeActivity or any subclass; it writes straight into the target's
 * fields, so those fields must keep their names and types and must not become private.
 */
public class JobHomeActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.businessdistrict.activity.job.JobHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This single local is reused for every lookup, so each listener has to be attached right
    // after its own lookup, before view is reassigned to the next id.
    View view;
    // findRequiredView throws if R.id.back is missing from the layout, and the description string
    // is what names the field in that error.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // ButterKnife's debouncing listener drops rapid repeat clicks and forwards only the first one
    // to doClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.text_search, "field 'mTextSearch' and method 'onViewClicked'");
    target.mTextSearch = finder.castView(view, R.id.text_search, "field 'mTextSearch'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iamge_job_tip, "field 'mIamgeJobTip' and method 'onViewClicked'");
    target.mIamgeJobTip = finder.castView(view, R.id.iamge_job_tip, "field 'mIamgeJobTip'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four tab labels get no listener, so taps on the filters reach onViewClicked only through
    // the *_ll container rows bound below.
    view = finder.findRequiredView(source, R.id.tab_city, "field 'mTabCity'");
    target.mTabCity = finder.castView(view, R.id.tab_city, "field 'mTabCity'");
    view = finder.findRequiredView(source, R.id.tab_job, "field 'mTabJob'");
    target.mTabJob = finder.castView(view, R.id.tab_job, "field 'mTabJob'");
    view = finder.findRequiredView(source, R.id.tab_age, "field 'mTabAge'");
    target.mTabAge = finder.castView(view, R.id.tab_age, "field 'mTabAge'");
    view = finder.findRequiredView(source, R.id.tab_edu, "field 'mTabEdu'");
    target.mTabEdu = finder.castView(view, R.id.tab_edu, "field 'mTabEdu'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tab_city_ll, "field 'mTabCityLl' and method 'onViewClicked'");
    target.mTabCityLl = finder.castView(view, R.id.tab_city_ll, "field 'mTabCityLl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_job_ll, "field 'mTabJobLl' and method 'onViewClicked'");
    target.mTabJobLl = finder.castView(view, R.id.tab_job_ll, "field 'mTabJobLl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_age_ll, "field 'mTabAgeLl' and method 'onViewClicked'");
    target.mTabAgeLl = finder.castView(view, R.id.tab_age_ll, "field 'mTabAgeLl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_edu_ll, "field 'mTabEduLl' and method 'onViewClicked'");
    target.mTabEduLl = finder.castView(view, R.id.tab_edu_ll, "field 'mTabEduLl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_check, "field 'mTabCheck'");
    target.mTabCheck = finder.castView(view, R.id.tab_check, "field 'mTabCheck'");
    view = finder.findRequiredView(source, R.id.tab_check_ll, "field 'mTabCheckLl' and method 'onViewClicked'");
    target.mTabCheckLl = finder.castView(view, R.id.tab_check_ll, "field 'mTabCheckLl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mRedTip is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.red_tip, "field 'mRedTip'");
    target.mRedTip = view;
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTextSearch = null;
    target.mIamgeJobTip = null;
    target.mTabCity = null;
    target.mTabJob = null;
    target.mTabAge = null;
    target.mTabEdu = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mTabCityLl = null;
    target.mTabJobLl = null;
    target.mTabAgeLl = null;
    target.mTabEduLl = null;
    target.mTabCheck = null;
    target.mTabCheckLl = null;
    target.mRedTip = null;
  }
}
