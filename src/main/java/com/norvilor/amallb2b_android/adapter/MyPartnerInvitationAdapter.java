/*
 * Binds partner invitation rows: a name with an optional remark, the mobile number and a creation
 * time formatted by TimeFormatUtils.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.PartnerListInfoBean;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPartnerInvitationAdapter extends BaseQuickAdapter<PartnerListInfoBean.DataBean.ListBean, BaseViewHolder> {
    public MyPartnerInvitationAdapter(int layoutResId, @Nullable List<PartnerListInfoBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PartnerListInfoBean.DataBean.ListBean item) {
        // Taps on these four views go to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.rl_partner_call,R.id.rl_partner_wx,R.id.tv_note,R.id.ll_partner_goods);
        // Only a null remark is omitted; an empty remark still adds the parentheses. For example,
        // user01 with remark VIP gives user01(VIP).
        helper.setText(R.id.tv_name,item.getUpstreamRemark()==null?item.getUsername():item.getUsername()+"("+item.getUpstreamRemark()+")");
        helper.setText(R.id.tv_tel,item.getMobile());
        helper.setText(R.id.tv_time, TimeFormatUtils.getHavaTTime(item.getCreateTime()));

    }
}
