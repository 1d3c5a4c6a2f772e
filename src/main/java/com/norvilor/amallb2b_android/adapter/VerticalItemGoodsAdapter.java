/*
 * Binds one goods line inside an order card: a rounded thumbnail, title, quantity, price and an
 * optional spec line. The cartKits flag picks the image source: "1" uses the goods image, any
 * other non-null value uses a fixed bundled image, and null clears the view. Package-private, so
 * only classes in this package can create it.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.OrderFindAppListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class VerticalItemGoodsAdapter extends BaseQuickAdapter<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean, BaseViewHolder> {

    public VerticalItemGoodsAdapter(int layoutResId, List<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean item) {
        ImageView imageView = helper.getView(R.id.iv_goods);
        // When getCartKits is null any earlier load is cleared and the ImageView is emptied.
        if (item.getCartKits() != null) {
            if (item.getCartKits().equals("1")) {
                // An empty or null image string falls back to the bundled load-failure picture
                // instead of asking Glide to load nothing.
                if (item.getGoodsImage() == null || item.getGoodsImage().equals("")) {
                    Glide.with(mContext)
                            .load(R.mipmap.img_load_failure) //加载图片地址
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角弧度
                            .into(imageView);
                } else {
                    // goodsImage can hold several comma-separated URLs and only the first is
                    // shown, e.g. "a.jpg,b.jpg" loads a.jpg; RoundedCorners(8) rounds by 8 pixels.
                    Glide.with(mContext)
                            .load(item.getGoodsImage().split(",")[0]) //加载图片地址
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角弧度
                            .into(imageView);
                }
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.xitongclb_bg) //加载图片地址
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))) //圆角弧度
                        .into(imageView);
            }
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }

        // Quantity is prefixed with "X", so a num of 3 reads "X3".
        helper.setText(R.id.tv_goods_title, item.getGoodsName())
                .setText(R.id.tv_goods_num, "X" + item.getNum())
                .setText(R.id.tv_money, item.getGoodsPrice());

        // Setting an empty string rather than skipping keeps a recycled row from showing a
        // previous item's spec; line breaks are stripped so the spec stays on one line.
        if (item.getSpecName() == null || item.getSpecName().equals("")) {
            helper.setText(R.id.tv_gg, "");
        } else {
            helper.setText(R.id.tv_gg, "规格:" + item.getSpecName().replace("\n", ""));
        }
    }
}
