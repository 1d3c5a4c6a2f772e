/*
 * Feeds the detail screen's image grid: each item string is handed to GlideUtils, which loads it
 * into the item layout's image view.
 */
package com.norvilor.amallb2b_android.ui.activity.helpbuy;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BuyPlanDetailAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public BuyPlanDetailAdapter(List<String> data) {
        // Every cell uses item_buyplandetail, and data is the list supplied by the caller.
        super(R.layout.item_buyplandetail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.imageView);
        GlideUtils.loadingGoodsImages(mContext,item,imageView);
    }
}
