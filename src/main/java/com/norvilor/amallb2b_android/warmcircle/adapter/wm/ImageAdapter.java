/*
 * Loads each URL in the list into its cell's dynamic_image through the goods-image loader;
 * WcDynamicDapter lays these cells out in a three-column grid.
 */
package com.norvilor.amallb2b_android.warmcircle.adapter.wm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.List;

/** The thumbnails of a dynamic, one picture (URL) a cell. */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadingGoodsImages(mContext, item, helper.getView(R.id.dynamic_image));
    }
}
