/*
 * Shows the supplier's balance and a paged history of fund movements, and allows a withdrawal only
 * once withdrawal settings are complete. getSupplierFundManagementNet fetches the current page
 * with the stored bearer token, writes the balance and appends rows to mData, which backs the
 * adapter. Pull-to-refresh restarts at page 1, and load-more advances while page is below
 * mLast_page. A supplierMoneyCash event from the event bus also reloads from page 1. Clicks arrive
 * through the generated binder in onViewClicked, where the withdraw button first fetches user info
 * and then either prompts for settings or opens phone verification.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.SupplierFundManagementBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierUserInfoBean;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 供应商钱管理
 */
public class SupplierMoneyActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    ImageView mOption;
    RTextView mSupplierCash;
    TextView mSupplierBalance;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    private String mSupplier_token;
    private SupplierMoneyAdapter mSupplierMoneyAdapter;
    private List<SupplierFundManagementBean.ListBean.DataBean> mData;

    private String mPay_phone;
    /**
     * Page count from the latest response. It is 0 before any response arrives, which keeps
     * load-more from requesting anything.
     */
    private int mLast_page;
    private int page = 1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_money;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("资金管理");
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: at page 1 with mLast_page 2, page steps to 2 and that page is fetched;
                // at page 2 the request is skipped. finishLoadMore ends the spinner at once either
                // way, not when the data arrives.
                if (page < mLast_page) {
                    page++;
                    //获取资金明细
                    getSupplierFundManagementNet();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // mData is cleared before refetching page 1 so the appended results do not
                // duplicate rows already shown.
                mData.clear();
                mSupplierMoneyAdapter.notifyDataSetChanged();
                //获取资金明细
                getSupplierFundManagementNet();
                refreshLayout.finishRefresh();
            }
        });
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter wraps mData itself, so later addAll or clear on mData, followed by
        // notifyDataSetChanged, updates what the list shows.
        mSupplierMoneyAdapter = new SupplierMoneyAdapter(mData);
        mRecyclerView.setAdapter(mSupplierMoneyAdapter);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        //获取资金明细
        getSupplierFundManagementNet();
    }

    private void getSupplierFundManagementNet() {
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getSupplierFundManagement("Bearer " + mSupplier_token, page),
                new SubscriberObserverProgress<SupplierFundManagementBean>(mContext) {

                    @Override
                    public void onSuccess(SupplierFundManagementBean bean) {
                        String maocoin = bean.getMaocoin();
                        // The balance is overwritten by every page response, so a load-more
                        // refreshes it too.
                        mSupplierBalance.setText(maocoin);
                        SupplierFundManagementBean.ListBean list = bean.getList();
                        mLast_page = list.getLast_page();
                        List<SupplierFundManagementBean.ListBean.DataBean> data = list.getData();
                        // Rows are appended in page order after whatever is already on screen.
                        mData.addAll(data);
                        mSupplierMoneyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Rolls back a load-more increment so the failed page is requested again
                        // next time; page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // These three ids are the ones the binder attached listeners to; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.option:
                //提现设置
                startActivity(new Intent(mContext, SupplierMoneyCashSetActivity.class));
                break;
            case R.id.supplier_cash:
                // User info is fetched fresh on every tap, so settings completed on another screen
                // take effect without reloading this one.
                mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
                ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getCommonUserInfo("Bearer " + mSupplier_token),
                        new SubscriberObserverProgress<SupplierUserInfoBean>(mContext) {
                            @Override
                            public void onSuccess(SupplierUserInfoBean bean) {
                                //是否有提现账户
                                SupplierUserInfoBean.UserCompanyBean user_company = bean.getUser_company();
                                // A withdrawal needs all three: a non-empty pay phone, a
                                // payment-password flag of true and a non-empty bank account. If
                                // any one is missing, a confirm dialog offers the settings screen
                                // instead.
                                if (user_company.getPay_phone().isEmpty()
                                        || bean.isIs_pay_passowrd() == false
                                        || user_company.getBank_account().isEmpty()) {
                                    new XPopup.Builder(mContext)
                                            .asConfirm("提示", "请先进行提现设置", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    //提现设置
                                                    startActivity(new Intent(mActivity, SupplierMoneyCashSetActivity.class));
                                                }
                                            }).show();
                                } else {
                                    // The phone passed to verification comes from local storage
                                    // under supplier_cash_phone, not from the pay_phone checked
                                    // above.
                                    String cashPhone = SPUtils.getInstance().getString(Constant.supplier_cash_phone);
                                    //提现
                                    Intent intent = new Intent(mContext, SupplierMoneyCheckPhoneActivity.class);
                                    intent.putExtra(SupplierMoneyCheckPhoneActivity.phone, cashPhone);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }
                        });
                break;
        }
    }

    @Override
    protected void onEvent(Event event) {
        // supplierMoneyCash triggers the same reset as pull-to-refresh, reloading the balance and
        // history from page 1; other codes are ignored.
        switch (event.getCode()) {
            case Event.supplierMoneyCash:
                page = 1;
                mData.clear();
                mSupplierMoneyAdapter.notifyDataSetChanged();
                //获取资金明细
                getSupplierFundManagementNet();
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
