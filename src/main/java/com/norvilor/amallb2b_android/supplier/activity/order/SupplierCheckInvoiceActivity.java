/*
 * Read-only screen that shows an order's invoice: the invoice object arrives as a serializable
 * intent extra, and its company, code, address, phone, bank and account number are copied into
 * labelled rows.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderDetailBean;

public class SupplierCheckInvoiceActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    SuperTextView mCompany;
    SuperTextView mCode;
    SuperTextView mAddress;
    SuperTextView mPhone;
    SuperTextView mPayBank;
    SuperTextView mBankNum;
    private SupplierOrderDetailBean.InvoiceBean mData;
    /**
     * Intent extra key; callers must put a SupplierOrderDetailBean.InvoiceBean under it, since
     * initView calls getters on it without a null check.
     */
    public static String invoice = "invoice";

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_check_invoice;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mData = (SupplierOrderDetailBean.InvoiceBean) getIntent().getSerializableExtra(invoice);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("查看发票");
        mCompany.setCenterString(mData.getCompany());
        mCode.setCenterString(mData.getCode());
        mAddress.setCenterString(mData.getAddress());
        mPhone.setCenterString(mData.getPhone());
        mPayBank.setCenterString(mData.getPay_bank());
        mBankNum.setCenterString(mData.getBank_num());
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields through the generated ViewBinder after the base setup in
        // super.onCreate.
        ButterKnife.bind(this);
    }


    /**
     * Wired only to the back button; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
