/*
 * Lists the user's bank cards so one can be picked and returned to the caller. The list is fetched
 * once in initView, again in onResume and on pull-to-refresh. Both fetch methods refill
 * bankCardList in place, mark the card whose id equals the incoming bankId and stop the refresh
 * spinner. Tapping a card returns its id and name with result code 2 and closes the screen. The
 * title action opens AddBankCardActivity.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.BankCardAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BankCardListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.AddBankCardActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectBankCardActivity extends BaseActivity {
    RecyclerView rlvBankCard;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list owned by bankCardAdapter. It is cleared and refilled rather than replaced, so
     * the adapter keeps seeing the same object.
     */
    private List<BankCardListBean.DataBean> bankCardList = new ArrayList<>();
    private BankCardAdapter bankCardAdapter;
    /**
     * Id of the card the caller already chose; empty means there is none to mark.
     */
    private String bankId = "";
    /**
     * Picks the endpoint: "1" uses findSuitBank, and any other value uses findUserBank. It also
     * decides the fromYj extra.
     */
    private String type;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_select_bank_card;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("选择银行卡");
        bankId = getIntent().getStringExtra("bankId");
        // A missing extra becomes empty, so the later bankId.equals calls never run on null.
        if (bankId == null) {
            bankId = "";
        }
        // With type fixed at "2", every branch in this class takes findUserBank, and the add
        // action sends fromYj true.
        type = "2";
        setTitleSub("新增", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectBankCardActivity.this, AddBankCardActivity.class);
                if (type.equals("1")) {
                    intent.putExtra("fromYj", false);
                } else {
                    intent.putExtra("fromYj", true);
                }
                startActivity(intent);
            }
        });
        if (type.equals("1")) {
            findSuitBank();
        } else {
            findUserBank();
        }
        bankCardAdapter = new BankCardAdapter(R.layout.item_bank_card, bankCardList);
        rlvBankCard.setLayoutManager(new LinearLayoutManager(this));
        rlvBankCard.setAdapter(bankCardAdapter);
        bankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bankCardAdapter.setPosition(position);
                Intent intent = new Intent();
                // The result carries the tapped card's id and bank name under result code 2, which
                // the caller has to check for.
                intent.putExtra("bankId", bankCardList.get(position).getId());
                intent.putExtra("bankName", bankCardList.get(position).getBankName());
                setResult(2, intent);
                finish();
            }
        });
        // Load-more is off because each fetch replaces the whole list, so paging is not used.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (type.equals("1")) {
                    findSuitBank();
                } else {
                    findUserBank();
                }
            }
        });
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on return from AddBankCardActivity, so the list is
        // reloaded after a card is added there.
        if (type.equals("1")) {
            findSuitBank();
        } else {
            findUserBank();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void findSuitBank() {
        getNetData(mBBMApiStores.findSuitBank(), new ApiCallback<BankCardListBean>(this, true, false) {
            @Override
            public void onSuccess(BankCardListBean model) {
                if (model.isFlag()) {
                    bankCardList.clear();
                    bankCardList.addAll(model.getData());
                    bankCardAdapter.notifyDataSetChanged();
                    // Marks the card that matches bankId; if none matches, setPosition is not
                    // called. Example: bankId "7" with ids ["3","7"] gives setPosition(1).
                    if (!bankId.equals("")) {
                        if (model.getData().size() > 0) {
                            for (int j = 0; j < model.getData().size(); j++) {
                                if (model.getData().get(j).getId().equals(bankId)) {
                                    bankCardAdapter.setPosition(j);
                                }
                            }
                        }
                    }
                }
                // The empty view is set whenever the list is empty after the response. That
                // includes a false flag when nothing was loaded before.
                if (bankCardList.size() == 0) {
                    bankCardAdapter.setEmptyView(AdapterUtils.getView(SelectBankCardActivity.this, "暂无银行卡"));
                }
                // finishRefresh is called on both success and failure, so the pull-to-refresh
                // spinner stops either way.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void findUserBank() {
        getNetData(mBBMApiStores.findUserBank(), new ApiCallback<BankCardListBean>(this, true, false) {
            @Override
            public void onSuccess(BankCardListBean model) {
                if (model.isFlag()) {
                    bankCardList.clear();
                    bankCardList.addAll(model.getData());
                    bankCardAdapter.notifyDataSetChanged();
                    // Same matching as in findSuitBank: a card whose id equals bankId is passed to
                    // setPosition.
                    if (!bankId.equals("")) {
                        if (model.getData().size() > 0) {
                            for (int j = 0; j < model.getData().size(); j++) {
                                if (model.getData().get(j).getId().equals(bankId)) {
                                    bankCardAdapter.setPosition(j);
                                }
                            }
                        }
                    }
                }
                if (bankCardList.size() == 0) {
                    bankCardAdapter.setEmptyView(AdapterUtils.getView(SelectBankCardActivity.this, "暂无银行卡"));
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
