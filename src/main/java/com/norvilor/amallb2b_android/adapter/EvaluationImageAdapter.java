/*
 * Shows one image per row. Each string in the list is passed as a Glide source straight into
 * iv_goods, with no placeholder and no transform. EvaluationRecyclerViewAdapter uses it for review
 * pictures.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EvaluationImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EvaluationImageAdapter(int layoutResId, List<String> mDatas) {
        super(layoutResId, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        Glide.with(mContext)
                .load(item)
                .into(iv_goods);
    }
}
