/*
 * Shows a single commission withdrawal record that the caller passes in the Intent. onCreate binds
 * the widget fields, and initView reads the record and copies its name, bank details, time,
 * service charge and ratio, remaining amount and withdrawal number into the text views. The status
 * code picks both the status label and the sign in front of the amount. Nothing is loaded from
 * elsewhere, so the data hooks stay empty.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.CommissionWithdrawal;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;

/**
 * <p>
 *     佣金提现明细
 * </p>
 */

public class YJDetailsActivity extends BaseActivity {

    /**
     * Filled by YJDetailsActivity$$ViewBinder, which writes these fields directly; that is why
     * they are package-visible and not final.
     */
    TextView tvBillingTitle;
    TextView tvMoney;
    TextView tvBankCardPerson;
    TextView tvBankCardNum;
    TextView tvTime;
    TextView tvServiceMoney;
    LinearLayout llOrder;
    TextView tvStatus;
    LinearLayout llAllOrder;
    TextView tvSyMoney;
    TextView tvWithdrawalId;

    TextView tvBankCardName;
    TextView tvServiceBl;
    /**
     * Null until initView reads it from the Intent; every text set in initView comes from it.
     */
    private CommissionWithdrawal.DataBean.ListBean listBean;

    @Override

    protected int bindLayout() {
        return R.layout.activity_yj_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks views up in this activity's window, so it has to follow
        // super.onCreate and the layout being in place.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("佣金明细");
        Intent intent = getIntent();
        // The caller must put the record under the key "infoDetails"; every line below
        // dereferences it.
        listBean=intent.getParcelableExtra("infoDetails");
        tvBillingTitle.setText("佣金提现");
        tvBankCardPerson.setText(listBean.getName());
        tvBankCardNum.setText(listBean.getBankCode());
        tvBankCardName.setText(listBean.getBankName());
        tvTime.setText(TimeFormatUtils.getHavaTTime(listBean.getCreateTime()));
        tvServiceMoney.setText(listBean.getServiceMoney());
        tvServiceBl.setText(listBean.getServiceRatio());

        // Status "1" (pending) and "2" (withdrawal succeeded) show the amount with a minus sign,
        // while "3" (withdrawal failed) shows it with a plus, so money "100" with status "3"
        // displays "+100". Any other code matches no case and leaves the status and amount views
        // as the layout set them.
        switch (listBean.getStatus()) {
            case "1":
                tvStatus.setText("待处理");
                tvMoney.setText("-"+listBean.getMoney());
                break;
            case "2":
                tvStatus.setText("提现成功");
                tvMoney.setText("-"+listBean.getMoney());
                break;
            case "3":
                tvStatus.setText("提现失败");
                tvMoney.setText("+"+listBean.getMoney());
                break;
        }


        tvSyMoney.setText(listBean.getSurplusMoney());
        tvWithdrawalId.setText(listBean.getWithdrawSn());
    }

    /**
     * Left empty: everything this screen displays is taken from the Intent in initView.
     */
    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }


}
