/*
 * A RecyclerView adapter over a headline list and an isOther flag, both fixed at construction.
 * Each bind sets the title and update time, shows trans_image only on one's own page, and wires
 * two clicks. A row tap starts TopLineDetailsActivity with the headline id under "id". A
 * trans_image tap calls the RightClickListener, which must be set before such a tap.
 */
package com.norvilor.amallb2b_android.warmcircle.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.warmcircle.bean.HomeNewsBean;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.topline.TopLineDetailsActivity;

import java.util.List;

/**
 * A user's headlines on the home page: a row opens the headline; on one's own page (not isOther)
 * trans_image deletes it through the listener.
 */
public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.Holder> {

    private final Context context;
    /**
     * The list is kept by reference, not copied, and getItemCount reads its size directly, so it
     * must not be null; changes to it show only after the usual RecyclerView notify calls.
     */
    private final List<HomeNewsBean.DataBeanX.ToplinesBean.DataBean> data;
    private final boolean isOther;
    private RightClickListener rightClickListener;

    public HomeNewsAdapter(Context context, List<HomeNewsBean.DataBeanX.ToplinesBean.DataBean> data, boolean isOther) {
        this.context = context;
        this.data = data;
        this.isOther = isOther;
    }

    public void setRightClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.warmcircle_home_news_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HomeNewsBean.DataBeanX.ToplinesBean.DataBean item = data.get(position);
        holder.title.setText(item.getTitle());
        holder.time.setText(item.getUpdate_time());
        // isOther is final here, unlike in the home page's goods and dynamics adapters, so
        // switching between one's own page and someone else's needs a new adapter.
        holder.trans.setVisibility(isOther ? View.GONE : View.VISIBLE);
        holder.trans.setOnClickListener(v -> rightClickListener.transClick(item.getId()));
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, TopLineDetailsActivity.class).putExtra("id", item.getId())));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holder looks up the three views once per inflated row, so binding does not call
     * findViewById again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final View trans;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.news_title_text);
            time = view.findViewById(R.id.play_time_text);
            trans = view.findViewById(R.id.trans_image);
        }
    }

    public interface RightClickListener {
        /** delete the headline */
        void transClick(String id);
    }
}
