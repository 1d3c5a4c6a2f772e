/*
 * Runs the withdrawal form for either the account balance or A币, chosen by the "drawFrom" extra.
 * On load it sends an AES-encrypted request holding that type and the token, then fills in the
 * bank name, bank info, available balance and the list of fee tiers. The first tier is
 * preselected. Choosing a tier or editing the amount recomputes the service fee, clamped to that
 * tier's minimum and maximum, and enables or disables the withdraw button against the balance.
 * Withdraw hands the amount, tier id and fee to the verify screen, and a "DrawStatus" event closes
 * this screen.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.DaTimeAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.property.WithDrawBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.InputNumUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

//余额提现/A币提现页面
public class BalanceWithDrawActivity extends BaseActivity {


    BBMToolBar orderToolbar;

    ImageView bankImages;
    TextView bankNameText;
    TextView bankTailnumText;
    RelativeLayout selectBankRelative;
    EditText withDrawEdit;
    TextView usableMoneyText;
    Button rightWithdrawBtn;
    TextView fwfExplainText;
    RecyclerView timeRecycle;
    TextView drawHintText;
    TextView serveFeeText;

    private String token;
    /**
     * Value 1 selects A币 mode; any other value, including the 0 that a missing extra gives,
     * selects balance mode. It is sent as the request "type" and forwarded to the verify screen.
     */
    private int drawFromType; //提款的类型，1是A币

    /**
     * The id of the chosen fee tier, parsed from its string form. It starts as the first tier's id
     * and is forwarded on withdraw.
     */
    private int selectRatioID;
    /**
     * Remains 0 until checkMoney runs. Whatever value it last held is what the verify screen
     * receives.
     */
    private double tatioMoney;  //手续费金额，不是比率

    /**
     * The amount entered is compared against this in checkMoney. It is 0 until the response
     * arrives.
     */
    private double effectBalance;  //可用余额
    private DaTimeAdapter daTimeAdapter;

    /**
     * This is the same list object the adapter holds, so an adapter position indexes it directly.
     */
    private List<WithDrawBean.DataBean.FeeRatesBean> feeRatesBeanList;
    private double minFee;
    private double maxFee;
    /**
     * The fee is this ratio times the amount, before clamping to minFee and maxFee.
     */
    private double currRatio;  //当前选取的提款比率

    @Override
    protected int bindLayout() {
        return R.layout.activity_balance_with_draw;
    }

    @Override
    protected void initData(Bundle bundle) {
        // initView reads drawFromType for the title, so this value must already be set when the
        // view is built.
        drawFromType = bundle.getInt("drawFrom");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        timeRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Built with no data, so the list stays empty and untappable until the server's tiers
        // arrive.
        daTimeAdapter = new DaTimeAdapter(R.layout.dz_time_layout, null);
        timeRecycle.setAdapter(daTimeAdapter);
        withDrawEdit.addTextChangedListener(new EditTextWatcher());
        if (drawFromType == 1) {
            orderToolbar.setTitle("A币提现");
        } else {
            orderToolbar.setTitle("余额提现");
        }
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        daTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All four tier values come as strings and are parsed here. A non-numeric string
                // throws inside the click handler.
                selectRatioID = Integer.valueOf(feeRatesBeanList.get(position).getId());
                minFee = Double.valueOf(feeRatesBeanList.get(position).getFee_min());
                maxFee = Double.valueOf(feeRatesBeanList.get(position).getFee_max());
                currRatio = Double.valueOf(feeRatesBeanList.get(position).getFee_rates());
                drawHintText.setText("注:提现服务费从提现金额中扣除，每笔最低" + minFee +
                        "元，最高" + maxFee + "元");
                // The fee is recomputed only for an amount InputNumUtils accepts, because checkMoney
                // cannot parse other text.
                if (InputNumUtils.getInputCallback(withDrawEdit.getText().toString())) {
                    checkMoney();
                }
                // Passes the tapped position to the adapter and then redraws every row, so only
                // the new choice shows as selected.
                daTimeAdapter.setImageStatus(position);
                daTimeAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void getDataNet() {
        getEffectiveDatas();
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * Builds {"type": drawFromType} as JSON, encrypts it, and sends it as "key" together with the
     * token.
     */
    public void getEffectiveDatas() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(drawFromType));
        String orginaljson = JSONObject.toJSONString(map);
        String miString = AesEncryptionUtil.encrypt(orginaljson);
        LogUtils.e("gu", miString);
        HashMap<String, String> netMap = new HashMap<>();
        // The token is read again rather than taken from initView, so the value stored at call
        // time is the one sent.
        token = SPUtils.getInstance().getString("token");
        netMap.put("token", token);
        netMap.put("key", miString);
        getNetData(mBBMApiStores.getWithDrawData(netMap), new ApiCallback<WithDrawBean>(BalanceWithDrawActivity.this) {
            @Override
            public void onSuccess(WithDrawBean model) {
                // Any status code from 200 through 399 counts as success. Every other code only
                // shows the server's message.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    bankNameText.setText(model.getData().getBank());
                    bankTailnumText.setText(model.getData().getInfo());
                    effectBalance = model.getData().getBalance();
                    LogUtils.e("gu", "余额：" + effectBalance);
                    if (drawFromType == 1) {
                        usableMoneyText.setText("可用A币" + effectBalance + "元");
                    } else {
                        usableMoneyText.setText("可用余额(含佣金)" + effectBalance + "元");
                    }

                    feeRatesBeanList = model.getData().getFee_rates();
                    if (feeRatesBeanList != null && feeRatesBeanList.size() > 0) {
                        // Applies the first tier without a tap, so a fee can be computed at once.
                        // If the list is null or empty, the earlier tier values stay, which are
                        // all 0 on first load.
                        daTimeAdapter.setNewData(feeRatesBeanList);
                        /******默认需要设置初始值******/
                        selectRatioID = Integer.valueOf(feeRatesBeanList.get(0).getId());
                        minFee = Double.valueOf(feeRatesBeanList.get(0).getFee_min());
                        maxFee = Double.valueOf(feeRatesBeanList.get(0).getFee_max());
                        currRatio = Double.valueOf(feeRatesBeanList.get(0).getFee_rates());
                        drawHintText.setText("注:提现服务费从提现金额中扣除，每笔最低" + minFee +
                                "元，最高" + maxFee + "元");
                    }
                    // This covers an amount typed before the response arrived, now that the
                    // balance and tier are known.
                    if (InputNumUtils.getInputCallback(withDrawEdit.getText().toString())) {
                        checkMoney();
                    }
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * One handler for all three clickable views, dispatched by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fwf_explain_text:
                Intent intent = new Intent(this, DrawExplainActivity.class);
                startActivity(intent);
                break;
            case R.id.right_withdraw_btn:
                // The amount is passed as the raw text of the field, not the parsed number.
                Intent verifyIntent = new Intent(this, DrawVerifyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("drawFromType", drawFromType);
                bundle.putString("drawMoney", withDrawEdit.getText().toString());
                bundle.putInt("selectRatioID", selectRatioID);
                bundle.putDouble("tatioMoney", tatioMoney);
                verifyIntent.putExtras(bundle);
                startActivity(verifyIntent);
                break;
        }
    }

    /**
     * The field text must parse as a double; every caller first checks it with InputNumUtils.
     * Example: ratio 0.01, min 2, max 25. An amount of 500 gives 5, which stays 5. An amount of
     * 100 gives 1, which is raised to 2. An amount of 5000 gives 50, which is cut to 25.
     */
    public void checkMoney() {
        double inputmoney = Double.valueOf(withDrawEdit.getText().toString()) * 1.0;
        tatioMoney = currRatio * inputmoney;
        if (tatioMoney < minFee) {
            tatioMoney = minFee;
        } else if (tatioMoney > maxFee) {
            tatioMoney = maxFee;
        }
        // Below 100 only the fee line is hidden. The button keeps whatever alpha and enabled state
        // the last check at 100 or more left it with.
        if (inputmoney >= 100) {
            serveFeeText.setVisibility(View.VISIBLE);
            serveFeeText.setText("服务费  " + tatioMoney + "元");
            if (inputmoney > effectBalance) {
                showtoast("转出金额超限");
                rightWithdrawBtn.setAlpha(0.5f);
                rightWithdrawBtn.setEnabled(false);
            } else {
                rightWithdrawBtn.setAlpha(1f);
                rightWithdrawBtn.setEnabled(true);
            }
        } else {
            serveFeeText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only afterTextChanged acts, so the check sees the text once the change is complete.
     */
    class EditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (InputNumUtils.getInputCallback(editable.toString())) {
                checkMoney();
            }
        }
    }


    /**
     * Any event posted with this tag finishes the screen, whatever the bean holds.
     */
    @Subscriber(tag = "DrawStatus")
    private void DrawStatus(EventPublicBean bean) {
        finish();
    }

}
