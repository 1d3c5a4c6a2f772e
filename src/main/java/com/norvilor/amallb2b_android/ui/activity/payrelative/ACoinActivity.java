/*
 * Shows the user's coin balance and a paged list of detail records, and is the entry point to
 * withdrawing or recharging. initView reads the saved token and either opens login or loads page
 * 1. getDatas fetches the page held in currentPage, then replaces or appends adapter data and
 * records the server's current and last page. onLoadMoreRequested uses those page numbers to fetch
 * the next page or end loading, and failures roll the page back. A withdraw tap first runs an
 * eligibility request in getSign, and event-bus subscribers reload from page 1 after recharge or
 * login and show withdrawal results.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ACoinAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.property.ACoinBean;
import com.norvilor.amallb2b_android.bean.property.WithDrawBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard.BankCardActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.DrawHintDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ACoinActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{


    BBMToolBar acoinToolbar;
    TextView AdrawText ;
    TextView AbalanceText;
    TextView rechargeText;
    TextView balanceDel;
    RecyclerView detailRecycle;

    private ACoinAdapter aCoinAdapter;
    /**
     * Page that getDatas requests; onLoadMoreRequested bumps it before a fetch, and a successful
     * fetch overwrites it with the server's current page.
     */
    private int currentPage =1;
    private String token;
    /**
     * Server's last page; it stays 0 until a page with records arrives, so a load-more before then
     * ends loading at once.
     */
    private int totalPage;
    private String indentify;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_acoin;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");
        // With no token the login screen opens, but setup below still runs; loginFinish fills the
        // list after login.
        if (token.isEmpty()) {
            startActivity(new Intent(mContext, LoginActivity.class));
        }else {
            getDatas();
        }
        indentify = SPUtils.getInstance().getString("identify");
        // When the stored identify is "0", the withdraw entry is hidden.
        if (indentify.equals("0")) {
            AdrawText.setVisibility(View.GONE);
        }
        detailRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; getDatas supplies the first page.
        aCoinAdapter = new ACoinAdapter(R.layout.account_balance_list, null);
        detailRecycle.setAdapter(aCoinAdapter);
        aCoinAdapter.setOnLoadMoreListener(this,detailRecycle);
        acoinToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    public void getDatas(){
        HashMap<String, String> params = new HashMap<>();
        // The token is re-read so that a login since initView is used.
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("page",String.valueOf(currentPage));
        getNetData(mBBMApiStores.getACoin(params), new ApiCallback<ACoinBean>(this) {
            @Override
            public void onSuccess(ACoinBean jsonObject) {
                // Status codes 200 to 399 count as success; any other code shows the server
                // message instead.
                if(jsonObject.getStatus_code()>=200 && jsonObject.getStatus_code() <400){


                    AbalanceText.setText(jsonObject.getData().getMaocoin());

                    List<ACoinBean.DataBeanX.DetailBean.DataBean> data = jsonObject.getData().getDetail().getData();
                    if(data != null && data.size() > 0){
                        // Page 1 replaces the list so a reload after recharge or login does not
                        // duplicate rows; later pages append.
                        if (currentPage == 1) {
                            aCoinAdapter.setNewData(data);
                        } else {
                            aCoinAdapter.addData(data);
                        }
                        // Example: after fetching page 2 of 5, currentPage is 2 and totalPage is
                        // 5, so the next scroll requests page 3.
                        currentPage = jsonObject.getData().getDetail().getCurrent_page();
                        totalPage = jsonObject.getData().getDetail().getLast_page();
                        aCoinAdapter.loadMoreComplete();
                    }else {
                        // An empty first page gets the empty view, while an empty later page means
                        // there is nothing more to load.
                        if (currentPage == 1) {
                            // 设置空布局
                            View view = getLayoutInflater().inflate(R.layout.empty_yue_layout,(ViewGroup)detailRecycle.getParent(), false);
                            aCoinAdapter.setEmptyView(view);
                        } else {
                            aCoinAdapter.loadMoreEnd(false);
                        }
                    }
                }else {
                    showtoast(jsonObject.getMessage());
                    // This undoes the increment from onLoadMoreRequested so a retry asks for the
                    // same page; a failed page 3 leaves currentPage at 2, and page 1 is never
                    // lowered.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    aCoinAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                if (currentPage > 1) {
                    currentPage--;
                }
                aCoinAdapter.loadMoreFail();
            }
        });
    }

    public void getSign(){
        HashMap<String, Object> parmersMap = new HashMap<>();
        // The request body is the JSON of a map with type "1", encrypted by AesEncryptionUtil and
        // sent as the key parameter next to the token.
        parmersMap.put("type",String.valueOf(1));
        String json = JSONObject.toJSONString(parmersMap);
        String Base64Data = AesEncryptionUtil.encrypt(json);

        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key",Base64Data);

        getNetData(mBBMApiStores.getWithDrawData(params), new ApiCallback<WithDrawBean>(this) {
            @Override
            public void onSuccess(WithDrawBean jsonObject) {
                if(jsonObject.getStatus_code()>=200 && jsonObject.getStatus_code() <400){
                    // The check passed, so the withdraw screen opens with drawFrom set to 1.
                    Intent intent = new Intent(ACoinActivity.this, BalanceWithDrawActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("drawFrom",1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    // For a 401 the dialog gets BankCardActivity and a different confirm label; a
                    // 400 or any other code passes no class and keeps the default label.
                    Class gotoClass = null;
                    String sureText = "知道了";
                    if(jsonObject.getStatus_code() == 400){

                    }else if(jsonObject.getStatus_code() == 401){
                        gotoClass = BankCardActivity.class;
                        sureText = "去设置";
                    }
                    new DrawHintDialog.Builder()
                            .setModel(1)
                            .threeText(jsonObject.getMessage())
                            .sureText(sureText)
                            .setClass(gotoClass)
                            .build(ACoinActivity.this);
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }

        });
    }

    public void onViewClicked(View view) {
        // The view binder routes both clickable texts here. Withdraw goes through getSign's check
        // first, while recharge opens ACoinDrawActivity directly.
        switch (view.getId()) {
            case R.id.Adraw_text:
                getSign();
                break;
            case R.id.recharge_text:
                startActivity(new Intent(this, ACoinDrawActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with currentPage 3 and totalPage 3, the increment gives 4, which is past the
        // last page, so loading ends without a request.
        currentPage++;
        if (currentPage > totalPage) {
            if(aCoinAdapter != null){
                aCoinAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }

    @Subscriber(tag="PayCzListener")
    private void PayCzListener(EventPublicBean eventBean){
        // Resetting to page 1 makes getDatas replace the list and refresh the balance after a
        // recharge event.
        currentPage=1;
        getDatas();
    }
    @Subscriber(tag="DrawStatus")
    private void DrawStatus(EventPublicBean eventBean){
        // A successful withdrawal shows the model 0 dialog with the fee carried by the event;
        // otherwise the model 1 failure dialog is shown.
        if (eventBean.isDraw()) {
            new DrawHintDialog.Builder()
                    .setModel(0)
                    .oneText("您的提现申请已成功提交")
                    .twoText("注：提现服务费用为："+eventBean.getFee())
                    .sureText("知道了")
                    .setClass(null)
                    .build(ACoinActivity.this);
        } else {
            new DrawHintDialog.Builder()
                    .setModel(1)
                    .threeText("提现失败")
                    .sureText("知道了")
                    .setClass(null)
                    .build(ACoinActivity.this);
        }
    }

    @Subscriber(tag="LoginFinish")
    private void loginFinish(EventPublicBean eventBean){
        // After login the new token is read and the list reloads from page 1.
        token = SPUtils.getInstance().getString("token");
        currentPage=1;
        getDatas();
    }
}
