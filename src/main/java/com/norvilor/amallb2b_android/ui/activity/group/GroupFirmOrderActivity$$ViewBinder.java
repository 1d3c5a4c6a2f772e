/*
 * Generated ButterKnife binder for GroupFirmOrderActivity. bind looks up each required view by id
 * in the source and casts it into the matching field. For the back, shipping, address, explanation
 * and pay views it also attaches a debounced listener that forwards to onViewClicked. unbind sets
 * every bound field back to null. The ids here must match the cases in the activity's
 * onViewClicked, because the listener passes the clicked view and the activity switches on its id.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class GroupFirmOrderActivity$$ViewBinder<T extends GroupFirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the layout lacks the id, so
    // every id listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // Each DebouncingOnClickListener drops a click that comes before the previous one has finished
    // dispatching, which keeps a rapid double tap to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    // The title is bound with no click handler, unlike in the explanation screen's binder.
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.address_userinfo, "field 'mAddressUserinfo'");
    target.mAddressUserinfo = finder.castView(view, R.id.address_userinfo, "field 'mAddressUserinfo'");
    view = finder.findRequiredView(source, R.id.address_info, "field 'mAddressInfo'");
    target.mAddressInfo = finder.castView(view, R.id.address_info, "field 'mAddressInfo'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'mShopName'");
    target.mShopName = finder.castView(view, R.id.shop_name, "field 'mShopName'");
    // goods_image is cast to an ImageView; the activity fills it with Glide in initView.
    view = finder.findRequiredView(source, R.id.goods_image, "field 'mGoodsImage'");
    target.mGoodsImage = finder.castView(view, R.id.goods_image, "field 'mGoodsImage'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
    target.mGoodsName = finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
    view = finder.findRequiredView(source, R.id.goods_pay, "field 'mGoodsPay'");
    target.mGoodsPay = finder.castView(view, R.id.goods_pay, "field 'mGoodsPay'");
    view = finder.findRequiredView(source, R.id.goods_num, "field 'mGoodsNum'");
    target.mGoodsNum = finder.castView(view, R.id.goods_num, "field 'mGoodsNum'");
    // Tapping the shipping label opens the shipping-method chooser in the activity.
    view = finder.findRequiredView(source, R.id.shipping, "field 'mShipping' and method 'onViewClicked'");
    target.mShipping = finder.castView(view, R.id.shipping, "field 'mShipping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The whole address block is clickable, and its handler opens the address list.
    view = finder.findRequiredView(source, R.id.address_Layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = finder.castView(view, R.id.address_Layout, "field 'mAddressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The baodeng layout and its three inputs have no listeners. The activity shows or hides the
    // layout and reads the inputs' text at pay time.
    view = finder.findRequiredView(source, R.id.baodeng_Layout, "field 'mBaodengLayout'");
    target.mBaodengLayout = finder.castView(view, R.id.baodeng_Layout, "field 'mBaodengLayout'");
    view = finder.findRequiredView(source, R.id.baodeng_name, "field 'mBaodengName'");
    target.mBaodengName = finder.castView(view, R.id.baodeng_name, "field 'mBaodengName'");
    view = finder.findRequiredView(source, R.id.baodeng_tel, "field 'mBaodengTel'");
    target.mBaodengTel = finder.castView(view, R.id.baodeng_tel, "field 'mBaodengTel'");
    view = finder.findRequiredView(source, R.id.baodeng_address, "field 'mBaodengAddress'");
    target.mBaodengAddress = finder.castView(view, R.id.baodeng_address, "field 'mBaodengAddress'");
    view = finder.findRequiredView(source, R.id.group_pro, "field 'mGroupPro'");
    target.mGroupPro = finder.castView(view, R.id.group_pro, "field 'mGroupPro'");
    view = finder.findRequiredView(source, R.id.sub_price, "field 'mSubPrice'");
    target.mSubPrice = finder.castView(view, R.id.sub_price, "field 'mSubPrice'");
    view = finder.findRequiredView(source, R.id.tail_price, "field 'mTailPrice'");
    target.mTailPrice = finder.castView(view, R.id.tail_price, "field 'mTailPrice'");
    // The explanation text opens a web page about the tail payment.
    view = finder.findRequiredView(source, R.id.groupExplanation, "field 'mGroupExplanation' and method 'onViewClicked'");
    target.mGroupExplanation = finder.castView(view, R.id.groupExplanation, "field 'mGroupExplanation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pay view starts the activity's check sequence, which ends in the order request.
    view = finder.findRequiredView(source, R.id.gopay, "field 'mGopay' and method 'onViewClicked'");
    target.mGopay = finder.castView(view, R.id.gopay, "field 'mGopay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Sumprice and Sumtype hold the total price and item count set in initView.
    view = finder.findRequiredView(source, R.id.sumprice, "field 'mSumprice'");
    target.mSumprice = finder.castView(view, R.id.sumprice, "field 'mSumprice'");
    view = finder.findRequiredView(source, R.id.Sumtype, "field 'mSumtype'");
    target.mSumtype = finder.castView(view, R.id.Sumtype, "field 'mSumtype'");
    // The message field is read only when the order request is built.
    view = finder.findRequiredView(source, R.id.message, "field 'mMessage'");
    target.mMessage = finder.castView(view, R.id.message, "field 'mMessage'");
  }

  @Override
  public void unbind(T target) {
    // Clears field references only; the listeners attached in bind are not removed here.
    target.mBack = null;
    target.mTitle = null;
    target.mAddressUserinfo = null;
    target.mAddressInfo = null;
    target.mShopName = null;
    target.mGoodsImage = null;
    target.mGoodsName = null;
    target.mGoodsPay = null;
    target.mGoodsNum = null;
    target.mShipping = null;
    target.mAddressLayout = null;
    target.mBaodengLayout = null;
    target.mBaodengName = null;
    target.mBaodengTel = null;
    target.mBaodengAddress = null;
    target.mGroupPro = null;
    target.mSubPrice = null;
    target.mTailPrice = null;
    target.mGroupExplanation = null;
    target.mGopay = null;
    target.mSumprice = null;
    target.mSumtype = null;
    target.mMessage = null;
  }
}
