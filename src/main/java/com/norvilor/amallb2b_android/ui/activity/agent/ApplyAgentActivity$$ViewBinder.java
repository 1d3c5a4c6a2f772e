/*
 * Fills the five MyEditText inputs and the submit TextView of the apply screen, forwards debounced
 * taps on the submit view to onViewClicked, and sets all six fields back to null in unbind so the
 * activity releases its views.
 */
package com.norvilor.amallb2b_android.ui.activity.agent;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.MyEditText;

public class ApplyAgentActivity$$ViewBinder<T extends ApplyAgentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each input is looked up by id and cast to MyEditText; a missing id or a view of another
        // type raises an error naming the field.
        target.etName = (MyEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name,
                "field 'etName'"), R.id.et_name, "field 'etName'");
        target.etTel = (MyEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_tel,
                "field 'etTel'"), R.id.et_tel, "field 'etTel'");
        target.etAgentAddress = (MyEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_agent_address,
                "field 'etAgentAddress'"), R.id.et_agent_address, "field 'etAgentAddress'");
        target.etAgentGoods = (MyEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_agent_goods,
                "field 'etAgentGoods'"), R.id.et_agent_goods, "field 'etAgentGoods'");
        target.etNote = (MyEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_note,
                "field 'etNote'"), R.id.et_note, "field 'etNote'");
        View view;
        // The tv_sure view is held in a local so the same instance both fills tvSure and gets the
        // click listener.
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // Taps reach onViewClicked with the tapped view, which switches on its id; repeat taps in
        // quick succession are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.etName = null;
        target.etTel = null;
        target.etAgentAddress = null;
        target.etAgentGoods = null;
        target.etNote = null;
        target.tvSure = null;
    }
}
