/*
 * Lists search terms, binding only each bean's term into a single text row. setSearchName stores a
 * separate string and forces a full redraw.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.SearchListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<SearchListBean.DataBean, BaseViewHolder> {
    private String serchName = "";

    public SearchListAdapter(int layoutResId, List<SearchListBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchListBean.DataBean item) {
        helper.setText(R.id.tv_search, item.getSearchTerm());
    }


    /**
     * Every visible row is rebound even when the value has not changed.
     */
    public void setSearchName(String serchName) {
        this.serchName = serchName;
        notifyDataSetChanged();
    }
}
