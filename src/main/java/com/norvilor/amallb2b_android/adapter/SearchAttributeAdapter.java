/*
 * Shows one section per search attribute: a title over a nested three-column grid of that
 * attribute's values. Each outer row builds a new SearchAttributeItemAdapter over the attribute's
 * value list. Clicks in that grid change the select flags on those shared beans, so at most one
 * value per attribute stays selected.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.SearchConditionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 搜索属性的适配器
 */

public class SearchAttributeAdapter extends BaseQuickAdapter<SearchConditionBean.DataBean.SpsxBean, BaseViewHolder> {


    @Override
    public int getItemViewType(int position) {

        // Each position reports its own view type.
        return position;
    }


    public SearchAttributeAdapter(int layoutResId, List<SearchConditionBean.DataBean.SpsxBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchConditionBean.DataBean.SpsxBean item) {
        helper.setText(R.id.tv_title, item.getSxmc());
        RecyclerView recyclerView = helper.getView(R.id.rlv_attribute);
        SearchAttributeItemAdapter searchAdapter = new SearchAttributeItemAdapter(R.layout.item_screening_goods, item.getSpsxList());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every other value first, then toggles the tapped one. Tapping the already
                // selected value 2 of three leaves all three at 0. Tapping an unselected value 1
                // leaves only value 1 at 1.
                for (int i = 0; i < item.getSpsxList().size(); i++) {
                    if (position != i) {
                        item.getSpsxList().get(i).setSelect(0);
                    }
                }
                if (item.getSpsxList().get(position).getSelect() == 0) {
                    item.getSpsxList().get(position).setSelect(1);
                } else {
                    item.getSpsxList().get(position).setSelect(0);
                }
                // The redraw lets SearchAttributeItemAdapter recolour every chip from the updated
                // flags.
                searchAdapter.notifyDataSetChanged();
            }
        });
    }
}
