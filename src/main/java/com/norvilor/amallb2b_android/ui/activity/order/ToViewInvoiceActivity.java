/*
 * Shows the invoice details of one order: initView takes the order number from the intent and
 * requests that order, and the response callback fills the bound views. The views come from
 * ButterKnife.bind in onCreate, so the callback relies on that binding being done before a
 * response arrives. A personal invoice shows only its type and head. An enterprise invoice also
 * shows the tax number, bank, account, address and phone rows, and hides each row whose value is
 * empty.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.InvoiceInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;

import java.util.HashMap;

/**
 * 查看发票
 */
public class ToViewInvoiceActivity extends BaseActivity {

    /**
     * This and the view fields below are package-visible so the ViewBinder can assign them; they
     * are null before bind and after unbind.
     */
    TextView tvInvoiceType;
    TextView tvTvInvoiceName;
    TextView tvInvoiceNum;
    TextView tvBank;
    TextView tvBankCardNum;
    TextView tvEnterpriseAddress;
    TextView tvEnterpriseTel;
    /**
     * Group of enterprise-only rows; hidden for personal invoices.
     */
    LinearLayout llQiye;
    TextView tvInvoiceTopType;
    RelativeLayout rl_bank_name;
    RelativeLayout rl_bank_num;
    RelativeLayout rl_enterprise_address;
    RelativeLayout rl_enterprise_tel;
    /**
     * Order number from the "orderSn" intent extra; null if the extra is absent, and then sent as
     * a null map value.
     */
    private String orderSn;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("查看发票");
        orderSn = getIntent().getStringExtra("orderSn");
        orderItemFind();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_to_view_invoice;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks the views up in this activity's window, so it runs after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Sends a one-entry map keyed "orderSn" to findOrderByOrderSn and fills the views from the
     * reply; nothing is cached, so each call is a fresh request.
     */
    private void orderItemFind() {
        HashMap<String, String> orderItemFindWrap = new HashMap<>();
        orderItemFindWrap.put("orderSn", orderSn);
        getNetData(mBBMApiStores.findOrderByOrderSn(orderItemFindWrap),new ApiCallback<InvoiceInfoBean>(this, true, false) {
            @Override
            public void onSuccess(InvoiceInfoBean resultBean) {
                // When flag is false nothing is updated and the views keep their layout defaults.
                // A head type that is null, "" or "1" shows the ordinary VAT invoice label; any
                // other value, e.g. "2", shows the special VAT invoice label.
                if (resultBean.isFlag()){
                    //发票显示头部
                    tvInvoiceTopType.setText(resultBean.getData().getHeadType() == null||"".equals(resultBean.getData().getHeadType()) ?
                            "增值税普通发票":
                            "1".equals(resultBean.getData().getHeadType()) ?
                                    "增值税普通发票":
                                    "增值税专用发票");
                    //发票类型
                    if (resultBean.getData().getInvType() == 1) {//个人
                        // invType 1 means personal: the enterprise group is hidden and only the
                        // head is shown. Every other value, including 0, takes the enterprise
                        // branch.
                        llQiye.setVisibility(View.GONE);
                        tvInvoiceType.setText("个人");
                        tvTvInvoiceName.setText(resultBean.getData().getInvHead());
                    } else {//企业
                        llQiye.setVisibility(View.VISIBLE);
                        tvInvoiceType.setText("企业");
                        tvTvInvoiceName.setText(resultBean.getData().getInvHead());
                        tvInvoiceNum.setText(resultBean.getData().getInvTfn());
                        tvBank.setText(resultBean.getData().getBankOfDeposit());
                        tvBankCardNum.setText(resultBean.getData().getBankAccount());
                        tvEnterpriseAddress.setText(resultBean.getData().getFirmAddress());
                        tvEnterpriseTel.setText(resultBean.getData().getFirmPhone());
                        // TextUtils.isEmpty counts null as empty, so e.g. a bank account of "" or
                        // null sets the text to it but hides rl_bank_num.
                        rl_bank_name.setVisibility(TextUtils.isEmpty(resultBean.getData().getBankOfDeposit())? View.GONE:View.VISIBLE);
                        rl_bank_num.setVisibility(TextUtils.isEmpty(resultBean.getData().getBankAccount())? View.GONE:View.VISIBLE);
                        rl_enterprise_address.setVisibility(TextUtils.isEmpty(resultBean.getData().getFirmAddress())? View.GONE:View.VISIBLE);
                        rl_enterprise_tel.setVisibility(TextUtils.isEmpty(resultBean.getData().getFirmPhone())? View.GONE:View.VISIBLE);
                    }
                }
            }

            // Failures are ignored; the screen stays with its layout defaults.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
