/*
 * Part of the small zhy flowlayout replacement (see com.zhy.view.flowlayout.FlowLayout): makes one tag view per item.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout layout;
    private final Set<Integer> preChecked = new HashSet<>();

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        this(Arrays.asList(datas));
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** Rebuilds the tags of the TagFlowLayout showing this adapter; only the pre-checked tags stay selected. */
    public void notifyDataChanged() {
        if (layout != null) layout.changeAdapter();
    }

    /** Selects the tags at these positions, rebuilding the tags. */
    public void setSelectedList(Set<Integer> positions) {
        preChecked.clear();
        preChecked.addAll(positions);
        notifyDataChanged();
    }

    boolean isPreChecked(int position) {
        return preChecked.contains(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
