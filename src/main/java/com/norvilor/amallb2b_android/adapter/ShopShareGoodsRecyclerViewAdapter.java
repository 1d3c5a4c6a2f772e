package com.norvilor.amallb2b_android.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopShareGoodsRecyclerViewAdapter extends BaseQuickAdapter<ShopAllGoodsListBean.DataBean.RowsBean, BaseViewHolder> {

    //适配器构造函数
    public ShopShareGoodsRecyclerViewAdapter(int layoutResId, List<ShopAllGoodsListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAllGoodsListBean.DataBean.RowsBean item) {
        ImageView iv1 = helper.getView(R.id.iv_goods_1);
        Log.e("666","商品图片:"+item.getSctp().split(",")[0]);
        // Only the first comma-separated entry of getSctp is loaded. The image is always set;
        // the title is cleared when getSpmc is null so a recycled row shows no earlier name.
        GlideUtils.loadingImages(mContext, item.getSctp().split(",")[0], iv1);
        if (item.getSpmc() != null){
            helper.setText(R.id.tv_goods_title_1, item.getSpmc());
        } else {
            helper.setText(R.id.tv_goods_title_1, "");
        }
    }
}
