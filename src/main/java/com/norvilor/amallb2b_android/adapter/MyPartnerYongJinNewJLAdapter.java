/*
 * Binds invitation reward records: a fixed reward label with an optional remark, a plus-signed
 * reward amount, the invitee name and the formatted creation time.
 */
package com.norvilor.amallb2b_android.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.CommissionReward;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPartnerYongJinNewJLAdapter extends BaseQuickAdapter<CommissionReward.Data.ListBean, BaseViewHolder> {
    public MyPartnerYongJinNewJLAdapter(int layoutResId, @Nullable List<CommissionReward.Data.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CommissionReward.Data.ListBean item) {
        // TextUtils.isEmpty treats null and an empty string alike, so parentheses appear only when
        // the remark has text. For example, remark A gives the label followed by (A).
        helper.setText(R.id.tv_name,"邀请注册奖励"+(!TextUtils.isEmpty(item.getPassiveInviteesRemarks())?"("+item.getPassiveInviteesRemarks()+")":"")).setText(R.id.tv_yongjin,"+"+item.getReward());
        helper.setText(R.id.tv_tid,item.getPassiveInviteesName());
        helper.setText(R.id.tv_time, TimeFormatUtils.getHavaTTime(item.getCreateTime()));
    }
}
