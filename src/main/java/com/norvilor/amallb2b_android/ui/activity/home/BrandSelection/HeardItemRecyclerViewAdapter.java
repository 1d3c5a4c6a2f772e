/*
 * Shows each brand of a featured group as a logo image loaded through GlideUtils. It serves as the
 * cell adapter for the four-column grid that HeardRecyclerViewAdapter nests inside each group row.
 */
package com.norvilor.amallb2b_android.ui.activity.home.BrandSelection;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.BrandShowBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeardItemRecyclerViewAdapter extends BaseQuickAdapter<BrandShowBean.DataBean.ListBean.BrandBean, BaseViewHolder> {



    public HeardItemRecyclerViewAdapter(List<BrandShowBean.DataBean.ListBean.BrandBean> data) {
        super(R.layout.item_hearditemrecyclerview,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandShowBean.DataBean.ListBean.BrandBean item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // The logo URL goes through the same helper used for goods images, with the adapter's
        // context.
        GlideUtils.loadingGoodsImages(mContext,item.getLogo(),imageView);

    }
}
