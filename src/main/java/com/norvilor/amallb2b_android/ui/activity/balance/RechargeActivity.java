/*
 * Lets the user pick or type a top-up amount and submit it. initView loads preset amounts through
 * payMoney into a three-column grid. The grid click handler and the text watcher both write the
 * shared money field, and each clears the other's selection so only one source holds the amount.
 * On confirm, money must parse to a positive number; residualPay then creates the order and passes
 * its number to PayRechargeActivity. An event tagged finishRecharge closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.RechargeAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PayMoneyListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.PayRechargeActivity;
import com.norvilor.amallb2b_android.utils.MoneyEditText;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class RechargeActivity extends BaseActivity {
    RecyclerView rlvRecharge;
    /**
     * Preset amounts as strings, shared by the adapter and the click handler. payMoney refills
     * this list in place, so the adapter keeps the same list object.
     */
    ArrayList<String> list = new ArrayList<>();
    private RechargeAdapter rechargeAdapter;
    MyEditText etRecharge;
    TextView tvSure;
    /**
     * The amount that confirm will submit; empty means nothing is chosen. A grid click or
     * non-blank typed text sets it, and erasing the typed text resets it to empty.
     */
    private String money = "";
    /**
     * Read from the starting intent with a default of false, and only forwarded to
     * PayRechargeActivity.
     */
    private boolean isFromPay;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("余额充值");
        isFromPay = getIntent().getBooleanExtra("isFromPay", false);
        payMoney();
        rechargeAdapter = new RechargeAdapter(R.layout.item_recharge, list);
        rlvRecharge.setLayoutManager(new GridLayoutManager(this, 3));
        rlvRecharge.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Order matters here. Clearing typed text empties money, so money is set
                // afterwards and the grid choice survives.
                rechargeAdapter.setPosition(position);
                etRecharge.setText("");
                money = list.get(position);
            }
        });
        MoneyEditText.setPricePoint(etRecharge);
        etRecharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // before > 0 means characters were removed; if that leaves blank text, the typed
                // amount is dropped. Example: deleting the only digit of "5" gives before 1 and an
                // empty s, so money becomes empty. setText("") on an already empty field has
                // before 0 and changes nothing.
                if (before > 0 && s.toString().trim().length() == 0) {
                    money = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-blank text overrides the amount. Typing deselects the grid (position
                // -1). Erasing typed text clears money in onTextChanged.
                if (etRecharge.getText().toString().trim().length() > 0) {
                    rechargeAdapter.setPosition(-1);
                    money = etRecharge.getText().toString().trim();
                }
            }
        });
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // An empty money value short-circuits before parsing. Example: "0" or "0.00"
                // parses to 0 and gets the toast, while "50" goes on to residualPay.
                if (!money.equals("") && Double.parseDouble(money) > 0) {
                    residualPay(money);
                } else {
                    showToast("请输入充值金额");
                }
                break;
        }
    }

    /**
     * 充值金额
     */
    public void payMoney() {
        // On success the grid list is cleared and refilled with each returned value in string
        // form, and then the adapter redraws. When flag is false the old list is kept, and
        // failures are ignored.
        getNetData(mBBMApiStores.payMoney(), new ApiCallback<PayMoneyListBean>(mActivity, true) {
            @Override
            public void onSuccess(PayMoneyListBean model) {
                if (model.isFlag()) {
                    list.clear();
                    for (int i = 0; i < model.getData().size(); i++) {
                        list.add("" + model.getData().get(i));
                    }
                    rechargeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
    /**
     * 用户充值
     */
    public void residualPay(String money) {
        // The amount is sent, under the key money, as the same string the user picked or typed.
        HashMap<String, String> map = new HashMap<>();
        map.put("money", money);// 金额
        getNetData(mBBMApiStores.residualPay(map), new ApiCallback<PublicBean>(mActivity, true) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    Intent intent = new Intent(RechargeActivity.this, PayRechargeActivity.class);
                    // model.getData() becomes the orderNum extra; BusinessType and isFromPay are
                    // sent along with it.
                    intent.putExtra("orderNum", model.getData());
                    intent.putExtra("BusinessType", "27");
                    intent.putExtra("isFromPay", isFromPay);
                    startActivity(intent);
                    // Clearing typed text also clears money; a grid choice keeps its amount.
                    etRecharge.setText("");
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
    /**
     * Closes the screen whenever a PublicBean is posted under the finishRecharge tag; the payload
     * is not read.
     */
    @Subscriber(tag = "finishRecharge")
    private void finishRecharge(PublicBean data) {
        this.finish();
    }
}
