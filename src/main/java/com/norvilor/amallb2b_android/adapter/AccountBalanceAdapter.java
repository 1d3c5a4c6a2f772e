/*
 * Fills a balance-detail row from one record, always using the account_balance_list layout. The
 * amount's sign is read from its first character. The service-fee note appears only when the fee
 * is positive. The style and status strings pick the hint text and color, and the time comes from
 * TimeUtil. Neither hint view has its visibility changed, so the layout's own visibility applies.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.property.AccountBalanceBean;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccountBalanceAdapter extends BaseQuickAdapter<AccountBalanceBean.DataBeanX.DetailBean.DataBean, BaseViewHolder> {
	public AccountBalanceAdapter(@Nullable List<AccountBalanceBean.DataBeanX.DetailBean.DataBean> data) {
		super(R.layout.account_balance_list,data);
	}

	@Override
	protected void convert(BaseViewHolder helper, AccountBalanceBean.DataBeanX.DetailBean.DataBean item) {
		helper.setText(R.id.left_content_text,item.getDesc());
		TextView drawHintTv = helper.getView(R.id.draw_hint_tv);
		TextView serverFeeTv = helper.getView(R.id.server_fee_tv);
		// substring(0, 1) throws on an empty string. "-3.00" is shown unchanged, while "3.00"
		// becomes "+3.00", and so does "0".
		String substring = item.getH_balance().substring(0, 1);
		if (substring.equals("-")){
			//负的
			helper.setText(R.id.right_money_text,item.getH_balance());
		}else {
			//正的
			helper.setText(R.id.right_money_text,"+"+item.getH_balance());
		}
		helper.setText(R.id.left_time_text,TimeUtil.TimeStamp2Date(item.getAddtime()));
		// Clearing the text when the fee is zero stops a reused row from showing an earlier item's
		// fee.
		if (item.getService_fee()>0){
			serverFeeTv.setText("(含服务费"+item.getService_fee()+"元)");
		}else {
			serverFeeTv.setText("");
		}
		// Styles "1" and "3" share the recharge texts.
		if (item.getStyle().equals("2")){
			//提现
			if (item.getStatus().equals("1")){//待处理
				drawHintTv.setText("(待处理)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.coloree4d4d));
			}else if (item.getStatus().equals("2")){//已通过
				drawHintTv.setText("(已通过)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.color3ac11c));
			}else{//已拒绝
				drawHintTv.setText("(已拒绝)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.coloree4d4d));
			}
		}else if (item.getStyle().equals("1")||item.getStyle().equals("3")){
			//充值
			if (item.getStatus().equals("1")){//待付款
				drawHintTv.setText("(待付款)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.coloree4d4d));
			}else if (item.getStatus().equals("2")){
				drawHintTv.setText("(充值成功)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.color3ac11c));
			}else if (item.getStatus().equals("3")){
				drawHintTv.setText("(充值失败)");
				drawHintTv.setTextColor(mContext.getResources().getColor(R.color.coloree4d4d));
			}
		}else {
			//其他
			drawHintTv.setText("");
			drawHintTv.setTextColor(mContext.getResources().getColor(R.color.colorffffff));
		}
	}
}
