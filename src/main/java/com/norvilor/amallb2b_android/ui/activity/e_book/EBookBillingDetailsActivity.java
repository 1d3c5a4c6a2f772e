/*
 * Shows one electronic-account transaction passed in through the intent and, for two transaction
 * codes, lets the user open the related order. initView reads the "orderInfo" parcelable, fills
 * the text views and decides which rows are visible. A tap on the associated-order row calls one
 * of two lookup methods, chosen by the transaction code. Each lookup sends the original
 * transaction serial to the server and, when an order number comes back, fills goodsList and
 * starts OrderDetailsActivity with it. The remaining BaseActivity hooks are left empty.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EBookTransactionListBean;
import com.norvilor.amallb2b_android.bean.OrderFindAppListBean;
import com.norvilor.amallb2b_android.bean.TlOrderDetails;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.order.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: EBookBillingDetailsActivity
 * @Description: 电子账户-明细详情
 */
public class EBookBillingDetailsActivity extends BaseActivity {

    TextView tvBillingTitle;
    TextView tv_money;
    TextView tv_type;
    TextView tv_time;
    TextView tv_order_num;
    TextView tv_account_name;
    TextView tv_account_num;
    TextView tv_qc_money;
    TextView tv_qm_money;
    LinearLayout ll_liushui;
    View view_liushui;
    LinearLayout ll_associated_order;

    /**
     * Set once in initView from the intent; the click listener and both lookups read it later, so
     * it must not be null.
     */
    private EBookTransactionListBean.DataBean.AcctArrayBean orderInfo;//交易流水
    /**
     * Declared as ArrayList and never reassigned, which is what lets the lookups cast it to
     * ArrayList when putting it into the intent.
     */
    private List<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean> goodsList = new ArrayList<>();//商品列表


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("明细详情");
        // A missing "orderInfo" extra leaves this null, and the next line then throws.
        orderInfo = getIntent().getParcelableExtra("orderInfo");

        tvBillingTitle.setText(orderInfo.getTranName());
        // Only "C" (income, shown with a plus sign) and "D" (expense, shown with a minus sign) are
        // handled; any other flag leaves the amount and type views as the layout defines them, and
        // a null flag throws.
        if (orderInfo.getDrCrFlag().equals("C")) {
            tv_money.setText("+" + orderInfo.getAcctAmt());
            tv_type.setText("收入");
        } else if (orderInfo.getDrCrFlag().equals("D")) {
            tv_money.setText("-" + orderInfo.getAcctAmt());
            tv_type.setText("支出");
        }
        // getOriTranDate must hold at least 14 characters. A shorter or null value throws before
        // anything is set on tv_time.
        String time = orderInfo.getOriTranDate().substring(0, 4) + "-"
                + orderInfo.getOriTranDate().substring(4, 6) + "-"
                + orderInfo.getOriTranDate().substring(6, 8) + "　"
                + orderInfo.getOriTranDate().substring(8, 10) + ":"
                + orderInfo.getOriTranDate().substring(10, 12) + ":"
                + orderInfo.getOriTranDate().substring(12, 14);
        // The source string is read as fixed-width fields: characters 0-3, 4-5 and 6-7 joined by
        // hyphens, then a full-width space, then 8-9, 10-11 and 12-13 joined by colons; anything
        // past the fourteenth character is ignored.
        tv_time.setText(time);

        // The serial-number row and its divider share one rule: both are hidden when the original
        // serial is null or empty.
        ll_liushui.setVisibility(TextUtils.isEmpty(orderInfo.getOriTranSeqNo()) ? View.GONE : View.VISIBLE);
        view_liushui.setVisibility(TextUtils.isEmpty(orderInfo.getOriTranSeqNo()) ? View.GONE : View.VISIBLE);

        // Only codes EP1011 and EP1005 show the associated-order row, matching the two branches of
        // the click listener below; a null code throws here.
        ll_associated_order.setVisibility((orderInfo.getTranCode().equals("EP1011") || orderInfo.getTranCode().equals("EP1005")) ? View.VISIBLE : View.GONE);

        // Set even when its row is hidden, so an empty serial simply shows nothing.
        tv_order_num.setText(orderInfo.getOriTranSeqNo());

        tv_account_name.setText(orderInfo.getAcctName());
        tv_account_num.setText(orderInfo.getClntAcctNo());
        tv_qc_money.setText("¥" + orderInfo.getOpenBal());
        tv_qm_money.setText("¥" + orderInfo.getCloseBal());

        // EP1011 looks up the order by transaction serial and EP1005 by payment serial; both pass
        // the same original serial.
        ll_associated_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfo.getTranCode().equals("EP1011")) {
                    findOrderByTlSerial(orderInfo.getOriTranSeqNo());
                } else if (orderInfo.getTranCode().equals("EP1005")) {
                    findOrderByTlPaySerial(orderInfo.getOriTranSeqNo());
                }
            }
        });

    }

    /**
     * On a response with flag set and a non-empty order number, replaces goodsList with the
     * returned items and opens OrderDetailsActivity with the order number, an isFromEBook marker
     * and the item list. A false flag shows the server message instead, and a true flag with an
     * empty order number does nothing.
     */
    private void findOrderByTlSerial(String tlSerial) {
        getNetData(mBBMApiStores.findOrderByTlSerial(tlSerial),
                new ApiCallback<TlOrderDetails>(EBookBillingDetailsActivity.this, true, false) {
                    @Override
                    public void onSuccess(TlOrderDetails tlOrderDetails) {
                        if (tlOrderDetails.isFlag()) {
                            if (!TextUtils.isEmpty(tlOrderDetails.getData().getOrderSn())) {
                                // Clearing first keeps a second tap from appending the same items
                                // twice.
                                goodsList.clear();
                                goodsList.addAll(tlOrderDetails.getData().getOrderGoodsItemList());
                                Intent intent = new Intent(EBookBillingDetailsActivity.this, OrderDetailsActivity.class);
                                intent.putExtra("orderId", tlOrderDetails.getData().getOrderSn());
                                intent.putExtra("isFromEBook", true);
                                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) goodsList);
                                startActivity(intent);
                            }
                        } else {
                            showToast(tlOrderDetails.getMessage());
                        }
                    }

                    // Left empty, so a failed request opens nothing from this method.
                    @Override
                    public void onFailure(ApiException e) {

                    }
                }
        );
    }

    /**
     * Follows the same steps as findOrderByTlSerial and differs only in the server call; the
     * intent extras they build are identical, so a change to one belongs in both.
     */
    private void findOrderByTlPaySerial(String tlSerial) {
        getNetData(mBBMApiStores.findOrderByTlPaySerial(tlSerial),
                new ApiCallback<TlOrderDetails>(EBookBillingDetailsActivity.this, true, false) {
                    @Override
                    public void onSuccess(TlOrderDetails tlOrderDetails) {
                        if (tlOrderDetails.isFlag()) {
                            if (!TextUtils.isEmpty(tlOrderDetails.getData().getOrderSn())) {
                                goodsList.clear();
                                goodsList.addAll(tlOrderDetails.getData().getOrderGoodsItemList());
                                Intent intent = new Intent(EBookBillingDetailsActivity.this, OrderDetailsActivity.class);
                                intent.putExtra("orderId", tlOrderDetails.getData().getOrderSn());
                                intent.putExtra("isFromEBook", true);
                                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) goodsList);
                                startActivity(intent);
                            }
                        } else {
                            showToast(tlOrderDetails.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                }
        );
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_ebook_billing_details;
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }
}
