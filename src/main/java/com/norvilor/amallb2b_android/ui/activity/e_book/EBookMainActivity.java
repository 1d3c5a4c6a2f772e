/*
 * Shows the e-book account screen: bank-card binding status, available balance, and entry points
 * to recharge, withdrawal and transaction details. On every onResume and on each pull-to-refresh
 * it sends two requests. acctBndCrdInfoQry stores the last record's bndSt in openStatus and sets
 * the status banner and where the banner leads. mrchVrtlAcctBalQuery writes the balance text.
 * onViewClicked reads openStatus to allow recharge or withdrawal only for "1", and otherwise shows
 * a toast giving the reason.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BankCardInfoBean;
import com.norvilor.amallb2b_android.bean.EBookYuEBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class EBookMainActivity extends BaseActivity {


    /**
     * View fields are filled by the generated ViewBinder and set back to null on unbind, so they
     * are package-private and valid only while bound.
     */
    ImageView iv_back_;
    TextView tv_e_book_recharge;
    TextView tv_e_book_withdrawal;
    TextView tv_e_book_yue;
    TextView tv_e_book_wait_in_title;
    TextView tv_e_book_wait_in_money;
    LinearLayout ll_no_bind_bank_card;
    SmartRefreshLayout smartRefreshLayout;

    TextView tvOpenStatus;
    TextView tvOpenStatusRight;

    /**
     * Last fetched bndSt: null means not bound (or the query flag was false), "0" binding pending
     * confirmation, "1" opened, "2" not certified or activated, "9" binding failed.
     */
    private String openStatus;
    /**
     * Set from the launching intent; when true, orderMoney and rechargeMoney are passed on to the
     * recharge guide.
     */
    private boolean fromOrder;
    private String orderMoney="";
    private String rechargeMoney="";
    private boolean isCanJump=false;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, false, true);
        fromOrder  = getIntent().getBooleanExtra("fromOrder", false);
        if (fromOrder){
            // getStringExtra returns null when the extra is absent, which replaces the ""
            // defaults.
            orderMoney = getIntent().getStringExtra("orderMoney");
            rechargeMoney = getIntent().getStringExtra("rechargeMoney");
        }

        // Pull-to-refresh re-runs both queries, and each of their callbacks ends the refresh.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                acctBndCrdInfoQry();
                mrchVrtlAcctBalQuery();
            }
        });
        // Only pull-down refresh is used on this screen.
        smartRefreshLayout.setEnableLoadMore(false);


    }

    @Override
    protected void onResume() {
        super.onResume();

            // Querying on every resume makes the status and balance update after returning from
            // the bind, activation, recharge or withdrawal screens opened from here.
            acctBndCrdInfoQry();
            mrchVrtlAcctBalQuery();

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_main;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    /**
     * Receives the clicks forwarded by the ViewBinder and dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            case R.id.tv_e_book_recharge:
                //e账簿绑卡之后才能进行充值
                if (!TextUtils.isEmpty(openStatus)&&"1".equals(openStatus)){

                    // When launched from an order, the order and recharge amounts go with
                    // fromOrder=true to the recharge guide.
                    if (fromOrder){
                        startActivity(new Intent(EBookMainActivity.this, EBookRechargeGuideActivity.class).putExtra("fromOrder",true)
                                .putExtra("orderMoney",orderMoney)
                                .putExtra("rechargeMoney",rechargeMoney));
                    }else {
                        startActivity(new Intent(EBookMainActivity.this, EBookRechargeGuideActivity.class).putExtra("fromOrder",false));
                    }
                    // return skips the status toasts that follow.
                    return;
                }
                // A status outside null, "0", "2" and "9" reaches no branch here, so no toast is
                // shown.
                if (TextUtils.isEmpty(openStatus)){
                    showToast("您的e账簿还未绑定银行卡");
                }else {
                    if ("0".equals(openStatus)){
                        showToast("您的e账簿绑卡信息待确认");
                    }else if ("2".equals(openStatus)){
                        showToast("您的e账簿还未认证激活");
                    }else if ("9".equals(openStatus)){
                        showToast("您的e账簿银行卡绑定失败");
                    }
                }

                break;
            case R.id.tv_e_book_withdrawal:
                // Withdrawal uses the same gate and toast messages as recharge.
                if (!TextUtils.isEmpty(openStatus)&&"1".equals(openStatus)){
                    startActivity(new Intent(EBookMainActivity.this, EBookWithdrawalActivity.class));
                    return;
                }
                if (TextUtils.isEmpty(openStatus)){
                    showToast("您的e账簿还未绑定银行卡");
                }else {
                    if ("0".equals(openStatus)){
                        showToast("您的e账簿绑卡信息待确认");
                    }else if ("2".equals(openStatus)){
                        showToast("您的e账簿还未认证激活");
                    }else if ("9".equals(openStatus)){
                        showToast("您的e账簿银行卡绑定失败");
                    }
                }

                break;
            // The balance opens transaction details without checking openStatus.
            case R.id.tv_e_book_yue:
                startActivity(new Intent(EBookMainActivity.this, EBookTransactionDetailsActivity.class));
                break;
        }
    }


    /**
     * 查询账户开通状态
     */
    private void acctBndCrdInfoQry() {
        // The last element of the returned data list is taken as the current binding record.
        getNetData(mBBMApiStores.acctBndCrdInfoQry(""), new ApiCallback<BankCardInfoBean>(EBookMainActivity.this, true, false) {
            @Override
            public void onSuccess(BankCardInfoBean model) {

                if (model.isFlag()) {
                    // Example: records with bndSt "0" then "1" give openStatus "1", hide the
                    // banner, and enable recharge and withdrawal.
                    openStatus = model.getData().get(model.getData().size()-1).getBndSt();
                    if (model.getData().get(model.getData().size()-1).getBndSt()==null){
                        //未绑卡未开通
                        ll_no_bind_bank_card.setVisibility(View.VISIBLE);
                        tvOpenStatus.setText("您的e账簿还未绑定银行卡");
                        tvOpenStatusRight.setText("立即绑定>>");
                    }else {
                        if ("0".equals(model.getData().get(model.getData().size()-1).getBndSt())){
                            //绑卡,待确认
                            ll_no_bind_bank_card.setVisibility(View.VISIBLE);
                            tvOpenStatus.setText("您的e账簿绑卡信息待确认");
                            tvOpenStatusRight.setText("");
                        }else if ("1".equals(model.getData().get(model.getData().size()-1).getBndSt())){
                            //绑卡,已开通
                            ll_no_bind_bank_card.setVisibility(View.GONE);
                        }else if ("2".equals(model.getData().get(model.getData().size()-1).getBndSt())){
                            //绑卡,未认证激活
                            ll_no_bind_bank_card.setVisibility(View.VISIBLE);
                            tvOpenStatus.setText("您的e账簿还未认证激活");
                            tvOpenStatusRight.setText("立即激活>>");
                        }else if ("9".equals(model.getData().get(model.getData().size()-1).getBndSt())){
                            //绑卡,开通失败
                            ll_no_bind_bank_card.setVisibility(View.VISIBLE);
                            tvOpenStatus.setText("您的e账簿银行卡绑定失败");
                            tvOpenStatusRight.setText("重新绑定>>");
                        }
                    }
                    // The listener reads bndSt from the captured model at click time. null and "9"
                    // open the bind-card screen, "2" opens certification, and "0" and "1" do
                    // nothing.
                    ll_no_bind_bank_card.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (model.getData().get(model.getData().size()-1).getBndSt()==null){
                                startActivity(new Intent(EBookMainActivity.this, EBookFirmBindCardActivity.class));
                            }else {
                                if ("0".equals(model.getData().get(model.getData().size()-1).getBndSt())){
                                    //绑卡,待确认

                                }else if ("1".equals(model.getData().get(model.getData().size()-1).getBndSt())){
                                    //绑卡,已开通

                                }else if ("2".equals(model.getData().get(model.getData().size()-1).getBndSt())){
                                    //绑卡,未认证激活
                                    startActivity(new Intent(EBookMainActivity.this, EBookCertificationActivationActivity.class));

                                }else if ("9".equals(model.getData().get(model.getData().size()-1).getBndSt())){
                                    //绑卡,开通失败
                                    startActivity(new Intent(EBookMainActivity.this, EBookFirmBindCardActivity.class).putExtra("isAgainBinding",false));
                                }
                            }

                        }
                    });
                } else {
                    // A false flag is treated as not bound: clearing openStatus makes recharge and
                    // withdrawal show the not-bound toast.
                    openStatus=null;

                    ll_no_bind_bank_card.setVisibility(View.VISIBLE);
                    tvOpenStatus.setText("您的e账簿还未绑定银行卡");
                    tvOpenStatusRight.setText("立即绑定>>");
                    ll_no_bind_bank_card.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(EBookMainActivity.this, EBookFirmBindCardActivity.class));

                        }
                    });
                }
                // Both queries call finishRefresh on success and on failure, so the refresh
                // indicator ends whatever the outcome of each request.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 商户虚拟户可用余额查询
     */
    private void mrchVrtlAcctBalQuery() {
        getNetData(mBBMApiStores.mrchVrtlAcctBalQuery(""), new ApiCallback<EBookYuEBean>(EBookMainActivity.this, false, false) {
            @Override
            public void onSuccess(EBookYuEBean model) {

                if (model.isFlag()) {
                    // A total of exactly "0" is shown as "0.00"; any other string, such as "12.5",
                    // is shown unchanged. When the flag is false, the previous text stays.
                    tv_e_book_yue.setText(model.getData().getTotBal().equals("0")?"0.00":model.getData().getTotBal());
                }
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
