/*
 * Shows one city name per row and registers the name as a child click target, so the host learns
 * which city was picked through the adapter's child-click listener and the row position.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ThreeLevelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityListAdapter extends BaseQuickAdapter<ThreeLevelBean.DataBean, BaseViewHolder> {
    public CityListAdapter(int layoutResId, List<ThreeLevelBean.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeLevelBean.DataBean item) {
        helper.setText(R.id.tv_city_name, item.getName());
        helper.addOnClickListener(R.id.tv_city_name);
    }
}
