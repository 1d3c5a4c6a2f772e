/*
 * Shows each collected goods item in a row of the caller's layout: the thumbnail goes through
 * GlideUtils into goods_image, and the name and the price fill their text views. The list belongs
 * to the caller, and the adapter keeps no state of its own beyond the context.
 */
package com.norvilor.amallb2b_android.adapter.collect;

import android.content.Context;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.ui.fragment.collect.CollectGoodsFragment;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Collected goods: image, name and price.
 */
public class CollectGoodsAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public CollectGoodsAdapter(int layoutResId, List<DataBean> data, CollectGoodsFragment fragment, Context context) {
        super(layoutResId, data);
        // Puts the caller's context into the inherited mContext field, which convert hands to
        // GlideUtils for every image load.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        ImageView image = helper.getView(R.id.goods_image);
        GlideUtils.loadingGoodsImages(mContext, item.getThumb_img(), image);
        // The price prints as the bean's value with ¥ in front, so a price of 12.5 shows as ¥12.5.
        helper.setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.goods_price, "¥" + item.getPrice());
    }
}
