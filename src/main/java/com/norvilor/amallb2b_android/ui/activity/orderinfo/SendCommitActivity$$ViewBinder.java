/*
 * Binds the thirteen views of the order comment screen onto SendCommitActivity's fields. Taps on
 * four of them go to the activity's single onViewClicked handler, which tells them apart by view
 * id. bind must run before the activity touches any of these fields. unbind clears the fields but
 * leaves the click listeners attached to the views.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.OverListView;

/**
 * The type parameter lets subclasses of SendCommitActivity reuse this binder, and it writes the
 * activity's package-private fields directly.
 */
public class SendCommitActivity$$ViewBinder<T extends com.norvilor.amallb2b_android.ui.activity.orderinfo.SendCommitActivity>
        implements ButterKnife.ViewBinder<T>{

    /**
     * A lookup throws if an id is missing from the source, and a cast throws if the view's class
     * differs from the field type. The ids and widget types here must therefore match the
     * activity's layout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.order_toolbar, "field 'orderToolbar'");
        target.orderToolbar = finder.castView(view, R.id.order_toolbar, "field 'orderToolbar'");
        view = finder.findRequiredView(source, R.id.commit_edit, "field 'commitEdit'");
        target.commitEdit = finder.castView(view, R.id.commit_edit, "field 'commitEdit'");
        view = finder.findRequiredView(source, R.id.describe_rating_bar, "field 'describeRatingBar'");
        target.describeRatingBar = finder.castView(view, R.id.describe_rating_bar, "field 'describeRatingBar'");
        view = finder.findRequiredView(source, R.id.server_rating_bar, "field 'serverRatingBar'");
        target.serverRatingBar = finder.castView(view, R.id.server_rating_bar, "field 'serverRatingBar'");
        view = finder.findRequiredView(source, R.id.logintics_rating_bar, "field 'loginticsRatingBar'");
        target.loginticsRatingBar = finder.castView(view, R.id.logintics_rating_bar, "field 'loginticsRatingBar'");
        // The description names both the field and the click method, so a missing view reports
        // both. The listener is attached to the found view before the view variable is reused for
        // the next lookup.
        view = finder.findRequiredView(source, R.id.edit_linear, "field 'editLinear' and method 'onViewClicked'");
        target.editLinear = finder.castView(view, R.id.edit_linear, "field 'editLinear'");
        // DebouncingOnClickListener drops taps that arrive before the main thread has handled the
        // previous one. This keeps a rapid double tap from triggering onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the submit button; the activity checks the three ratings before sending
        // anything.
        view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.goods_list, "field 'goodsList'");
        target.goodsList = finder.castView(view, R.id.goods_list, "field 'goodsList'");
        view = finder.findRequiredView(source, R.id.fanab_layout, "field 'mFanabLayout'");
        target.mFanabLayout = finder.castView(view, R.id.fanab_layout, "field 'mFanabLayout'");
        // The close and image icons of the reward panel also route to onViewClicked, and both end
        // the activity there.
        view = finder.findRequiredView(source, R.id.service_info_close, "field 'mServiceInfoClose' and method 'onViewClicked'");
        target.mServiceInfoClose = finder.castView(view, R.id.service_info_close, "field 'mServiceInfoClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.service_info_iamge, "field 'mServiceInfoIamge' and method 'onViewClicked'");
        target.mServiceInfoIamge = finder.castView(view, R.id.service_info_iamge, "field 'mServiceInfoIamge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The panel's text and container get no listeners; the activity sets the text and
        // visibility after a successful submit.
        view = finder.findRequiredView(source, R.id.service_info_ab, "field 'mServiceInfoAb'");
        target.mServiceInfoAb = finder.castView(view, R.id.service_info_ab, "field 'mServiceInfoAb'");
        view = finder.findRequiredView(source, R.id.service_info_Layout, "field 'mServiceInfoLayout'");
        target.mServiceInfoLayout = finder.castView(view, R.id.service_info_Layout, "field 'mServiceInfoLayout'");
    }

    /**
     * Nulls exactly the thirteen fields assigned in bind, leaving the view listeners in place.
     */
    @Override
    public void unbind(T target) {
        target.orderToolbar = null;
        target.commitEdit = null;
        target.describeRatingBar = null;
        target.serverRatingBar = null;
        target.loginticsRatingBar = null;
        target.editLinear = null;
        target.commitBtn = null;
        target.goodsList = null;
        target.mFanabLayout = null;
        target.mServiceInfoClose = null;
        target.mServiceInfoIamge = null;
        target.mServiceInfoAb = null;
        target.mServiceInfoLayout = null;
    }
}
