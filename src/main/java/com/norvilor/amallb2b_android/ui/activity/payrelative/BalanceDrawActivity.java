/*
 * Takes a recharge amount and a payment type, asks the server for a signed payment order, and
 * hands the reply to ZfbPayUtils or WxPayUtils. The text watcher enables the submit button only
 * while the amount field is non-empty. getSignDatas disables the button for the request and
 * re-enables it on a bad amount or a failed request; both helpers also receive the button.
 * setPayType, called back from PayPopupWindows, maps the chosen label to pay_type 1 or 2. A
 * PayCzListener event closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.property.PayBean;
import com.norvilor.amallb2b_android.bean.property.PayWxBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.WxPayUtils;
import com.norvilor.amallb2b_android.utils.ZfbPayUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.PayPopupWindows;

import java.math.BigDecimal;
import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * Description：余额充值
 */

public class BalanceDrawActivity extends BaseActivity implements PayPopupWindows.PayTypeCallbackListener {
    BBMToolBar orderToolbar;
    EditText drawMoneyEdit;
    TextView drawTypeText;
    Button rightDrawBtn;
    //防止重复提交
    public static final long TIME_INTERVAL = 2000;
    //最后点击的时间
    private long mLastClickTime = 0;
    private String token;
    /**
     * Holds the last label reported by setPayType and is passed to each new PayPopupWindows.
     */
    private int label = 0;

    private int pay_type = 1;//1  支付宝   2 微信

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_balance_draw;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        drawMoneyEdit.addTextChangedListener(new EditTextWatcher());
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through BalanceDrawActivity$$ViewBinder; onViewClicked, the text
        // watcher and getSignDatas all read those fields.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.draw_type_text:
                PayPopupWindows payPopupWindows = new PayPopupWindows(this, label);
                payPopupWindows.setPayTypeCallbackListener(this);
                payPopupWindows.showPopWindow(view);
                break;
            case R.id.right_draw_btn:
                getSignDatas();
                break;
        }
    }

    public void getSignDatas() {
        // Disabled first so repeated taps cannot queue more requests. The bad-amount exit, request
        // failures and the throttled path all enable it again.
        rightDrawBtn.setEnabled(false);
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> hashMaps = new HashMap<>();
        BigDecimal money;
        try {
            // For example, "12.50" parses, while "abc" throws NumberFormatException and shows a
            // toast instead of sending.
            money = new BigDecimal(drawMoneyEdit.getText().toString());
        } catch (NumberFormatException e) {
            rightDrawBtn.setEnabled(true);
            showtoast("请输入正确的金额");
            return;
        }
        // Sent as a double, so 12.50 becomes 12.5 in the JSON. Together with type "2" and
        // pay_type, it is encrypted into the "key" parameter.
        hashMaps.put("money", money.doubleValue());
        hashMaps.put("type", "2");
        hashMaps.put("pay_type", pay_type + "");
        String key = JSONObject.toJSONString(hashMaps);
        key = AesEncryptionUtil.encrypt(key);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("token", token);
        //余额充值
        if (pay_type == 1) {//支付宝
            getNetData(mBBMApiStores.getPaySign(map), new ApiCallback<PayBean>(this) {

                @Override
                public void onSuccess(PayBean model) {
                    if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                        new ZfbPayUtils(BalanceDrawActivity.this, rightDrawBtn).paySign(model.getData());
                    } else {
                        showtoast(model.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    rightDrawBtn.setEnabled(true);
                    showtoast("支付请求失败，请重试");
                }
            });
        } else {
            // For example, a send at 10000 ms sets mLastClickTime to 10000. A tap at 11500 ms
            // gives 1500, which is not greater than 2000, so that tap only re-enables the button.
            long currentTime = System.currentTimeMillis();
            //微信
            if ((currentTime - mLastClickTime) > TIME_INTERVAL) {
                //微信
                getNetData(mBBMApiStores.getPayWXSign(map), new ApiCallback<PayWxBean>(this) {

                    @Override
                    public void onSuccess(PayWxBean model) {
                        if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                            new WxPayUtils(BalanceDrawActivity.this, rightDrawBtn).sendRequest(model);
                        } else {
                            showtoast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        rightDrawBtn.setEnabled(true);
                        showtoast("支付请求失败，请重试");
                    }
                });
                // This is recorded when the request is queued, whatever the outcome.
                mLastClickTime = currentTime;
            } else {
                rightDrawBtn.setEnabled(true);
            }
        }
    }

    @Override
    public void setPayType(int label) {
        this.label = label;
        if (label == 0) {
            pay_type = 1;
            drawTypeText.setText("支付宝");
        } else {
            pay_type = 2;
            drawTypeText.setText("微信");
        }
    }

    /**
     * Shares the tag that AccountBalanceActivity uses to reload, so this screen closes while the
     * balance list refreshes.
     */
    @Subscriber(tag = "PayCzListener")
    private void PayCzListener(EventPublicBean bean) {
        finish();
    }

    /**
     * Text made only of spaces still counts as non-empty and enables the button. getSignDatas then
     * rejects it when BigDecimal fails to parse it.
     */
    class EditTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().isEmpty()) {
                rightDrawBtn.setAlpha(1.0f);
                rightDrawBtn.setEnabled(true);
            } else {
                rightDrawBtn.setAlpha(0.5f);
                rightDrawBtn.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

    }
}
