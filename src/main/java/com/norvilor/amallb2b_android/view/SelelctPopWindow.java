/*
 * Shows a full-width drop-down list of suit names inside a PopupWindow. The constructor inflates
 * the popup layout and attaches a RecyclerView whose adapter reads the outer list field directly,
 * so setData and setCurrenPosition only swap a field and ask the adapter to rebind. A row whose
 * suit name equals currentPosition is drawn in a highlight colour. Tapping a row records its name,
 * reports the row index to the SelectPositionListener and closes the popup.
 */
package com.norvilor.amallb2b_android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.SuitByUserIdAndPayBean;

import java.util.ArrayList;
import java.util.List;

//自定义popupwindow
public class SelelctPopWindow extends PopupWindow {

    private Context context;
    private String currentBank, currentPosition;
    private SelectPositionListener selectPositionListener;
    private List<SuitByUserIdAndPayBean.DataBean> list;
    private SelectAdapter adapter;

    public SelelctPopWindow(Context context, List<SuitByUserIdAndPayBean.DataBean> list, SelectPositionListener selectPositionListener) {
        super(context);
        this.context = context;
        this.list = list;
        this.selectPositionListener = selectPositionListener;
        this.setAnimationStyle(R.style.PopUpAnimation);//设置动画
        init(context);
    }

    @SuppressLint("MissingInflatedId")
    private void init(Context mContext) {
        // Inflated with a null parent because the popup has no container yet; the width and height
        // below decide its size instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_pop, null);
        //单位-像素
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置View的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view);
        RecyclerView rlvBank = view.findViewById(R.id.rlv_select);
        adapter = new SelectAdapter();
        rlvBank.setLayoutManager(new LinearLayoutManager(mContext));
        rlvBank.setAdapter(adapter);
    }

    /**
     * Despite the name, this holds a suit name, which onBindViewHolder compares with getSuitName
     * to pick the highlighted row.
     */
    public void setCurrenPosition(String position) {
        currentPosition = position;
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the reference is replaced, so later changes to the passed list show up on the next
     * rebind.
     */
    public void setData(ArrayList<SuitByUserIdAndPayBean.DataBean> data) {
        list = data;
        adapter.notifyDataSetChanged();
    }

    private class SelectAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder holder = ((ViewHolder) viewHolder);
            holder.tvName.setText(list.get(i).getSuitName());
            // equals is called on currentPosition, so setCurrenPosition must run before the first
            // row is bound. The first colour marks the matching row and the second colour is used
            // for every other row.
            if (currentPosition.equals(list.get(i).getSuitName())) {
                holder.tvName.setTextColor(Color.parseColor("#ED3B3B"));
            } else {
                holder.tvName.setTextColor(Color.parseColor("#111315"));
            }
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentBank = list.get(i).getSuitName();//存储选中的套餐名字
                    // The listener gets only the index, so the caller looks the item up in its own
                    // copy of the list.
                    selectPositionListener.select(i);//回调选中位置
                    holder.tvName.setText(list.get(i).getSuitName());
                    // The listener runs before the popup closes.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Follows whichever list is current, so an empty list shows no rows.
            return list.size();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface SelectPositionListener {
        void select(int i);

    }

}
