/*
 * Binds the views of TouTiaoZhuDetailActivity's layout to its package-visible fields and sends
 * clicks on four of them (back, search, is_attention, friend_image) to the activity's single
 * onViewClicked handler. bind looks up each id and casts it to its field type before the activity
 * uses any field, and unbind later sets all thirteen fields back to null.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.norvilor.amallb2b_android.view.TwoLinearTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * The type bound lets the same binder serve the activity or any subclass of it, because it only
 * touches fields declared on TouTiaoZhuDetailActivity.
 */
public class TouTiaoZhuDetailActivity$$ViewBinder<T extends TouTiaoZhuDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and its error names the quoted
    // field and method, so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, so a layout widget of the
    // wrong class fails here at bind time rather than later at first use.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, which keeps a double tap from
    // firing two follow or friend requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can switch on its id, since all four
        // listeners share that one handler.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, views are bound without a click listener unless the description string also
    // names onViewClicked.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'mCircleImageView'");
    target.mCircleImageView = finder.castView(view, R.id.circleImageView, "field 'mCircleImageView'");
    view = finder.findRequiredView(source, R.id.content_count, "field 'mContentCount'");
    target.mContentCount = finder.castView(view, R.id.content_count, "field 'mContentCount'");
    view = finder.findRequiredView(source, R.id.attention_count, "field 'mAttentionCount'");
    target.mAttentionCount = finder.castView(view, R.id.attention_count, "field 'mAttentionCount'");
    view = finder.findRequiredView(source, R.id.star_count, "field 'mStarCount'");
    target.mStarCount = finder.castView(view, R.id.star_count, "field 'mStarCount'");
    view = finder.findRequiredView(source, R.id.is_attention, "field 'mIsAttention' and method 'onViewClicked'");
    target.mIsAttention = finder.castView(view, R.id.is_attention, "field 'mIsAttention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = finder.castView(view, R.id.type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.sign, "field 'mSign'");
    target.mSign = finder.castView(view, R.id.sign, "field 'mSign'");
    view = finder.findRequiredView(source, R.id.friend_image, "field 'mFriendImage' and method 'onViewClicked'");
    target.mFriendImage = finder.castView(view, R.id.friend_image, "field 'mFriendImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the activity's references to its views, and any use of these
    // fields after unbind sees null.
    target.mBack = null;
    target.mSearch = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mName = null;
    target.mCircleImageView = null;
    target.mContentCount = null;
    target.mAttentionCount = null;
    target.mStarCount = null;
    target.mIsAttention = null;
    target.mType = null;
    target.mSign = null;
    target.mFriendImage = null;
  }
}
