/*
 * Binds each circle bean to a recommendation row. It loads the avatar with Glide and shows the
 * title. It fills the count area according to the type fixed at construction: type 1 shows how
 * many members joined, and any other type shows how many updates were published.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NuanQuanRecommendAdapter extends BaseQuickAdapter<NuanQuanInfoBean, BaseViewHolder> {
    /**
     * Display mode chosen by the caller. Only 1 selects the member-count display; every other
     * value selects the update-count display.
     */
    int mType = 0;
    public NuanQuanRecommendAdapter(List<NuanQuanInfoBean> data, int type) {
        super(R.layout.item_nuanquanrecommen, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanInfoBean item) {

        // An empty avatar string skips the Glide load for this row.
        if (!item.getCircles_avatar().isEmpty()) {
            Glide.with(mContext)
                    .load(item.getCircles_avatar())
                    .into((ImageView) helper.getView(R.id.imageView));
        }

        helper.setText(R.id.name,item.getCircles_title());

        if(mType == 1) {
            helper.setVisible(R.id.count, true);
            helper.setText(R.id.count, item.getUser_count() + "人加入");
        }else {
            // With a publish_count of 3, the count view is hidden and updatanum reads "3条更新". A
            // count of zero or below clears updatanum instead.
            if(item.getPublish_count() > 0 ) {
                helper.setVisible(R.id.count, false);
                helper.setText(R.id.updatanum, item.getPublish_count() + "条更新");
            } else {
                helper.setText(R.id.updatanum, "");
            }

        }
    }

}
