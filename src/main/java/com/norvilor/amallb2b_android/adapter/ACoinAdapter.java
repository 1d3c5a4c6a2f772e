/*
 * Binds each A-coin detail record to a list row; BaseQuickAdapter calls convert once per shown
 * item with a recycled view holder. The style and status strings pick which hint views show, along
 * with their text and color. The balance change is shown with a sign, and the add time is
 * formatted through TimeUtil. Every style branch sets the visibility of both hint views, so a
 * reused row never keeps the previous item's labels.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.property.ACoinBean;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ACoinAdapter extends BaseQuickAdapter<ACoinBean.DataBeanX.DetailBean.DataBean, BaseViewHolder> {

	/**
	 * The caller picks the row layout, which must hold every view id that convert looks up.
	 */
	public ACoinAdapter(int layoutResId, @Nullable List<ACoinBean.DataBeanX.DetailBean.DataBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ACoinBean.DataBeanX.DetailBean.DataBean item) {
		helper.setText(R.id.left_content_text,item.getDesc());
		TextView drawHintTv = helper.getView(R.id.draw_hint_tv);
		TextView serverFeeTv = helper.getView(R.id.server_fee_tv);
		// Style "2" is a withdrawal and style "1" a recharge. For any other style both hint
		// views are hidden.
		if (item.getStyle().equals("2")){
			//提现
			drawHintTv.setVisibility(View.VISIBLE);
			serverFeeTv.setVisibility(View.VISIBLE);
			// The fee string is joined as returned, so a fee of 2.5 reads (含服务费2.5元).
			serverFeeTv.setText("(含服务费"+item.getService_fee()+"元)");
			if (item.getStatus().equals("1")){//待处理
				drawHintTv.setText("(待处理)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.coloree4d4d));
			}else if (item.getStatus().equals("2")){//已通过
					drawHintTv.setText("(已通过)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.color3ac11c));
			}else {//已拒绝
					drawHintTv.setText("(已拒绝)");
					drawHintTv.setTextColor(mContext.getResources().getColor(R.color.coloree4d4d));
			}
		}else if (item.getStyle().equals("1")){
			//充值
			drawHintTv.setVisibility(View.VISIBLE);
			serverFeeTv.setVisibility(View.GONE);
			if (item.getStatus().equals("1")) {
				drawHintTv.setText("(充值失败)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.coloree4d4d));
			} else if (item.getStatus().equals("2")) {
				drawHintTv.setText("(充值已完成)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.color3ac11c));

			} else {
				drawHintTv.setText("(充值失败)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.coloree4d4d));
			}
		}else {
			drawHintTv.setVisibility(View.GONE);
			serverFeeTv.setVisibility(View.GONE);
		}
		// h_balance is a numeric string, and parseDouble throws on null or non-numeric text. Only
		// values above zero get a plus prefix: "12.00" shows "+12.00", while "0" and "-5" show
		// unchanged.
		if (Double.parseDouble(item.getH_balance())>0){
			helper.setText(R.id.right_money_text,"+"+item.getH_balance());
		}else {
			helper.setText(R.id.right_money_text,item.getH_balance());
		}

		helper.setText(R.id.left_time_text,TimeUtil.TimeStamp2Date(item.getAddtime()));

	}
}
