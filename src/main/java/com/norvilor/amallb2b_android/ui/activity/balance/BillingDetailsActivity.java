/*
 * Shows one bill entry passed in the launching Intent. initView reads the entry from the
 * "goodsInfo" extra and a separate "type" extra. The entry's business code picks the text for the
 * title and business views, while type picks which of two panels becomes visible. For types "22",
 * "26", "28" and "29", the llTixian panel is shown and findWithdrawBySn fills it asynchronously
 * from a request keyed by the entry's order number. Any other type fills the llCommon panel
 * straight from the entry. The view fields are assigned by the generated ViewBinder through
 * ButterKnife.bind in onCreate.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BillListBean;
import com.norvilor.amallb2b_android.bean.BillTiXianBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;

/**
 * 账单明细
 */
public class BillingDetailsActivity extends BaseActivity {
    /**
     * These fields are package-private and unannotated because the generated binder assigns them
     * directly. They are non-null only between bind and unbind.
     */
    TextView tvBillingTitle;
    TextView tvMoney;
    TextView tvType;
    TextView tvBusiness;
    TextView tvTime;
    TextView tvTid;
    TextView tvAllTid;
    LinearLayout llAllOrder;
    LinearLayout llOrder;
    LinearLayout llRemark;
    TextView tvRemark;
    LinearLayout llCommon;
    LinearLayout llTixian;

    /**
     * This second group is written only in findWithdrawBySn's success callback, apart from
     * tv_business_tixian, which the business switch also sets.
     */
    TextView tv_type_tixian;
    TextView tv_tid_tixian;
    TextView tv_status_tixian;
    TextView tv_time_tixian;
    TextView tv_username_tixian;
    TextView tv_bank_code_tixian;

    TextView tv_bank_name_tixian;
    TextView tv_service_money_tixian;
    TextView tv_bank_name_zhi_tixian;
    TextView tv_business_tixian;
    TextView tv_real_money_tixian;
    LinearLayout ll_status_tixian;

    /**
     * Set once in initView and read again by the network callback for sign, money and time, so it
     * must be assigned before findWithdrawBySn runs.
     */
    private BillListBean.DataBean.ListBean listBean;

    @Override
    protected int bindLayout() {
        return R.layout.activity_billing_details;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("账单明细");
        // This extra is independent of the entry's business code. The label switch reads
        // getBusiness(), while the panel choice below reads this value.
        String type = getIntent().getStringExtra("type");
        listBean = getIntent().getParcelableExtra("goodsInfo");
        // A String switch matches with equals, so codes must match exactly; for example, "06"
        // falls to the default label. A null business code throws NullPointerException here.
        switch (listBean.getBusiness()) {
            case "1":
                tvBillingTitle.setText("订单支出");
                tvBusiness.setText("订单支出");
                break;
            case "2":
                tvBillingTitle.setText("订单代收");
                tvBusiness.setText("订单代收");
                break;
            case "3":
                tvBillingTitle.setText("订单代付");
                tvBusiness.setText("订单代付");
                break;
            case "4":
                tvBillingTitle.setText("订单收入");
                tvBusiness.setText("订单收入");
                break;
            case "5":
                tvBillingTitle.setText("订单返利");
                tvBusiness.setText("订单返利");
                break;
            // Paired codes share one label, so business "7" shows the same text as "6".
            case "6":
            case "7":
                tvBillingTitle.setText("团购定金");
                tvBusiness.setText("团购定金");
                break;
            case "8":
            case "9":
                tvBillingTitle.setText("团购尾款");
                tvBusiness.setText("团购尾款");
                break;
            // Case order has no effect because every label appears once. Listing "18" and "19"
            // ahead of "10" behaves the same as numeric order.
            case "18":
            case "19":
                tvBillingTitle.setText("店铺续约");
                tvBusiness.setText("店铺续约");
                break;
            case "10":
            case "11":
                tvBillingTitle.setText("会员开通");
                tvBusiness.setText("会员开通");
                break;
            case "12":
            case "13":
                tvBillingTitle.setText("会员续费");
                tvBusiness.setText("会员续费");
                break;
            case "14":
            case "15":
                tvBillingTitle.setText("店铺开通");
                tvBusiness.setText("店铺开通");
                break;
            case "16":
            case "17":
                tvBillingTitle.setText("新业务开通");
                tvBusiness.setText("新业务开通");
                break;

            case "20":
            case "21":
                tvBillingTitle.setText("店铺重新开通");
                tvBusiness.setText("店铺重新开通");
                break;
            // Only codes 22, 26, 28 and 29 also write tv_business_tixian, matching the type values
            // that show that panel. Other codes leave it unchanged.
            case "22":
                tvBillingTitle.setText("余额提现");
                tvBusiness.setText("余额提现");
                tv_business_tixian.setText("余额提现");
                break;
            case "23":
            case "27":
                tvBillingTitle.setText("充值");
                tvBusiness.setText("充值");
                break;

            case "24":
            case "25":
                tvBillingTitle.setText("团购定金退款");
                tvBusiness.setText("团购定金退款");
                break;
            case "26":
                tvBillingTitle.setText("提现失败");
                tvBusiness.setText("提现失败");
                tv_business_tixian.setText("提现失败");
                break;
            case "28":
                tvBillingTitle.setText("余额提现服务费收入");
                tvBusiness.setText("余额提现服务费收入");
                tv_business_tixian.setText("余额提现服务费收入");
                break;
            case "29":
                tvBillingTitle.setText("余额提现失败,服务费退回");
                tvBusiness.setText("余额提现失败,服务费退回");
                tv_business_tixian.setText("余额提现失败,服务费退回");
                break;
            case "30":
                tvBillingTitle.setText("平台补贴");
                tvBusiness.setText("平台补贴");
                break;
            case "31":
                tvBillingTitle.setText("提现");
                tvBusiness.setText("提现");
                break;

            case "32":
                tvBillingTitle.setText("冲销");
                tvBusiness.setText("冲销");
                break;
            case "33":
                tvBillingTitle.setText("合伙人活动收入");
                tvBusiness.setText("合伙人活动收入");
                break;
            // Any code not listed, including new ones, shows this fallback text in both views.
            default:
                tvBillingTitle.setText("APP版本较低无法显示");
                tvBusiness.setText("APP版本较低无法显示");

        }

        // Calling equals on the literal makes a missing type extra (null) evaluate false, so it
        // reaches the final else branch. The four matching branches do the same thing.
        if ("22".equals(type)) {
            llTixian.setVisibility(View.VISIBLE);
            findWithdrawBySn();
        } else if ("26".equals(type)) {
            llTixian.setVisibility(View.VISIBLE);
            findWithdrawBySn();
        } else if ("28".equals(type)) {
            llTixian.setVisibility(View.VISIBLE);
            findWithdrawBySn();
        } else if ("29".equals(type)) {
            llTixian.setVisibility(View.VISIBLE);
            findWithdrawBySn();
        } else {
            // llTixian is not shown here, so only the common panel appears.
            llCommon.setVisibility(View.VISIBLE);
            // An order tag that is null or empty hides its whole row rather than showing a blank
            // value.
            if (listBean.getOrderTag() == null || listBean.getOrderTag().equals("")) {
                llAllOrder.setVisibility(View.GONE);
            } else {
                llAllOrder.setVisibility(View.VISIBLE);
            }
            if (listBean.getOrderSn() == null || listBean.getOrderSn().equals("")) {
                llOrder.setVisibility(View.GONE);
            } else {
                llOrder.setVisibility(View.VISIBLE);
            }
            // The remark row and its text use the same null-or-empty test, so a hidden row always
            // holds empty text.
            llRemark.setVisibility(listBean.getRemarks() == null || listBean.getRemarks().equals("") ? View.GONE : View.VISIBLE);
            tvRemark.setText(listBean.getRemarks() == null || listBean.getRemarks().equals("") ? "" : listBean.getRemarks());

            tvTid.setText(listBean.getOrderSn());
            tvAllTid.setText(listBean.getOrderTag());
            // The entry's creation time is formatted through TimeFormatUtils before display.
            tvTime.setText(TimeFormatUtils.getHavaTTime(listBean.getCreateTime()));
            listBean.getRemarks();
            // A tag of "1" counts as income with a "+" prefix; any other tag counts as an expense
            // with "-". For example, tag "1" and money "12.50" show "+12.50".
            if (listBean.getTag().equals("1")) {
                tvMoney.setText("+" + listBean.getMoney());
                tvType.setText("收入");
            } else {
                tvMoney.setText("-" + listBean.getMoney());
                tvType.setText("支出");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated ViewBinder with this activity as both target and source, filling the
        // view fields declared above.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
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

    /**
     * Requests details keyed by the entry's order number, not by its type. The response is applied
     * only through onSuccess.
     */
    private void findWithdrawBySn() {
        getNetData(mBBMApiStores.findWithdrawBySn(listBean.getOrderSn()), new ApiCallback<BillTiXianBean>(this, true, false) {
            @Override
            public void onSuccess(BillTiXianBean bean) {
                // When the response's flag is false, no view changes, and the panel keeps its
                // layout defaults.
                if (bean.isFlag()) {
                    // The title is overwritten here whatever label the business switch chose
                    // earlier.
                    tvBillingTitle.setText("余额提现");
                    // This repeats the sign rule from initView: tag "1" gives "+" and the income
                    // label, anything else gives "-".
                    if (listBean.getTag().equals("1")) {
                        tvMoney.setText("+" + listBean.getMoney());
                        tv_type_tixian.setText("收入");
                    } else {
                        tvMoney.setText("-" + listBean.getMoney());
                        tv_type_tixian.setText("支出");
                    }
                    tv_time_tixian.setText(TimeFormatUtils.getHavaTTime(listBean.getCreateTime()));
                    tv_tid_tixian.setText(bean.getData().getWithdrawSn());
                    tv_service_money_tixian.setText(bean.getData().getServiceMoney());
                    tv_bank_name_tixian.setText(bean.getData().getWithdraw_bank_name());
                    tv_real_money_tixian.setText(bean.getData().getActualMoney());
                    // Any exception thrown while reading the sub-bank value or setting it leaves
                    // that text empty, and the remaining fields are still filled.
                    try {
                        tv_bank_name_zhi_tixian.setText(bean.getData().getWithdraw_open_sub_bank());
                    } catch (Exception e) {
                        tv_bank_name_zhi_tixian.setText("");
                    }
                    tv_bank_code_tixian.setText(bean.getData().getWithdraw_bank_card());
                    tv_username_tixian.setText(bean.getData().getWithdraw_open_name());

                    // Status "1" shows the row with blue text, "2" shows the row, and "3" hides
                    // it. Any other value leaves the status views as they were.
                    switch (bean.getData().getStatus()) {
                        case "1":
                            tv_status_tixian.setText("处理中");
                            tv_status_tixian.setTextColor(Color.parseColor("#3b7eee"));
                            ll_status_tixian.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            tv_status_tixian.setText("提现成功");
                            ll_status_tixian.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            tv_status_tixian.setText("提现失败");
                            ll_status_tixian.setVisibility(View.GONE);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
