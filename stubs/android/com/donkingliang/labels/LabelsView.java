/*
 * Small working replacement for LabelsView (com.donkingliang.labels), which no registry serves:
 * one label per item, in wrapped rows (laid out by the flowlayout replacement's FlowLayout). A
 * click selects its label and unselects the one selected before (a second click unselects it),
 * and each change is reported; selected labels are drawn filled.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class LabelsView extends FlowLayout {
    private OnLabelSelectChangeListener listener;

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    /**
     * The attrs are passed on without reading any label style; LabelsView reads text colour,
     * background, padding and margins from XML attributes, where these labels get fixed ones.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        int pad = dp(8);
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final T data = labels.get(i);
            final int position = i;
            label.setPadding(pad, pad / 2, pad, pad / 2);
            label.setText(provider.getLabelText(label, i, data));
            // A click always selects as a single choice here; the real LabelsView lets
            // setSelectType choose no, single or multiple selection.
            label.setOnClickListener(v -> {
                if (!label.isSelected()) {
                    for (int k = 0; k < getChildCount(); k++) {
                        if (getChildAt(k).isSelected()) select((TextView) getChildAt(k), false, labels.get(k), k);
                    }
                }
                select(label, !label.isSelected(), data, position);
            });
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
            addView(label, lp);
            show(label, false);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    /** Unselects every label, without reporting it. */
    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) show((TextView) getChildAt(i), false);
    }

    private void select(TextView label, boolean selected, Object data, int position) {
        show(label, selected);
        if (listener != null) listener.onLabelSelectChange(label, data, selected, position);
    }

    private void show(TextView label, boolean selected) {
        label.setSelected(selected);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(selected ? 0xffee3b3b : 0xffeeeeee);
        label.setBackground(background);
        label.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
