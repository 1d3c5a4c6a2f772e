/*
 * Fills one goods row from a JJlGoodsListBean row. The getYgsl() to getDsdsl() ratio drives a
 * percentage label and a bar width. The first getCptp() image, the price texts, the name and a
 * crossed-out getRcj() price are then set.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.JJlGoodsListBean;
import com.norvilor.amallb2b_android.utils.DipUtilsDp;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JJLGoodsAdapter extends BaseQuickAdapter<JJlGoodsListBean.DataBean.RowsBean, BaseViewHolder> {

    public JJLGoodsAdapter(int layoutResId, @Nullable List<JJlGoodsListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, JJlGoodsListBean.DataBean.RowsBean item) {

        View jjl_progress = helper.getView(R.id.jjl_progress);
        View jjl_progress_gray = helper.getView(R.id.jjl_progress_gray);
        TextView tv_jjl_progress = helper.getView(R.id.tv_jjl_progress);
        ViewGroup.LayoutParams params1 = jjl_progress.getLayoutParams();
        ViewGroup.LayoutParams params2 = jjl_progress_gray.getLayoutParams();
        // Fixing the gray track at 100dp lets a bar width in dp read directly as a percentage.
        params2.width = DipUtilsDp.dip2px(mContext,100);
        // A count of zero or less goes straight to "0%" and no bar, before any division.
        if (Float.parseFloat(item.getYgsl()) <= 0) {
            tv_jjl_progress.setText("0%");
            params1.width = DipUtilsDp.dip2px(mContext,0);
        } else if (Float.parseFloat(item.getYgsl())/Float.parseFloat(item.getDsdsl()) < 0.12f) {
            // Below 0.12 the bar is pinned at 12dp as a visible minimum and only the label
            // reflects the ratio; 8 of 100 gives formatPrice of about 8 beside a 12dp bar.
            tv_jjl_progress.setText(NumberUtils.formatPrice(""+Float.parseFloat(Double.parseDouble(item.getYgsl())/Float.parseFloat(item.getDsdsl()+"")+"")*100)+"%");
            params1.width = DipUtilsDp.dip2px(mContext,12);
        } else if (Float.parseFloat(item.getYgsl())/Float.parseFloat(item.getDsdsl()) >= 0.12f && Float.parseFloat(item.getYgsl())/Float.parseFloat(item.getDsdsl()) < 1) {
            // Here the ratio is scaled by 100 before formatting, so 45 of 100 gives formatPrice of
            // about 45 followed by "%".
            tv_jjl_progress.setText(NumberUtils.formatPrice(Float.parseFloat(item.getYgsl())/Float.parseFloat(item.getDsdsl())*100+"")+"%");
            // The width formats the unscaled ratio first, parses it back and then multiplies by
            // 100.
            params1.width = DipUtilsDp.dip2px(mContext, Float.parseFloat(NumberUtils.formatPrice(Float.parseFloat(item.getYgsl()) / Float.parseFloat(item.getDsdsl())+"")+"") * 100);
        } else {
            // A ratio of 1 or more caps at "100%", with the bar filling the track.
            tv_jjl_progress.setText("100%");
            params1.width = DipUtilsDp.dip2px(mContext,100);

        }
        ImageView imageView = helper.getView(R.id.iv_goods);
        Glide.with(mContext).load(item.getCptp().split(",")[0]).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(imageView);
        helper.setText(R.id.tv_goods_price, "团购价:" + item.getDsdjg() + "元")
                .setText(R.id.tv_rcj, item.getRcj() + "元")
                .setText(R.id.tv_buyed_num, "已团" + item.getYgsl())
                .setText(R.id.tv_goods_name, item.getCpmc());
        TextView textViewcj = helper.getView(R.id.tv_rcj);
        textViewcj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
