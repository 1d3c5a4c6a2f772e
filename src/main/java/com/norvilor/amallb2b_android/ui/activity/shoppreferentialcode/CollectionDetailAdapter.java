/*
 * Renders each ticket record as one SuperTextView row: user name at top left, the code after a
 * label at bottom left, and the formatted creation time at bottom right.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.bean.UseTicketCodeBean;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectionDetailAdapter extends BaseQuickAdapter<UseTicketCodeBean.DataBeanX.DataBean, BaseViewHolder> {
    public CollectionDetailAdapter(@Nullable List<UseTicketCodeBean.DataBeanX.DataBean> data) {
        super(R.layout.item_collectiondetail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UseTicketCodeBean.DataBeanX.DataBean item) {
        SuperTextView superTextView = helper.getView(R.id.superTextView);
        // Each item must carry a user and a ticket; create_time is turned into a string by
        // concatenation before TimeUtil formats it.
        superTextView.setLeftTopString(item.getUser().getUsername())
                .setLeftBottomString("优惠码   " + item.getTicket().getCode())
                .setRightBottomString("领取时间：" + TimeUtil.TimeStamp3Date(item.getCreate_time() + "") + "");

    }
}
