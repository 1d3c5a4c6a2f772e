/*
 * Fills a row of the user's sign-up list with the first cover image, the title, the date range and
 * a status label. The label's text and colour follow the numeric status.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuantongzhan;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanApplyIndex;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NuanTongZhanMySignUpAdapter extends BaseQuickAdapter<NuanTongZhanApplyIndex.ListBean, BaseViewHolder> {
    public NuanTongZhanMySignUpAdapter(List<NuanTongZhanApplyIndex.ListBean> data) {
        super(R.layout.item_nuantongzhanmysignup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanTongZhanApplyIndex.ListBean item) {
        Glide.with(mContext)
                .load(item.getShow_cover().get(0))
                .into((ImageView) helper.getView(R.id.show_banner));
        helper.setText(R.id.show_title, item.getShow_title());
        // Uses the same date rule as the home list: each timestamp needs ten or more characters,
        // keeps its first ten with "-" turned into ".", and the two are joined by "-". The
        // replaceAll pattern "-" matches a literal hyphen.
        helper.setText(R.id.time, item.getStart_at().substring(0, 10).replaceAll("-", ".") + "-" + item.getOver_at().substring(0, 10).replaceAll("-", "."));
        helper.setText(R.id.show_title, item.getShow_title());

        // Status 0 (pending) and 1 (success) use dark text, and 2 (failure) uses grey. Other
        // values set nothing.
        if (item.getStatus() == 0) {
            helper.setText(R.id.status, "报名待确认");
            helper.setTextColor(R.id.status, mContext.getResources().getColor(R.color.color333333));
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.status, "报名成功");
            helper.setTextColor(R.id.status, mContext.getResources().getColor(R.color.color333333));
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.status, "报名失败");
            helper.setTextColor(R.id.status, mContext.getResources().getColor(R.color.color999999));
        }

    }
}
