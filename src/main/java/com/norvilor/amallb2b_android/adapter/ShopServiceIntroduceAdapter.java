/*
 * Binds shop service entries into a caller-supplied row layout with one text per entry. The column
 * count comes from the list's layout manager, not from this adapter.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopServiceIntroduceBean;

import java.util.List;

/**
 * The two-column service list on the goods page: each shop service's brief (fwjj).
 */
public class ShopServiceIntroduceAdapter extends BaseQuickAdapter<ShopServiceIntroduceBean.DataBean, BaseViewHolder> {
    public ShopServiceIntroduceAdapter(int layoutResId, @Nullable List<ShopServiceIntroduceBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopServiceIntroduceBean.DataBean item) {
        // Only the brief is shown, and no other field of the entry is displayed.
        helper.setText(R.id.tv_service, item.getFwjj());
    }
}
