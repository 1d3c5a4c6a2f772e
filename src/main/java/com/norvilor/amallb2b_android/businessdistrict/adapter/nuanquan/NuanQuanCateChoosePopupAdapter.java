/*
 * Feeds a category picker popup, where each NuanQuanCircleCatesBean becomes an
 * item_public_list_textview row showing its category name. The adapter sets no click handling of
 * its own, so selection depends on listeners attached from outside.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCircleCatesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择分类
 */
public class NuanQuanCateChoosePopupAdapter extends BaseQuickAdapter<NuanQuanCircleCatesBean, BaseViewHolder> {

    public NuanQuanCateChoosePopupAdapter(@Nullable List<NuanQuanCircleCatesBean> data) {
        super(R.layout.item_public_list_textview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanCircleCatesBean item) {
        helper.setText(R.id.textView, item.getCate_name());

    }
}
