/*
 * Part of the small zhy flowlayout replacement (see com.zhy.view.flowlayout.FlowLayout): a FlowLayout of tags from a
 * TagAdapter. A click toggles the tag's selection (up to max_select tags, -1 for no limit; a
 * single-choice layout moves the selection) and reports the click and the new selection.
 * Layouts may set app:max_select (res/values/attrs_stubs.xml).
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Wraps each adapter view in a checkable TagView and keeps the selected positions, in the order
 * they were chosen, in the selected set. changeAdapter rebuilds every tag and resets that set to
 * the adapter's pre-checked positions. A click is reported to both listeners even when max_select
 * blocks the selection.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private int maxSelect = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) maxSelect = attrs.getAttributeIntValue(i, -1);
        }
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void changeAdapter() {
        removeAllViews();
        selected.clear();
        TagAdapter rawAdapter = adapter;
        for (int i = 0; i < rawAdapter.getCount(); i++) {
            View tag = rawAdapter.getView(this, i, rawAdapter.getItem(i));
            TagView frame = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            frame.setLayoutParams(tag.getLayoutParams() != null
                    ? generateLayoutParams(tag.getLayoutParams()) : generateDefaultLayoutParams());
            frame.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final int position = i;
            frame.setOnClickListener(v -> click(frame, position));
            addView(frame);
            if (rawAdapter.isPreChecked(i)) {
                frame.setChecked(true);
                selected.add(i);
            }
        }
    }

    private void click(TagView frame, int position) {
        if (frame.isChecked()) {
            frame.setChecked(false);
            selected.remove(position);
        } else if (maxSelect == 1 && selected.size() == 1) {
            ((TagView) getChildAt(selected.iterator().next())).setChecked(false);
            selected.clear();
            frame.setChecked(true);
            selected.add(position);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            frame.setChecked(true);
            selected.add(position);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(frame, position, this);
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }
}
