/*
 * Binds a list of strings to rows inflated from the given layout. Its convert sets nothing, so
 * each row shows the layout exactly as inflated.
 */
package com.norvilor.amallb2b_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActivitiesGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ActivitiesGoodsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
