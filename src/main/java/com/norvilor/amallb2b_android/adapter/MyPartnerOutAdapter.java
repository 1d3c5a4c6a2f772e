/*
 * Lists withdrawal records, showing the withdrawal kind, the formatted creation time, a status
 * label and the amount signed by outcome.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.CommissionWithdrawal;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPartnerOutAdapter extends BaseQuickAdapter<CommissionWithdrawal.DataBean.ListBean, BaseViewHolder> {
    //1待处理、2通过、3不通过
    public MyPartnerOutAdapter(int layoutResId, @Nullable List<CommissionWithdrawal.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionWithdrawal.DataBean.ListBean item) {
        // Withdraw type "2" labels the row as a commission withdrawal; every other value labels it
        // as a balance withdrawal.
        helper.setText(R.id.tv_name,(item.getWithdrawType().equals("2") ? "佣金提现" : "余额提现"));
        helper.setText(R.id.tv_time, TimeFormatUtils.getHavaTTime(item.getCreateTime()));
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_money = helper.getView(R.id.tv_money);
        // For money 50, pending and successful withdrawals show -50 and a failed one shows +50.
        // Other status strings leave both views with text from the holder's previous bind.
        switch (item.getStatus()){
            case "1":
                tv_type.setText("待处理");
                tv_money.setText("-"+item.getMoney());
                break;
            case "2":
                tv_type.setText("提现成功");
                tv_money.setText("-"+item.getMoney());
                break;
            case "3":
                tv_type.setText("提现失败");
                tv_money.setText("+"+item.getMoney());
                break;
        }
    }
}
