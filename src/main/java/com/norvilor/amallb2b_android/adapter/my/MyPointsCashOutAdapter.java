/*
 * Shows each withdrawal level as an amount in yuan. The chosen level is marked by its background,
 * taken from the bean's choose flag.
 */
package com.norvilor.amallb2b_android.adapter.my;

import com.norvilor.amallb2b_android.bean.my.TaskWithdrawProportionBean;
import com.norvilor.amallb2b_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 提现档位：金额，选中的档位高亮
 */
public class MyPointsCashOutAdapter extends BaseQuickAdapter<TaskWithdrawProportionBean.LimitBean, BaseViewHolder> {

    public MyPointsCashOutAdapter(List<TaskWithdrawProportionBean.LimitBean> data) {
        super(R.layout.item_mypointscashout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskWithdrawProportionBean.LimitBean item) {
        // A level priced 50 shows 50元.
        helper.setText(R.id.price, item.getPrice() + "元");
        // 选中的档位用选中底色，其余恢复未选底色（行会复用）
        helper.getView(R.id.price).setBackgroundResource(item.isChoose() ? R.drawable.shape_corner_6_solid_f23030 : R.drawable.shape_corner_6_solid_d8d8d8);
    }
}
