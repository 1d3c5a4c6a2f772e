/*
 * Shows one advertisement image per row by loading each bean's image URL into the row's image view
 * through GlideUtils. It binds nothing else and registers no click targets.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopAdvertisingListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopAdvertisingAdapter extends BaseQuickAdapter<ShopAdvertisingListBean.DataBean.RowsBean,BaseViewHolder> {
    public ShopAdvertisingAdapter(int layoutResId, List<ShopAdvertisingListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAdvertisingListBean.DataBean.RowsBean item) {
        ImageView imageView = helper.getView(R.id.iv_advertising);
        GlideUtils.loadingImages(mContext,item.getGgt(),imageView);
    }
}
