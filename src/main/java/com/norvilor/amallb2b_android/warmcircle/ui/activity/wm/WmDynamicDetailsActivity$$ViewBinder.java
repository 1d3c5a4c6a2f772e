/*
 * Binds the detail activity's views and click handling to its fields. bind looks up each view by
 * resource id in the given source, casts it to the field's type and stores it on the target. Six
 * of the views also get a click listener, and each one forwards to the target's onViewClicked.
 * unbind clears the same nineteen fields that bind assigns. The activity calls this from onCreate
 * through ButterKnife.bind, so its views can be used after that point.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.wm;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.TopListView;

/**
 * T is bounded to the activity, so the package-visible fields can be assigned directly. bind and
 * unbind must cover the same set of fields, or a view reference would outlive the unbind.
 */
public class WmDynamicDetailsActivity$$ViewBinder<T extends WmDynamicDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If the layout has no view with this id, findRequiredView fails and names the field in
        // the quoted text. If the view's class does not match the field's declared type, castView
        // fails with the same text.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.authoImage = finder.castView(finder.findRequiredView(source, R.id.autho_image, "field 'authoImage'"), R.id.autho_image, "field 'authoImage'");
        target.authoNameText = finder.castView(finder.findRequiredView(source, R.id.autho_name_text, "field 'authoNameText'"), R.id.autho_name_text, "field 'authoNameText'");
        target.playTimeText = finder.castView(finder.findRequiredView(source, R.id.play_time_text, "field 'playTimeText'"), R.id.play_time_text, "field 'playTimeText'");
        // One local is reused for the six views that are both stored and clickable, because the
        // listener has to go on the found view itself.
        View view;
        view = finder.findRequiredView(source, R.id.attention_text, "field 'attentionText' and method 'onViewClicked'");
        target.attentionText = finder.castView(view, R.id.attention_text, "field 'attentionText'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still pending on the main thread. A quick double tap therefore cannot
        // send two like or comment requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onViewClicked, which tells them apart by view
                // id. p0 is the clicked view.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.user_home_relative, "field 'userHomeRelative' and method 'onViewClicked'");
        target.userHomeRelative = finder.castView(view, R.id.user_home_relative, "field 'userHomeRelative'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commitpeopleText = finder.castView(finder.findRequiredView(source, R.id.commitpeople_text, "field 'commitpeopleText'"), R.id.commitpeople_text, "field 'commitpeopleText'");
        target.commitListView = finder.castView(finder.findRequiredView(source, R.id.commit_listView, "field 'commitListView'"), R.id.commit_listView, "field 'commitListView'");
        target.linearContainer = finder.castView(finder.findRequiredView(source, R.id.linear_container, "field 'linearContainer'"), R.id.linear_container, "field 'linearContainer'");
        target.scrollContainer = finder.castView(finder.findRequiredView(source, R.id.scroll_container, "field 'scrollContainer'"), R.id.scroll_container, "field 'scrollContainer'");
        view = finder.findRequiredView(source, R.id.write_text, "field 'writeText' and method 'onViewClicked'");
        target.writeText = finder.castView(view, R.id.write_text, "field 'writeText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.emojy_image, "field 'emojyImage' and method 'onViewClicked'");
        target.emojyImage = finder.castView(view, R.id.emojy_image, "field 'emojyImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.message_image, "field 'messageImage' and method 'onViewClicked'");
        target.messageImage = finder.castView(view, R.id.message_image, "field 'messageImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zan_image, "field 'zanImage' and method 'onViewClicked'");
        target.zanImage = finder.castView(view, R.id.zan_image, "field 'zanImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // transImage is bound like the others even though the activity hides it during setup.
        target.transImage = finder.castView(finder.findRequiredView(source, R.id.trans_image, "field 'transImage'"), R.id.trans_image, "field 'transImage'");
        target.commentsLinear = finder.castView(finder.findRequiredView(source, R.id.comments_linear, "field 'commentsLinear'"), R.id.comments_linear, "field 'commentsLinear'");
        target.dynamicContentText = finder.castView(finder.findRequiredView(source, R.id.dynamic_content_text, "field 'dynamicContentText'"), R.id.dynamic_content_text, "field 'dynamicContentText'");
        target.imageRecycle = finder.castView(finder.findRequiredView(source, R.id.image_recycle, "field 'imageRecycle'"), R.id.image_recycle, "field 'imageRecycle'");
        target.cancelDynamicText = finder.castView(finder.findRequiredView(source, R.id.cancel_dynamic_text, "field 'cancelDynamicText'"), R.id.cancel_dynamic_text, "field 'cancelDynamicText'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. The click listeners stay attached to the views.
        target.toolbar = null;
        target.authoImage = null;
        target.authoNameText = null;
        target.playTimeText = null;
        target.attentionText = null;
        target.userHomeRelative = null;
        target.commitpeopleText = null;
        target.commitListView = null;
        target.linearContainer = null;
        target.scrollContainer = null;
        target.writeText = null;
        target.emojyImage = null;
        target.messageImage = null;
        target.zanImage = null;
        target.transImage = null;
        target.commentsLinear = null;
        target.dynamicContentText = null;
        target.imageRecycle = null;
        target.cancelDynamicText = null;
    }
}
