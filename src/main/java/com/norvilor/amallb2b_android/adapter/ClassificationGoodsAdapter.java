/*
 * Reports zero items, so a RecyclerView bound to it shows nothing and never asks it to create or
 * bind a view holder.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ClassificationGoodsAdapter  extends RecyclerView.Adapter {
    private final int GOODSTITLE = 0; // 标题类型
    private final int NOORDER = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

}
