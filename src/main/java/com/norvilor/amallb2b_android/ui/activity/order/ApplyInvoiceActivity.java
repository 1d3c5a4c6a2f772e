/*
 * Collects invoice details for the order named by the "orderSn" intent extra and submits them. Two
 * bottom-sheet choices drive the form: the header type (1 ordinary VAT, 2 special VAT, kept in
 * invoiceTopType) and the invoice type (personal or enterprise). selectPosition records which list
 * the open dialog shows, so the shared select callback knows which choice it got. The confirm
 * button checks the fields the current combination needs. applyInv then posts them, and on success
 * it closes the screen and broadcasts refresh events.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.ModelListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.norvilor.amallb2b_android.view.BottomSelelctDialog;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class ApplyInvoiceActivity extends BaseActivity implements BottomSelelctDialog.SelectPositionListener {


    TextView tvInvoiceType;
    TextView tvInvoiceTopType;
    RelativeLayout rlInvoiceType;
    RelativeLayout rlInvoiceTopType;
    MyEditText etInvoicoName;
    MyEditText etInvoicoNum;
    MyEditText etBank;
    MyEditText etBankCardNum;
    MyEditText etEnterpriseAddress;
    MyEditText etEnterpriseTel;
    LinearLayout llEnterprise;
    TextView tvSure;
    /**
     * Invoice type choices: id "1" personal, id "2" enterprise.
     */
    private ArrayList<ModelListBean> list;
    /**
     * Header type choices: "1" ordinary VAT invoice, "2" special VAT invoice; the chosen number is
     * sent as headType.
     */
    private ArrayList<ModelListBean> invoicoTopList = new ArrayList<>();
    private String orderSn;
    /**
     * Set by select to the chosen invoice type; the request itself reads the invoice type back
     * from tvInvoiceType's text.
     */
    private int invoiceType = 1;//普通类型 个人 企业
    private int invoiceTopType = 1;//发票顶部 选择的类型间
    /**
     * Which list the next select call answers: 1 for header types, 2 for personal/enterprise. It
     * is set just before each dialog opens.
     */
    private int selectPosition = 1;


    @Override
    protected int bindLayout() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("申请发票");
        orderSn = getIntent().getStringExtra("orderSn");
        list = new ArrayList<>();
        list.add(new ModelListBean("1", "个人"));
        list.add(new ModelListBean("2", "企业"));

        invoicoTopList.add(new ModelListBean("1", "增值税普通发票"));

        invoicoTopList.add(new ModelListBean("2", "增值税专用发票"));

        // The form starts under ordinary VAT, where the bank and enterprise fields are shown as
        // optional.
        setHintMustBe(false);

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_invoice_type:
                // Personal/enterprise can be changed only under an ordinary VAT header; choosing
                // special VAT fixes it to enterprise in select.
                if (invoiceTopType == 1) {
                    selectPosition = 2;
                    showSelectDialog(list);
                }

                break;
            case R.id.rl_invoice_top_type:
                selectPosition = 1;
                showSelectDialog(invoicoTopList);
                break;
            // Personal needs only the title. Enterprise under ordinary VAT also needs the tax
            // number, and special VAT needs all six fields. The checks use untrimmed text, so
            // whitespace-only input counts as filled here and is then sent trimmed to an empty
            // string.
            case R.id.tv_sure:
                if (tvInvoiceType.getText().toString().trim().equals("个人")) {
                    if (TextUtils.isEmpty(etInvoicoName.getText().toString())) {
                        showToast("请完善发票信息");
                        return;
                    }
                    applyInv();
                } else {

                    if (invoiceTopType == 1) {
                        if (TextUtils.isEmpty(etInvoicoName.getText().toString())
                                || TextUtils.isEmpty(etInvoicoNum.getText().toString())) {
                            showToast("请完善发票信息");
                            return;
                        }
                        applyInv();
                    } else {
                        if (TextUtils.isEmpty(etInvoicoName.getText().toString())
                                || TextUtils.isEmpty(etInvoicoNum.getText().toString())
                                || TextUtils.isEmpty(etBank.getText().toString())
                                || TextUtils.isEmpty(etBankCardNum.getText().toString())
                                || TextUtils.isEmpty(etEnterpriseAddress.getText().toString())
                                || TextUtils.isEmpty(etEnterpriseTel.getText().toString())) {
                            showToast("请完善发票信息");
                            return;
                        }
                        applyInv();
                    }
                }


                break;
        }
    }

    private void showSelectDialog(ArrayList<ModelListBean> list) {
        // Closes the soft keyboard before the bottom sheet appears.
        dismissKeyBoard(this);
        BottomSelelctDialog dialog = new BottomSelelctDialog(this, list, this);
        dialog.show();
    }

    /**
     * The cast requires the context to be an Activity. peekDecorView returns null before the
     * window's decor exists, and then nothing is hidden. Otherwise the keyboard tied to that
     * window token is dismissed.
     */
    public static void dismissKeyBoard(Context context) {
        Activity activity = (Activity) context;
        View view = activity.getWindow().peekDecorView();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The branch follows selectPosition, not the type value. The same type 2 means special VAT
     * after the header dialog but enterprise after the invoice type dialog.
     */
    @Override
    public void select(int type, String name) {
        if (selectPosition == 1) {
            invoiceTopType = type;
            // Ordinary VAT: restores the arrow that marks the invoice type as choosable and shows
            // the enterprise block only if enterprise is already displayed. It also marks the bank
            // and address fields as optional.
            if (type == 1) {
                //普通发票 则可以选择
                Drawable drawableRight = getResources().getDrawable(R.mipmap.arrow_right_gray);
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size first.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvInvoiceType.setCompoundDrawables(null, null, drawableRight, null);
                llEnterprise.setVisibility(tvInvoiceType.getText().toString().equals("企业") ? View.VISIBLE : View.GONE);
                tvInvoiceTopType.setText(name);
                setHintMustBe(false);
            } else {
                // Special VAT: forces enterprise, removes the arrow because the type can no longer
                // be chosen, and shows the enterprise fields as required.
                invoiceType = 2;
                tvInvoiceType.setText("企业");
                tvInvoiceTopType.setText(name);
                tvInvoiceType.setCompoundDrawables(null, null, null, null);
                llEnterprise.setVisibility(tvInvoiceType.getText().toString().equals("企业") ? View.VISIBLE : View.GONE);
                setHintMustBe(true);

            }
        } else {
            // Invoice type dialog: the enterprise block is shown only for "企业".
            invoiceType = type;
            llEnterprise.setVisibility(name.equals("企业") ? View.VISIBLE : View.GONE);
            tvInvoiceType.setText(name);
        }
    }

    /**
     * Changes only the hint text; whether a field is actually required is decided by the checks in
     * onViewClicked.
     */
    private void setHintMustBe(boolean isRequired) {
        if (isRequired) {
            etBank.setHint("输入开户银行");
            etBankCardNum.setHint("输入银行账号");
            etEnterpriseAddress.setHint("输入企业地址");
            etEnterpriseTel.setHint("输入企业电话");
        } else {
            etBank.setHint("输入开户银行(非必填)");
            etBankCardNum.setHint("输入银行账号(非必填)");
            etEnterpriseAddress.setHint("输入企业地址(非必填)");
            etEnterpriseTel.setHint("输入企业电话(非必填)");
        }


    }

    private void applyInv() {
        // Sends trimmed field values, with blank ones as empty strings. invType is "2" when the
        // displayed type is enterprise and "1" otherwise, and headType is invoiceTopType as text.
        // For example, enterprise under special VAT sends invType 2 and headType 2.
        RequestBuilder requestBuilder = RequestBuilder.create()
                .putRequestParams("orderSn", orderSn)
                .putRequestParams("invHead", etInvoicoName.getText().toString().trim())
                .putRequestParams("invTfn", TextUtils.isEmpty(etInvoicoNum.getText().toString().trim()) ? "" : etInvoicoNum.getText().toString().trim())
                .putRequestParams("firmAddress", TextUtils.isEmpty(etEnterpriseAddress.getText().toString().trim()) ? "" : etEnterpriseAddress.getText().toString().trim())
                .putRequestParams("firmPhone", TextUtils.isEmpty(etEnterpriseTel.getText().toString().trim()) ? "" : etEnterpriseTel.getText().toString().trim())
                .putRequestParams("invType", tvInvoiceType.getText().toString().equals("企业") ? "2" : "1")
                .putRequestParams("headType", "" + invoiceTopType)
                .putRequestParams("bankAccount", TextUtils.isEmpty(etBankCardNum.getText().toString().trim()) ? "" : etBankCardNum.getText().toString().trim())
                .putRequestParams("bankOfDeposit", TextUtils.isEmpty(etBank.getText().toString().trim()) ? "" : etBank.getText().toString().trim());

        // On success the screen closes and subscribers to the "refreshOrder" and
        // "refreshOrderDetails" tags are told to reload. A false flag shows the server message and
        // keeps the form open, and network failures are not reported.
        getNetData(mBBMApiStores.applyInv(requestBuilder.build()), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isFlag()) {
                    finish();
                    EventBus.getDefault().post(new PublicBean(), "refreshOrder");
                    EventBus.getDefault().post(new PublicBean(), "refreshOrderDetails");
                    showToast("提交成功");
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }
}
