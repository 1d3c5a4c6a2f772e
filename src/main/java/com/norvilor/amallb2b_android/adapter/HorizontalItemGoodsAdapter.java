/*
 * Binds order goods thumbnails in a horizontal strip: cells at positions 0 to 3 show a picture,
 * and cells from position 4 on show a "+N" count instead. Kit items load the first getGoodsImage()
 * entry; other items load a fixed mipmap.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.OrderFindAppListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Title: 水平
 * @Package com.norvilor.amallb2b_android.adapter
 */
class HorizontalItemGoodsAdapter extends BaseQuickAdapter<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean, BaseViewHolder> {

    private List<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean> data_;
    /**
     * The "+N" label is size_ minus four, so a size of 7 shows "+3"; the value is fixed by the
     * constructor.
     */
    private int size_;

    public HorizontalItemGoodsAdapter(int layoutResId, @Nullable List<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean> data, int size) {
        super(layoutResId, data);

        this.data_ = data;
        this.size_ = size;

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean item) {

        ImageView imageView = helper.getView(R.id.iv_goods);
        TextView textView = helper.getView(R.id.tv_num);

        if (item.getCartKits().equals("1")) {//套装
            // getLayoutPosition() is the holder's place in the list, tested the same way in both
            // branches.
            if (helper.getLayoutPosition() <4) {
                textView.setVisibility(View.GONE);
                // An absent or empty getGoodsImage() falls back to img_load_failure instead of
                // splitting a missing string.
                Glide.with(mContext).load(item.getGoodsImage() == null || item.getGoodsImage().equals("") ?
                        R.mipmap.img_load_failure : item.getGoodsImage().split(",")[0]).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(imageView);
            } else {
                textView.setVisibility(View.VISIBLE);
                // Every cell past the fourth shows the same number, whatever its own position.
                textView.setText("+" +(size_-4));
            }
        } else {//单品
            if (helper.getLayoutPosition() <4) {
                textView.setVisibility(View.GONE);
                // Non-kit items all share the xitongclb_bg picture rather than an image of their
                // own.
                Glide.with(mContext).load(R.mipmap.xitongclb_bg).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(imageView);
            } else {
                // Non-kit rows at later positions end up here. They show the "+N" label and load no image.
                textView.setVisibility(View.VISIBLE);
                textView.setText("+" +(size_-4));
            }

        }
    }
}
