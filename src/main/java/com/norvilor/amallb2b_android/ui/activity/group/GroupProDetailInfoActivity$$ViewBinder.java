/*
 * Binds the group-buy detail activity's layout views to its fields and wires click handling. bind
 * looks up each required view by id on the source through the Finder, casts it to the target
 * field's type and stores it. For back, title and the add-friend layout it also attaches a
 * debouncing listener that forwards the click to target.onViewClicked. unbind nulls the same
 * seventeen fields, so the activity stops holding view references once unbound.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.GuGridView;
import com.norvilor.amallb2b_android.view.RushBuyCountDownTimerView;

/**
 * The bound on T lets this binder write the activity's package-private view fields and call its
 * onViewClicked, for the activity or any subclass.
 */
public class GroupProDetailInfoActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.group.GroupProDetailInfoActivity> implements ButterKnife.ViewBinder<T>{

 @Override
 public void bind(final ButterKnife.Finder finder, final T target, Object source){
  // One local is reused for every lookup, because a listener only needs the view found just before
  // it.
  View view;
   view = (View) finder.findRequiredView(source,R.id.back,"field 'mBack' and method 'onViewClicked'");
  target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
  // The debouncing listener ignores further clicks until the first one has been handled, so a fast
  // double tap on back does not call finish twice.
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View clicked){
    target.onViewClicked(clicked);
   }
  });
  // Title clicks are forwarded too, but onViewClicked has no case for R.id.title, so they fall
  // through its switch and do nothing.
  view = (View) finder.findRequiredView(source,R.id.title,"field 'mTitle' and method 'onViewClicked'");
  target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View clicked){
    target.onViewClicked(clicked);
   }
  });
  // From here down to the add-friend layout, views are bound to fields only, with no click
  // listener.
  view = (View) finder.findRequiredView(source,R.id.option,"field 'mOption'");
  target.mOption = finder.castView(view, R.id.option, "field 'mOption'");
  view = (View) finder.findRequiredView(source,R.id.goods_images,"field 'mGoodsImages'");
  target.mGoodsImages = finder.castView(view, R.id.goods_images, "field 'mGoodsImages'");
  view = (View) finder.findRequiredView(source,R.id.goods_name_text,"field 'mGoodsNameText'");
  target.mGoodsNameText = finder.castView(view, R.id.goods_name_text, "field 'mGoodsNameText'");
  view = (View) finder.findRequiredView(source,R.id.goods_pay_text,"field 'mGoodsPayText'");
  target.mGoodsPayText = finder.castView(view, R.id.goods_pay_text, "field 'mGoodsPayText'");
  // castView converts to the field's custom type, so the layout must hold a
  // RushBuyCountDownTimerView under this id.
  view = (View) finder.findRequiredView(source,R.id.countDownTimerView,"field 'mCountDownTimerView'");
  target.mCountDownTimerView = finder.castView(view, R.id.countDownTimerView, "field 'mCountDownTimerView'");
  view = (View) finder.findRequiredView(source,R.id.group_bbm_hy_order_Layout,"field 'mGroupBbmHyOrderLayout'");
  target.mGroupBbmHyOrderLayout = finder.castView(view, R.id.group_bbm_hy_order_Layout, "field 'mGroupBbmHyOrderLayout'");
  view = (View) finder.findRequiredView(source,R.id.group_count,"field 'mGroupCount'");
  target.mGroupCount = finder.castView(view, R.id.group_count, "field 'mGroupCount'");
  view = (View) finder.findRequiredView(source,R.id.progressBar,"field 'mProgressBar'");
  target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  view = (View) finder.findRequiredView(source,R.id.sell_rate,"field 'mSellRate'");
  target.mSellRate = finder.castView(view, R.id.sell_rate, "field 'mSellRate'");
  view = (View) finder.findRequiredView(source,R.id.sell_count,"field 'mSellCount'");
  target.mSellCount = finder.castView(view, R.id.sell_count, "field 'mSellCount'");
  view = (View) finder.findRequiredView(source,R.id.residue_count,"field 'mResidueCount'");
  target.mResidueCount = finder.castView(view, R.id.residue_count, "field 'mResidueCount'");
  view = (View) finder.findRequiredView(source,R.id.memcount,"field 'mMemcount'");
  target.mMemcount = finder.castView(view, R.id.memcount, "field 'mMemcount'");
  view = (View) finder.findRequiredView(source,R.id.members_GuGridView,"field 'mMembersGuGridView'");
  target.mMembersGuGridView = finder.castView(view, R.id.members_GuGridView, "field 'mMembersGuGridView'");
  // This click is what starts sharing in onViewClicked; the tip text below is bound without a
  // listener.
  view = (View) finder.findRequiredView(source,R.id.group_add_friend_Layout,"field 'mGroupAddFriendLayout' and method 'onViewClicked'");
  target.mGroupAddFriendLayout = finder.castView(view, R.id.group_add_friend_Layout, "field 'mGroupAddFriendLayout'");
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View clicked){
    target.onViewClicked(clicked);
   }
  });
  view = (View) finder.findRequiredView(source,R.id.group_add_friend_tip,"field 'mGroupAddFriendTip'");
  target.mGroupAddFriendTip = finder.castView(view, R.id.group_add_friend_tip, "field 'mGroupAddFriendTip'");
 }

 @Override
 public void unbind(T target){
  target.mBack = null;
  target.mTitle = null;
  target.mOption = null;
  target.mGoodsImages = null;
  target.mGoodsNameText = null;
  target.mGoodsPayText = null;
  target.mCountDownTimerView = null;
  target.mGroupBbmHyOrderLayout = null;
  target.mGroupCount = null;
  target.mProgressBar = null;
  target.mSellRate = null;
  target.mSellCount = null;
  target.mResidueCount = null;
  target.mMemcount = null;
  target.mMembersGuGridView = null;
  target.mGroupAddFriendLayout = null;
  target.mGroupAddFriendTip = null;
 }
}
