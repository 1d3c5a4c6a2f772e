/*
 * A BaseQuickAdapter that fills each row of the given layout from a ZanListBean with the liker's
 * avatar and username.
 */
package com.norvilor.amallb2b_android.warmcircle.adapter.atopline;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.warmcircle.bean.topline.TopLineDetailsBean;

import java.util.List;

/** The users who liked a headline. */
public class PraiseAdapter extends BaseQuickAdapter<TopLineDetailsBean.DataBeanX.ZanListBean, BaseViewHolder> {

    public PraiseAdapter(int layoutResId, List<TopLineDetailsBean.DataBeanX.ZanListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopLineDetailsBean.DataBeanX.ZanListBean item) {
        // Avatars go through GlideUtils.loadingHeadImages, the same head-image loader the comment
        // and forward rows use.
        GlideUtils.loadingHeadImages(mContext, item.getHead_pic(), helper.getView(R.id.autho_image));
        helper.setText(R.id.autho_name_text, item.getUsername());
    }
}
