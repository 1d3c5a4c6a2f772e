/*
 * Shows one account transaction per row: a formatted timestamp, the closing balance after "余额",
 * the transaction name and a signed amount. The sign, the amount's text colour and the icon all
 * come from getDrCrFlag, where "C" gives a plus and the recharge icon and "D" gives a minus and
 * the pay icon.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.EBookTransactionListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EBookTransactionDetailsAdapter extends BaseQuickAdapter<EBookTransactionListBean.DataBean.AcctArrayBean, BaseViewHolder> {


    public EBookTransactionDetailsAdapter(int layoutResId, List<EBookTransactionListBean.DataBean.AcctArrayBean> arrayBeanList) {
        super(layoutResId, arrayBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, EBookTransactionListBean.DataBean.AcctArrayBean item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView iv_pay = helper.getView(R.id.iv_pay);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_yue = helper.getView(R.id.tv_yue);
        // The timestamp below is cut at the fixed offsets 0-4, 4-6, 6-8, 8-10, 10-12 and 12-14. A
        // value shaped yyyyMMddHHmmss therefore prints as yyyy-MM-dd, a space, then HH:mm:ss, and
        // any characters past the fourteenth are dropped.
        TextView tv_pay_method = helper.getView(R.id.tv_pay_method);
        // Reads the first 14 characters of getOriTranDate; a shorter value throws
        // StringIndexOutOfBoundsException. Date and time are separated by a full-width space.
        tv_time.setText(item.getOriTranDate().substring(0, 4) + "-" + item.getOriTranDate().substring(4, 6) + "-"
                + item.getOriTranDate().substring(6, 8) + "　" + item.getOriTranDate().substring(8, 10) + ":"
                + item.getOriTranDate().substring(10, 12) + ":" + item.getOriTranDate().substring(12, 14));
        tv_yue.setText("余额" + item.getCloseBal());
        tv_pay_method.setText(item.getTranName());
        // getAcctAmt is printed as given, so the sign comes from the flag alone. A flag other than
        // "C" or "D" sets none of the amount's colour, text or icon, so those views keep whatever
        // they last showed.
        if (item.getDrCrFlag().equals("C")) {
            tv_money.setTextColor(Color.parseColor("#E8B03F"));
            tv_money.setText("+" + item.getAcctAmt());
            iv_pay.setImageResource(R.mipmap.ebook_recharge);
        } else if (item.getDrCrFlag().equals("D")) {
            tv_money.setTextColor(Color.parseColor("#2A2A2A"));
            tv_money.setText("-" + item.getAcctAmt());
            iv_pay.setImageResource(R.mipmap.ebook_pay);
        }
    }
}
