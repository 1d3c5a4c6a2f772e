/*
 * Shows the current user's bank cards in a pull-to-refresh list with a card count, opens the
 * add-card screen, and unbinds a card after the user confirms in a dialog. bankCardList is the
 * list the adapter displays; each load clears and refills it in place and then notifies the
 * adapter. The list is reloaded when the view is set up, on pull-to-refresh, after a successful
 * unbind, and on an event-bus post tagged refresh_bank_card. Unbinding saves the tapped position,
 * shows the confirm dialog, and on confirmation deletes the card by that row's id.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyBankCardAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BankCardListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * description：我的银行卡
 **/
public class MyBankCardActivity extends BaseActivity {

    /**
     * The same list instance is handed to the adapter, so it must be changed in place rather than
     * replaced for the adapter to see the changes.
     */
    private List<BankCardListBean.DataBean> bankCardList = new ArrayList<>();
    private MyBankCardAdapter myBankCardAdapter;

    TextView tvBankCardAmount;
    TextView tvAddBankCard;
    RecyclerView rlvBankCard;
    SmartRefreshLayout smartRefreshLayout;

    private MyDialog myDialog;
    // 待解绑银行卡在列表中的位置
    private int unbindPosition;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle view, View aty) {
        setTitle("我的银行卡");
        myBankCardAdapter = new MyBankCardAdapter(R.layout.item_my_bank_card, bankCardList);
        rlvBankCard.setLayoutManager(new LinearLayoutManager(MyBankCardActivity.this));
        rlvBankCard.setAdapter(myBankCardAdapter);
        myBankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_unbind_bank_card:
                        unbindPosition = position;
                        // The dialog is built on the first unbind tap and kept for later taps;
                        // only the position field changes between uses.
                        if (myDialog == null) {
                            myDialog = new MyDialog.Builder(MyBankCardActivity.this)
                                    .setTitle("提示")
                                    .setMessage("您确定解绑该银行卡吗?")
                                    .setConfirmButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Looks up the card by the saved position at confirm
                                            // time; the dialog is dismissed right after the delete
                                            // request is issued, not after it completes.
                                            deleteUserBank(bankCardList.get(unbindPosition).getId());
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                        }
                        // Avoids calling show again on a dialog that is already open.
                        if (!myDialog.isShowing()) {
                            myDialog.show();
                        }
                        break;
                }
            }
        });

        // Only pull-to-refresh is enabled, and each refresh reloads the whole list instead of
        // paging it.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                findUserBank();
            }
        });
        // Initial load once the list and refresh layout are configured.
        findUserBank();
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
        ButterKnife.bind(this);
    }

    /**
     * Opens the add-card screen; this screen does not reload on return, only through a pull, a
     * refresh_bank_card event or another reload.
     */
    public void onViewClicked() {
        startActivity(new Intent(MyBankCardActivity.this, AddBankCardActivity.class));
    }

    /**
     * Invoked by the event bus for posts tagged refresh_bank_card; the payload is ignored and the
     * list is simply reloaded.
     */
    @Subscriber(tag = "refresh_bank_card")
    private void refreshBankCard(PublicBean publicBean) {
        findUserBank();
    }

    // 查看用户申请的所有银行卡
    private void findUserBank() {
        getNetData(mBBMApiStores.findUserBank(), new ApiCallback<BankCardListBean>(this, true, false) {
            @Override
            public void onSuccess(BankCardListBean bankCardListBean) {
                // On a set flag, the list is replaced and the label shows the count, so three
                // cards give "(共3张)"; on an unset flag, the old rows stay.
                if (bankCardListBean.isFlag()) {
                    bankCardList.clear();
                    bankCardList.addAll(bankCardListBean.getData());
                    tvBankCardAmount.setText("(共" + bankCardListBean.getData().size() + "张)");
                    myBankCardAdapter.notifyDataSetChanged();
                }
                // The empty view is attached whenever the list ends up with no rows, whether the
                // server returned none or an unset flag left an already empty list.
                if (bankCardList.size() == 0) {
                    myBankCardAdapter.setEmptyView(AdapterUtils.getView(MyBankCardActivity.this, "暂无银行卡"));
                }
                // Called on both success and failure, so the pull-to-refresh indicator stops
                // whichever way the request ends.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    // 查询当前用户已经申请的银行卡
    private void findSuitBank() {
        // Handled the same way as findUserBank, but fills the list from the findSuitBank endpoint.
        getNetData(mBBMApiStores.findSuitBank(), new ApiCallback<BankCardListBean>(this, true, false) {
            @Override
            public void onSuccess(BankCardListBean bankCardListBean) {
                if (bankCardListBean.isFlag()) {
                    bankCardList.clear();
                    bankCardList.addAll(bankCardListBean.getData());
                    tvBankCardAmount.setText("(共" + bankCardListBean.getData().size() + "张)");
                    myBankCardAdapter.notifyDataSetChanged();
                }
                if (bankCardList.size() == 0) {
                    myBankCardAdapter.setEmptyView(AdapterUtils.getView(MyBankCardActivity.this, "暂无银行卡"));
                }
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void deleteUserBank(String id) {
        // The card id is sent as the single entry of a map under the key id.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        getNetData(mBBMApiStores.deleteUserBank(hashMap), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // A successful delete reloads the whole list from the server instead of removing
                // the row locally, so the count label and the empty view update as well; an unset
                // flag shows the server's message.
                if (publicBean.isFlag()) {
                    findUserBank();
                } else {
                    showToast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void suitDeleteBank(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // Works like deleteUserBank but calls the suitDeleteBank endpoint, and on success it
        // likewise reloads through findUserBank.
        getNetData(mBBMApiStores.suitDeleteBank(hashMap), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.isFlag()) {
                    findUserBank();
                } else {
                    showToast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

}
