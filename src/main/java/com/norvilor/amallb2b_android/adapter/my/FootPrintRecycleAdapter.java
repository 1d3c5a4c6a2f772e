/*
 * Shows browsing-history entries. Each row gets the goods thumbnail, the record's creation time,
 * the goods name and the price with a yuan sign.
 */
package com.norvilor.amallb2b_android.adapter.my;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.FootPrintBean;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FootPrintRecycleAdapter extends BaseQuickAdapter<FootPrintBean.DataBeanX.DataBean, BaseViewHolder> {


    public FootPrintRecycleAdapter(int layoutResId, @Nullable List<FootPrintBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintBean.DataBeanX.DataBean item) {
        String create_time = item.getCreate_time();
        String thumb_img = item.getThumb_img();
        ImageView image = helper.getView(R.id.goods_image);
        Glide.with(mContext).load(thumb_img).into(image);
        // The raw create_time string goes to TimeUtil.TimeStamp3Date for display. setText returns
        // the holder, so the three text fields can be set in one chain.
        helper.setText(R.id.goods_time, TimeUtil.TimeStamp3Date(create_time))
                .setText(R.id.goods_title, item.getGoods_name())
                .setText(R.id.goods_price, "¥" + item.getPrice());

    }
}
