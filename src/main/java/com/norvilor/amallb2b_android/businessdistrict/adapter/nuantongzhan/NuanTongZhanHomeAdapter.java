/*
 * Fills an exhibition list row from a ListBean. The row shows the cover image, a sign-up status
 * badge, the title, the fee, the location, the date range and the head count.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuantongzhan;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanHomeIndex;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NuanTongZhanHomeAdapter extends BaseQuickAdapter<NuanTongZhanHomeIndex.ListBean, BaseViewHolder> {
    public NuanTongZhanHomeAdapter(List<NuanTongZhanHomeIndex.ListBean> data) {
        super(R.layout.item_nuantongzhanhome, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanTongZhanHomeIndex.ListBean item) {
        ImageView statuIamge = (ImageView) helper.getView(R.id.status_iamge);
        // Only the first cover URL is shown, so show_cover must hold at least one entry.
        Glide.with(mContext)
                .load(item.getShow_cover().get(0))
                .into((ImageView) helper.getView(R.id.show_cover));

        // "0" shows the sign-up-over badge and "1" the sign-up badge. Any other value sets no
        // image.
        if (item.getIs_start().equals("0")) {
            statuIamge.setImageResource(R.mipmap.iamge_signover);
        } else  if (item.getIs_start().equals("1")) {
            statuIamge.setImageResource(R.mipmap.iamge_signup);
        }

        helper.setText(R.id.show_title,item.getShow_title());

        // Only the exact string "0.00" counts as free. Any other fee, such as "12.50", is shown as
        // "¥12.50".
        if (item.getFee().equals("0.00")) {
            helper.setText(R.id.fee,"免费");
        }else {
            helper.setText(R.id.fee,"¥"+item.getFee());

        }
        helper.setText(R.id.area,item.getArea()+item.getAddress());

        LogUtils.e(item.getArea()+item.getAddress());
        // Each timestamp needs at least ten characters. Its first ten are kept with every "-"
        // turned into ".", and the two results are joined with "-".
        helper.setText(R.id.time,item.getStart_at().substring(0,10).replace("-",".")+"-"+item.getOver_at().substring(0,10).replace("-","."));
        helper.setText(R.id.count,item.getCount()+"人");
    }
}
