/*
 * Renders a vertical list of category tabs and tracks one selected row in currentClickPosition.
 * The selected row gets a visible indicator, black 15sp text, and on each bind posts its tab name
 * to EventBus under "brandGoodsCustom"; other rows get a hidden indicator and grey 14sp text. A
 * tap posts the row's category code and position under "getclassdata", then redraws every row so
 * the highlight and the brandGoodsCustom post follow the new row. setData and setPosition change
 * the list or selection from outside and also redraw.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ClassListBean;
import com.norvilor.amallb2b_android.bean.RapidSelectionBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SystemListAdapter extends RecyclerView.Adapter{

    /**
     * Starts empty so getItemCount returns 0 before setData; setData swaps in the caller's list
     * reference rather than copying it.
     */
    private List<RapidSelectionBean.ListBean> list = new ArrayList<>();
    private Context context;
    /**
     * Index of the highlighted row; it is not range-checked, so a value past the list end
     * highlights nothing.
     */
    private int currentClickPosition;

    public SystemListAdapter(Context context, int currentClickPosition) {
        this.context = context;
        this.currentClickPosition = currentClickPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.system_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvSystemName.setText(list.get(position).getName());
        // Names longer than four characters break after the fourth char, e.g. "ABCDEF" becomes
        // "ABCD\nEF"; shorter names stay on one line.
        if (list.get(position).getName().length() > 4) {
            String name = list.get(position).getName().substring(0, 4) + "\n" + list.get(position).getName().substring(4, list.get(position).getName().length());
            viewHolder.tvSystemName.setText(name);
        } else {
            viewHolder.tvSystemName.setText(list.get(position).getName());
        }

        if (position == 0) {
            viewHolder.viewSystemList.setVisibility(View.VISIBLE);
            viewHolder.tvSystemName.setTextColor(Color.parseColor("#000000"));
            viewHolder.tvSystemName.setTextSize(15);
        } else {
            viewHolder.viewSystemList.setVisibility(View.INVISIBLE);
            viewHolder.tvSystemName.setTextColor(Color.parseColor("#666666"));
            viewHolder.tvSystemName.setTextSize(14);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updating the field before notifyDataSetChanged is what makes the rebind
                // highlight the tapped row.
                currentClickPosition = position;
                ClassListBean classListBean = new ClassListBean();
                classListBean.setId(list.get(position).getCatCode());
                classListBean.setPosition(position);
                EventBus.getDefault().post(classListBean, "getclassdata");
                notifyDataSetChanged();
            }
        });

        // Runs last in the bind, so its styling decides each row's final look.
        if (position == currentClickPosition) {
            viewHolder.viewSystemList.setVisibility(View.VISIBLE);
            viewHolder.tvSystemName.setTextColor(Color.parseColor("#000000"));
            viewHolder.tvSystemName.setTextSize(15);
            ClassListBean classListBean = new ClassListBean();
            classListBean.setId(list.get(position).getTabName());
            // Posted during binding, so it repeats whenever the selected row is rebound, e.g.
            // after every notifyDataSetChanged or when it scrolls back into view.
            EventBus.getDefault().post(classListBean, "brandGoodsCustom");
        } else {
            viewHolder.viewSystemList.setVisibility(View.INVISIBLE);
            viewHolder.tvSystemName.setTextSize(14);
            viewHolder.tvSystemName.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<RapidSelectionBean.ListBean> rapidSelectionList) {
        list = rapidSelectionList;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private View viewSystemList;
        private TextView tvSystemName;
        private LinearLayout llBg;

        public ViewHolder(View itemView) {
            super(itemView);
            viewSystemList = itemView.findViewById(R.id.view_system_list);
            tvSystemName = (TextView) itemView.findViewById(R.id.tv_system_name);
            llBg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
        }
    }

    /**
     * Lets the host move the highlight without a tap; no getclassdata event is posted, but
     * rebinding the new row still posts brandGoodsCustom.
     */
    public void setPosition(int position) {
        currentClickPosition = position;
        notifyDataSetChanged();
    }
}
