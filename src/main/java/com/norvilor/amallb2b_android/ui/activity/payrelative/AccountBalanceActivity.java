/*
 * Shows the account balance and a paged list of balance detail rows, which getDatas fetches with
 * the stored token and the current page number. Pull-to-refresh, the PayCzListener event and the
 * LoginFinish event all reset to page 1, clear the shared list and fetch again. Load-more advances
 * currentPage only while it is below totalPage, and each response with rows updates totalPage. The
 * withdraw view first calls getSign: on success it opens BalanceWithDrawActivity, otherwise a
 * DrawHintDialog shows the server message. The recharge view opens BalanceDrawActivity, and
 * DrawStatus events show the result of a withdrawal.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AccountBalanceAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.property.AccountBalanceBean;
import com.norvilor.amallb2b_android.bean.property.WithDrawBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard.BankCardActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.DrawHintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Description：账户余额
 */

public class AccountBalanceActivity extends BaseActivity {
    /**
     * These view fields are package-visible so AccountBalanceActivity$$ViewBinder can assign them
     * in bind; they are null again after unbind.
     */
    BBMToolBar orderToolbar;
    TextView accountbalanceText;
    TextView rechargeText;
    TextView accountdrawText;
    TextView balanceDel;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView detailRecycle;

    private AccountBalanceAdapter adapter;
    /**
     * This is the same list instance handed to the adapter in initView. Rows are added to or
     * cleared from it here and then announced with notifyDataSetChanged; it is never replaced.
     */
    private List<AccountBalanceBean.DataBeanX.DetailBean.DataBean> mAccountBalancedata;
    private String token;
    /**
     * Starts at 0, so load-more never advances until a response with rows sets it from last_page.
     */
    private int totalPage;
    /**
     * This 1-based page number is sent as the "page" parameter.
     */
    private int currentPage = 1;

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_account_balance;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        detailRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAccountBalancedata = new ArrayList<>();
        adapter = new AccountBalanceAdapter(mAccountBalancedata);
        detailRecycle.setAdapter(adapter);
        // The parent is passed only so layout params resolve, and false keeps the view unattached;
        // the adapter receives it as its empty view.
        View empty = getLayoutInflater().inflate(R.layout.empty_yue_layout, (ViewGroup) detailRecycle.getParent(), false);
        adapter.setEmptyView(empty);
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with last_page 3 and currentPage 3, a pull-up sends no request.
                // finishLoadMore runs at once in every case, not when the response arrives.
                if (currentPage < totalPage) {
                    currentPage++;
                    getDatas();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before fetching so page 1 replaces the old rows instead of
                // being appended. finishRefresh is likewise called immediately.
                currentPage = 1;
                mAccountBalancedata.clear();
                adapter.notifyDataSetChanged();
                getDatas();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getDatas();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accountdraw_text:
                getSign();
                break;
            case R.id.recharge_text:
                Intent intent = new Intent(AccountBalanceActivity.this, BalanceDrawActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Always appends the fetched rows, so a caller that resets to page 1 must clear
     * mAccountBalancedata first. The token is re-read on each call so a fresh login takes effect.
     */
    public void getDatas() {
        HashMap<String, String> map = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("page", currentPage + "");
        getNetData(mBBMApiStores.getAccountBalance(map), new ApiCallback<AccountBalanceBean>(this) {
            @Override
            public void onSuccess(AccountBalanceBean model) {
                // Status codes from 200 to 399 count as success. Any other code only shows the
                // server message and leaves the list as it was.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    accountbalanceText.setText(model.getData().getBalance() + "");
                    AccountBalanceBean.DataBeanX data = model.getData();
                    // A null or empty page leaves totalPage unchanged. If page 1 comes back empty,
                    // totalPage stays 0 and load-more never advances.
                    if (data.getDetail().getData() != null && data.getDetail().getData().size() > 0) {
                        List<AccountBalanceBean.DataBeanX.DetailBean.DataBean> data1 = data.getDetail().getData();
                        mAccountBalancedata.addAll(data1);
                        adapter.notifyDataSetChanged();
                        totalPage = model.getData().getDetail().getLast_page();
                    }
                } else {
                    showtoast(model.getMessage());

                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Undoes the increment made in onLoadMore so the next pull requests the same page
                // again. Page 1 is never decremented.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

    /**
     * Sends the JSON {"type":"2"}, encrypted by AesEncryptionUtil, as "key" together with the
     * token. This asks the server whether a withdrawal may start.
     */
    public void getSign() {
        HashMap<String, String> hashMaps = new HashMap<>();
        hashMaps.put("type", String.valueOf(2));
        String key = JSONObject.toJSONString(hashMaps);
        key = AesEncryptionUtil.encrypt(key);
        HashMap<String, String> map = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", key);
        Log.i("mao", key);
        getNetData(mBBMApiStores.getWithDrawData(map), new ApiCallback<WithDrawBean>(mActivity) {
            @Override
            public void onSuccess(WithDrawBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    Intent toDraw = new Intent(AccountBalanceActivity.this, BalanceWithDrawActivity.class);
                    Bundle bundle = new Bundle();
                    // BalanceWithDrawActivity receives the int extra drawFrom = 2.
                    bundle.putInt("drawFrom", 2);
                    toDraw.putExtras(bundle);
                    startActivity(toDraw);
                } else {
                    // Only status 401 sets a target class (BankCardActivity). Status 400 and every
                    // other failing code pass null to setClass.
                    Class<?> gotoClass = null;
                    if (model.getStatus_code() == 400) {

                    } else if (model.getStatus_code() == 401) {
                        gotoClass = BankCardActivity.class;
                    }
                    new DrawHintDialog.Builder()
                            .setModel(1).threeText(model.getMessage()).sureText("知道了").setClass(gotoClass)
                            .build(AccountBalanceActivity.this);

                }
            }

            // A failed request shows nothing and opens no screen.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * BalanceDrawActivity subscribes to the same tag and finishes. So when this event is posted,
     * the recharge screen closes and this one reloads from page 1.
     */
    @Subscriber(tag = "PayCzListener")
    private void PayCzListener(EventPublicBean bean) {
        currentPage = 1;
        mAccountBalancedata.clear();
        adapter.notifyDataSetChanged();
        getDatas();
    }

    /**
     * bean.isDraw() chooses between the success dialog, which includes bean.getFee(), and the
     * failure dialog.
     */
    @Subscriber(tag = "DrawStatus")
    private void DrawStatus(EventPublicBean bean) {
        if (bean.isDraw()) {
            new DrawHintDialog.Builder()
                    .setModel(0).oneText("您的提现申请已成功提交").twoText("注：提现服务费用为：" + bean.getFee()).sureText("知道了").setClass(null)
                    .build(AccountBalanceActivity.this);
        } else {
            new DrawHintDialog.Builder()
                    .setModel(1).threeText("提现失败").sureText("知道了").setClass(null)
                    .build(AccountBalanceActivity.this);
        }
    }

    /**
     * Re-reads the token after a login, then reloads from page 1 with it.
     */
    @Subscriber(tag = "LoginFinish")
    private void loginFinish(EventPublicBean bean) {
        token = SPUtils.getInstance().getString("token");
        currentPage = 1;
        mAccountBalancedata.clear();
        adapter.notifyDataSetChanged();
        getDatas();
    }
}
