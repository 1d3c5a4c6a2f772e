/*
 * Connects SupplierLogisticsActivity to its layout. bind looks up each required view by resource
 * id, casts it to the declared widget type and stores it straight into the activity's
 * package-visible fields. It also wires four of those views (back, wl_copy, dj_phone_iv,
 * zt_phone_iv) to the activity's single onViewClicked handler. unbind clears the same twenty
 * fields so the activity stops referencing the views. bind must run after the activity's content
 * view exists, because every lookup is required and fails instead of returning null; the quoted
 * strings only feed the error messages.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * Generic over T so that a subclass of the activity can be bound by the same code; T is used only
 * as the target whose fields are written and whose handler is called.
 */
public class SupplierLogisticsActivity$$ViewBinder<T extends SupplierLogisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holder reused for each view that both fills a field and gets a click listener, so the
        // found view is cast once and that same instance receives the listener.
        View view;
        // The description names both the field and the method, so a layout without a back view
        // reports which binding failed; ButterKnife throws for a missing required view rather than
        // returning null.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
        // DebouncingOnClickListener turns rapid repeated taps into a single doClick, so a fast
        // double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through unchanged; onViewClicked switches on its id,
                // which is why one method can serve all four listeners.
                target.onViewClicked(p0);
            }
        });
        // Display-only fields are looked up and cast in one expression because they need no
        // listener; castView fails with the quoted description if the widget in the layout has a
        // different type.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mItemRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.item_recyclerView, "field 'mItemRecyclerView'"), R.id.item_recyclerView, "field 'mItemRecyclerView'");
        target.mWlNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wl_num, "field 'mWlNum'"), R.id.wl_num, "field 'mWlNum'");
        // The copy icon follows the same two-step pattern as back: the field is stored, then the
        // click is routed to onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.wl_copy, "field 'mWlCopy' and method 'onViewClicked'");
        target.mWlCopy = (ImageView) finder.castView(view, R.id.wl_copy, "field 'mWlCopy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mWlName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wl_name, "field 'mWlName'"), R.id.wl_name, "field 'mWlName'");
        target.mWlTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wl_time, "field 'mWlTime'"), R.id.wl_time, "field 'mWlTime'");
        target.mWlLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.wl_ll, "field 'mWlLl'"), R.id.wl_ll, "field 'mWlLl'");
        target.mDjPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dj_phone, "field 'mDjPhone'"), R.id.dj_phone, "field 'mDjPhone'");
        // Both phone icons use the same pattern; onViewClicked then decides by id and logistics
        // type whether a number is dialled.
        view = (View) finder.findRequiredView(source, R.id.dj_phone_iv, "field 'mDjPhoneIv' and method 'onViewClicked'");
        target.mDjPhoneIv = (ImageView) finder.castView(view, R.id.dj_phone_iv, "field 'mDjPhoneIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDjName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dj_name, "field 'mDjName'"), R.id.dj_name, "field 'mDjName'");
        target.mDjTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dj_time, "field 'mDjTime'"), R.id.dj_time, "field 'mDjTime'");
        target.mDjLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.dj_ll, "field 'mDjLl'"), R.id.dj_ll, "field 'mDjLl'");
        target.mZtName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zt_name, "field 'mZtName'"), R.id.zt_name, "field 'mZtName'");
        view = (View) finder.findRequiredView(source, R.id.zt_phone_iv, "field 'mZtPhoneIv' and method 'onViewClicked'");
        target.mZtPhoneIv = (ImageView) finder.castView(view, R.id.zt_phone_iv, "field 'mZtPhoneIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mZtPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zt_phone, "field 'mZtPhone'"), R.id.zt_phone, "field 'mZtPhone'");
        target.mZtAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zt_address, "field 'mZtAddress'"), R.id.zt_address, "field 'mZtAddress'");
        target.mZtTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zt_time, "field 'mZtTime'"), R.id.zt_time, "field 'mZtTime'");
        // The field mZitiLl is bound to R.id.zt_ll, so the field name and the id differ; renaming
        // either side means editing this line to match.
        target.mZitiLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.zt_ll, "field 'mZitiLl'"), R.id.zt_ll, "field 'mZitiLl'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTitle = null;
        target.mRecyclerView = null;
        target.mItemRecyclerView = null;
        target.mWlNum = null;
        target.mWlCopy = null;
        target.mWlName = null;
        target.mWlTime = null;
        target.mWlLl = null;
        target.mDjPhone = null;
        target.mDjPhoneIv = null;
        target.mDjName = null;
        target.mDjTime = null;
        target.mDjLl = null;
        target.mZtName = null;
        target.mZtPhoneIv = null;
        target.mZtPhone = null;
        target.mZtAddress = null;
        target.mZtTime = null;
        target.mZitiLl = null;
    }
}
