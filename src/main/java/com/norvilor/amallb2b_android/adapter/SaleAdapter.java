package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.MallGGBean;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the message centre's promotion list: title, description and time; the unread dot shows
 * while the message's status is not "1" (read).
 */
public class SaleAdapter extends BaseQuickAdapter<MallGGBean.DataBeanXX, BaseViewHolder> {

    public SaleAdapter(int layoutResId, List<MallGGBean.DataBeanXX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGGBean.DataBeanXX item) {
        helper.setText(R.id.msg_title, item.getTitle())
                .setText(R.id.msg_desc, item.getDesc())
                .setText(R.id.msg_time, TimeUtil.TimeStamp2Date(item.getCreate_time()))
                .setVisible(R.id.msg_unread, !"1".equals(item.getStatus()));
    }
}
