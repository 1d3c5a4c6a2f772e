/*
 * Small working replacement for Skeleton (com.ethanhua.skeleton), which no registry serves.
 * bind(RecyclerView)...show() fills the list with `count` copies of the `load` layout until hide()
 * puts the real adapter in. bind(View)...show() keeps the real view as it is (no placeholder is
 * drawn over it), and hide() has nothing to undo. Shimmer, angle, duration and colour are kept
 * without effect.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    public static ViewBuilder bind(View view) {
        return new ViewBuilder();
    }

    public static RecyclerViewBuilder bind(RecyclerView recyclerView) {
        return new RecyclerViewBuilder(recyclerView);
    }

    public static class ViewBuilder {
        public ViewBuilder load(int layoutResId) { return this; }

        public ViewBuilder shimmer(boolean shimmer) { return this; }

        public ViewBuilder angle(int angle) { return this; }

        public ViewBuilder duration(int duration) { return this; }

        public ViewBuilder color(int color) { return this; }

        public SkeletonScreen show() {
            return () -> { };
        }
    }

    public static class RecyclerViewBuilder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int count = 10;
        /**
         * Without load(), layoutResId stays 0 and inflating it in show() fails, unlike Skeleton,
         * which falls back to its own default item layout.
         */
        private int layoutResId;

        RecyclerViewBuilder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public RecyclerViewBuilder adapter(RecyclerView.Adapter<?> adapter) {
            actualAdapter = adapter;
            return this;
        }

        public RecyclerViewBuilder count(int count) {
            this.count = count;
            return this;
        }

        public RecyclerViewBuilder load(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public RecyclerViewBuilder shimmer(boolean shimmer) { return this; }

        public RecyclerViewBuilder angle(int angle) { return this; }

        public RecyclerViewBuilder duration(int duration) { return this; }

        public RecyclerViewBuilder color(int color) { return this; }

        /**
         * frozen is ignored, so the list still scrolls under the placeholders, unlike Skeleton,
         * where frozen(true), its default, freezes the layout until hide().
         */
        public RecyclerViewBuilder frozen(boolean frozen) { return this; }

        public SkeletonScreen show() {
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View v = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
                    return new RecyclerView.ViewHolder(v) { };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return count;
                }
            });
            return () -> recyclerView.setAdapter(actualAdapter);
        }
    }
}
