/*
 * Connects the views of JudgementActivity's layout to its package-visible fields and routes clicks
 * to its one handler. Each view is looked up by id, cast to the field's type and assigned. The
 * four filter buttons and the back view also get a listener that forwards to onViewClicked, which
 * tells them apart by view id. unbind nulls every field that bind set, so the activity keeps no
 * view references after unbinding.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

public class JudgementActivity$$ViewBinder<T extends JudgementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is not in the layout; the
        // quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.commentgrade, "field 'mCommentgrade'");
        target.mCommentgrade = finder.castView(view, R.id.commentgrade, "field 'mCommentgrade'");
        // One lookup serves both the field and the click listener, so the description names both.
        view = finder.findRequiredView(source, R.id.allcomment, "field 'mAllcomment' and method 'onViewClicked'");
        target.mAllcomment = finder.castView(view, R.id.allcomment, "field 'mAllcomment'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap fires onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.goodcomment, "field 'mGoodcomment' and method 'onViewClicked'");
        target.mGoodcomment = finder.castView(view, R.id.goodcomment, "field 'mGoodcomment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.midcomment, "field 'mMidcomment' and method 'onViewClicked'");
        target.mMidcomment = finder.castView(view, R.id.midcomment, "field 'mMidcomment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.badcomment, "field 'mBadcomment' and method 'onViewClicked'");
        target.mBadcomment = finder.castView(view, R.id.badcomment, "field 'mBadcomment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        // The radio group is bound only as a field; filtering is driven by the listeners on the
        // individual buttons.
        view = finder.findRequiredView(source, R.id.commentGroup, "field 'mCommentGroup'");
        target.mCommentGroup = finder.castView(view, R.id.commentGroup, "field 'mCommentGroup'");
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mCommentgrade = null;
        target.mAllcomment = null;
        target.mGoodcomment = null;
        target.mMidcomment = null;
        target.mBadcomment = null;
        target.mCommentGroup = null;
        target.mBack = null;
        target.mTitle = null;
    }
}
