/*
 * Fills each forward row of the given layout from a ZfListBean: the avatar through the shared
 * head-image loader, then the username, the time and the added words.
 */
package com.norvilor.amallb2b_android.warmcircle.adapter.atopline;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.warmcircle.bean.topline.TopLineDetailsBean;

import java.util.List;

/** The forwards of a headline: who, when and the words they added. */
public class TransmitAdapter extends BaseQuickAdapter<TopLineDetailsBean.DataBeanX.ZfListBean, BaseViewHolder> {

    public TransmitAdapter(int layoutResId, List<TopLineDetailsBean.DataBeanX.ZfListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopLineDetailsBean.DataBeanX.ZfListBean item) {
        GlideUtils.loadingHeadImages(mContext, item.getHead_pic(), helper.getView(R.id.autho_image));
        // BaseViewHolder.setText returns the holder, which lets the three texts chain; con holds
        // the forwarder's added words.
        helper.setText(R.id.autho_name_text, item.getUsername())
                .setText(R.id.play_time_text, item.getTimes())
                .setText(R.id.transmit_content_text, item.getCon());
    }
}
