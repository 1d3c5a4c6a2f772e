/*
 * Renders the featured brand groups shown above the alphabetical list. Each row shows the group's
 * name and a four-column grid of its brand logos. Tapping any logo in a group opens the search
 * screen with that group's whole brand and category id lists, not just the tapped brand.
 */
package com.norvilor.amallb2b_android.ui.activity.home.BrandSelection;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.BrandShowBean;
import com.norvilor.amallb2b_android.ui.activity.search.SearchContentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class HeardRecyclerViewAdapter extends BaseQuickAdapter<BrandShowBean.DataBean.ListBean, BaseViewHolder> {
    public HeardRecyclerViewAdapter(List<BrandShowBean.DataBean.ListBean> data) {
        super(R.layout.item_heardrecyclerview,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandShowBean.DataBean.ListBean item) {
        helper.setText(R.id.title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Four logos fit per grid line. A new layout manager and inner adapter are created on
        // every bind, so a recycled row does not keep another group's brands.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        List<BrandShowBean.DataBean.ListBean.BrandBean> brand = item.getBrand();
        HeardItemRecyclerViewAdapter heardItemRecyclerViewAdapter = new HeardItemRecyclerViewAdapter(brand);
        recyclerView.setAdapter(heardItemRecyclerViewAdapter);
        // Both id strings are captured when the row is bound; they are split only when a logo is
        // tapped.
        String brand_ids = item.getBrand_ids();
        String cat_ids = item.getCat_ids();

        heardItemRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ids are separated by "、", so "3、7、9" becomes ["3","7","9"]; a string without the
                // separator yields a one-element list.
                List<String> brand_ids_list = Arrays.asList(brand_ids.split("、"));
                List<String> cat_ids_list = Arrays.asList(cat_ids.split("、"));
                Intent intent = new Intent(mContext,SearchContentActivity.class);
                intent.putExtra("cate_id_list", (Serializable) cat_ids_list);
                intent.putExtra("brand_id_list", (Serializable) brand_ids_list);
                mContext.startActivity(intent);
            }
        });
    }
}
