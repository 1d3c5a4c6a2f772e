/*
 * Binds each search-word item to one list row by writing its words into the row's text view. The
 * row layout id comes from the caller through the constructor.
 */
package com.norvilor.amallb2b_android.adapter.search;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.search.SearchWordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:搜索热门标签适配器
 */
public class SearchHotRecycleAdapter extends BaseQuickAdapter<SearchWordsBean.DataBean, BaseViewHolder> {
    /**
     * The layout passed here must contain a view with id text, because convert writes into it for
     * every row.
     */
    public SearchHotRecycleAdapter(int layoutResId, @Nullable List<SearchWordsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchWordsBean.DataBean item) {
        helper.setText(R.id.text,item.getWords());
    }
}
