/*
 * Renders each top-up amount option as a tile showing the amount in whole yuan, an optional bonus
 * worked out from the item's ratio, and a highlighted or plain look. The look is read from each
 * bean's choose flag, so a change to that flag shows only after the row is bound again. A status
 * of "0" means no bonus line.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.AcoinDrawItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ACoinDrawRecycleAdapter extends BaseQuickAdapter<AcoinDrawItemBean, BaseViewHolder> {

	public ACoinDrawRecycleAdapter(int layoutResId, @Nullable List<AcoinDrawItemBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, AcoinDrawItemBean item) {
		LinearLayout rewardsLinear = helper.getView(R.id.rewards_linear);
		TextView rewardsValue = helper.getView(R.id.rewards_value);
		TextView rewardsProportion = helper.getView(R.id.rewards_proportion);
		String status = item.getStatus();
		float money = item.getMoney();
		// The pattern rounds to a whole number with half-even rounding, so 99.5 shows "100" and
		// 100.5 also shows "100".
		DecimalFormat df1 = new DecimalFormat("##0");
		String moneyStr = df1.format(money);
		rewardsValue.setText(moneyStr+"元");
		if (status.equals("0")){
			rewardsProportion.setVisibility(View.GONE);
		}else {
			//可以赠送比例
			rewardsProportion.setVisibility(View.VISIBLE);
			float ratio = item.getRatio();
			DecimalFormat df2 = new DecimalFormat("##0.0");
			// The bonus is money times ratio with one decimal; for example 100 with a ratio of
			// 0.05 gives "5.0", shown as 赠送 5.0元.
			String reward = df2.format(money*(ratio));
			rewardsProportion.setText("赠送 "+reward+"元");
		}
		boolean choose = item.isChoose();
		if (!choose) {
			rewardsLinear.setBackground(mContext.getResources().getDrawable(R.mipmap.acoindraw));
			rewardsValue.setTextColor(mContext.getResources().getColor(R.color.color22222c));
			rewardsProportion.setTextColor(mContext.getResources().getColor(R.color.color22222c));
		}else if (choose){
			rewardsLinear.setBackground(mContext.getResources().getDrawable(R.mipmap.acoindraw_blue));
			rewardsValue.setTextColor(mContext.getResources().getColor(R.color.colorffffff));
			rewardsProportion.setTextColor(mContext.getResources().getColor(R.color.colorffffff));
		}

	}

}
