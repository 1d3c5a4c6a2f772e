/*
 * Renders one row per letter group of brands. Each row shows the group's index letter in upper
 * case above a nested vertical list of that group's brand names. Tapping a brand opens the search
 * screen filtered to that one brand. getLetterPosition maps a letter back to the row that holds
 * it, so a caller can scroll to it.
 */
package com.norvilor.amallb2b_android.ui.activity.home.BrandSelection;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.BrandShowBean;
import com.norvilor.amallb2b_android.ui.activity.search.SearchContentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrandlistAdapter extends BaseQuickAdapter<BrandShowBean.DataBean.BrandsBean, BaseViewHolder> {
    public BrandlistAdapter(List<BrandShowBean.DataBean.BrandsBean> data) {
        super(R.layout.item_brandlist,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandShowBean.DataBean.BrandsBean item) {
        // The index is upper-cased here and in getLetterPosition, so a lower-case index from the
        // data still matches the upper-case letters passed in by the side bar.
        helper.setText(R.id.letter,item.getIndex().toUpperCase());
        RecyclerView recyclerView =  helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<BrandShowBean.DataBean.BrandsBean.ContentBean> content =  item.getContent();
        // A fresh inner adapter and layout manager are built on every bind, so a recycled row
        // shows only the current group's brands.
        BrandlistItemAdapter brandlistItemAdapter = new BrandlistItemAdapter(content);
        recyclerView.setAdapter(brandlistItemAdapter);
        brandlistItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BrandShowBean.DataBean.BrandsBean.ContentBean item = (BrandShowBean.DataBean.BrandsBean.ContentBean) adapter.getItem(position);
                int id = item.getId();
                // The search screen takes a list of brand ids as strings, so the single id is
                // wrapped; id 42 becomes the list ["42"].
                List<String> strings = new ArrayList<>();
                strings.add(id+"");
                Intent intent = new Intent(mContext,SearchContentActivity.class);
                intent.putExtra("brand_id_list", (Serializable)strings);
                mContext.startActivity(intent);
            }
        });
    }

    //获取当前位置
    public int getLetterPosition(String letter){
        List<BrandShowBean.DataBean.BrandsBean> data = getData();
        // Returns the first data index whose upper-cased index equals the letter, or -1 if none
        // matches. The index counts data rows only, not any header view.
        for (int i = 0; i < data.size(); i++) {
            String toUpperCase = data.get(i).getIndex().toUpperCase();
            if(toUpperCase.equals(letter)){
                return i;
            }
        }
        return -1;
    }
}
