/*
 * Binds one bill-history row: the creation time formatted by TimeFormatUtils, a signed amount with
 * an income or expense label, and a business-type caption. The tag field decides direction and
 * colour, and the business code string picks the caption from a fixed table in which several pairs
 * of codes share one caption. Codes not in the table show a caption telling the user the app
 * version is too old to display the entry.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.BillListBean;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TransactionDetailsAdapter extends BaseQuickAdapter<BillListBean.DataBean.ListBean, BaseViewHolder> {
    public TransactionDetailsAdapter(int layoutResId, List<BillListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_time,TimeFormatUtils.getHavaTTime(item.getCreateTime()));
        TextView tv_money= helper.getView(R.id.tv_money);
        TextView tv_in_out= helper.getView(R.id.tv_in_out);
        // Only tag "1" counts as income: red text and a "+" prefix, e.g. money "12.50" shows
        // "+12.50". Every other tag, including an empty one, is shown as a black expense with "-".
        if (item.getTag().equals("1")){
            tv_money.setTextColor(Color.parseColor("#ee3b3b"));
            tv_in_out.setTextColor(Color.parseColor("#ee3b3b"));
            tv_money.setText("+"+item.getMoney());
            tv_in_out.setText("收入");
        }else {
            tv_money.setTextColor(Color.parseColor("#000000"));
            tv_in_out.setTextColor(Color.parseColor("#000000"));
            tv_money.setText("-"+item.getMoney());
            tv_in_out.setText("支出");
        }

        // Switching on a String compares with equals, so codes must match exactly, e.g. "01" or "
        // 1" falls through to default.
        switch (item.getBusiness()){
            case "1":
                helper.setText(R.id.tv_bill_business,"订单支出");
                break;
            case "2":
                helper.setText(R.id.tv_bill_business,"订单代收");
                break;
            case "3":
                helper.setText(R.id.tv_bill_business,"订单代付");
                break;
            case "4":
                helper.setText(R.id.tv_bill_business,"订单收入");
                break;
            case "5":
                helper.setText(R.id.tv_bill_business,"订单返利");
                break;
            // Paired codes map to the same caption, e.g. both "6" and "7" show the group-buy
            // deposit caption; the pair is not distinguished here, so direction comes only from
            // the tag above.
            case "6":
            case "7":
                helper.setText(R.id.tv_bill_business,"团购定金");
                break;
            case "8":
            case "9":
                helper.setText(R.id.tv_bill_business,"团购尾款");
                break;
            case "10":
            case "11":
                helper.setText(R.id.tv_bill_business,"会员开通");
                break;
            case "12":
            case "13":
                helper.setText(R.id.tv_bill_business,"会员续费");
                break;
            case "14":
            case "15":
                helper.setText(R.id.tv_bill_business,"店铺开通");
                break;
            case "16":
            case "17":
                helper.setText(R.id.tv_bill_business,"新业务开通");
                break;
            case "18":
            case "19":
                helper.setText(R.id.tv_bill_business,"店铺续约");
                break;
            case "20":
            case "21":
                helper.setText(R.id.tv_bill_business,"店铺重新开通");
                break;
            case "22":
                helper.setText(R.id.tv_bill_business,"余额提现");
                break;
            // Codes 23 and 27 are not adjacent but share the recharge caption.
            case "23":
            case "27":
                helper.setText(R.id.tv_bill_business,"充值");
                break;
            case "24":
            case "25":
                helper.setText(R.id.tv_bill_business,"团购定金退款");
                break;
            case "26":
                helper.setText(R.id.tv_bill_business,"提现失败");
                break;
            case "28":
                helper.setText(R.id.tv_bill_business,"余额提现服务费收入");
                break;
            case "29":
                helper.setText(R.id.tv_bill_business,"余额提现失败,服务费退回");
                break;
            case "30":
                helper.setText(R.id.tv_bill_business,"平台补贴");
                break;
            case "31":
                helper.setText(R.id.tv_bill_business,"提现");
                break;
            case "32":
                helper.setText(R.id.tv_bill_business,"冲销");
                break;
            case "33":
                helper.setText(R.id.tv_bill_business,"合伙人活动收入");
                break;
            // Any unlisted code, such as "34", lands here rather than leaving the previous row's
            // caption in the recycled view.
            default:
                helper.setText(R.id.tv_bill_business,"APP版本较低无法显示");
                break;
        }
    }
}
