/*
 * Binds each NuanQuanInfoBean to an item_choosenuanquan row and shows only its circle title in
 * textView; BaseQuickAdapter creates and recycles the views, so convert is the only step run per
 * row.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseNuanQuanAdapter extends BaseQuickAdapter<NuanQuanInfoBean, BaseViewHolder> {

    public ChooseNuanQuanAdapter(@Nullable List<NuanQuanInfoBean> data) {
        super(R.layout.item_choosenuanquan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanInfoBean item) {
        helper.setText(R.id.textView, item.getCircles_title());

    }
}
