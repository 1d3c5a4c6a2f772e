/*
 * Confirms payment of an order. It reads the order number and type from the intent and shows the
 * stored username. It then fetches the payment details with an AES-encrypted request. On submit it
 * checks the fetched balance against the amount due. If the balance is lower, it opens
 * ConfirmPaymentABiActivity with both values; otherwise it opens a password popup for the chosen
 * order id. The fetched data is kept in mData, and submit does nothing until a fetch has
 * succeeded. Two event-bus subscribers either re-run the fetch or close the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.confirmpayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.firmorder.PayOrderGetBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.PasswordPopupWindows;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class ConfirmPaymentActivity extends BaseTransparentActivity {
    @Bind(R.id.close)
    ImageView mClose;
    @Bind(R.id.username)
    TextView mUsername;
    @Bind(R.id.price_sum)
    TextView mPriceSum;
    @Bind(R.id.submit)
    TextView mSubmit;
    private String mOrdernum;
    private PayOrderGetBean.DataBean mData;
    /**
     * initData overwrites this default with the type extra, which is null when the intent carries
     * no such extra.
     */
    private String mType = "0";//0直发，1合并

    @Override
    protected int bindLayout() {
        return R.layout.activity_confirm_payment;
    }

    @Override
    protected void initData(Bundle bundle) {
        Intent intent = getIntent();
        mOrdernum = intent.getStringExtra("ordernum");
        mType = intent.getStringExtra("type");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Read from shared preferences under the key username. It is only displayed here.
        String username = SPUtils.getInstance().getString("username");
        mUsername.setText(username);
    }

    @Override
    protected void getDataNet() {
        getpayOrderget();

    }

    private void getpayOrderget() {
        // The order id and type are put in an inner map and serialised to JSON with fastjson. That
        // JSON is encrypted, and the result is sent as key next to the stored token.
        HashMap<String, String> keymap = new HashMap<>();
        keymap.put("order_id", mOrdernum);
        keymap.put("type", mType);

        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(keymap));
        LogUtils.e("encrypt:" + key);

        HashMap<String, String> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", key);
        getNetData(mBBMApiStores.payOrderget(map), new ApiCallback<PayOrderGetBean>(mActivity) {

            @Override
            public void onSuccess(PayOrderGetBean model) {
                // Stores the data for the submit handler. The amount due is then shown with 元
                // appended, so 88.5f reads 88.5元.
                mData = model.getData();
                int status_code = model.getStatus_code();
                mPriceSum.setText(mData.getEnd_price() + "元");
                LogUtils.e("status_code:" + status_code);

            }

            @Override
            public void onFailure(ApiException ex) {
                showtoast(ex.getDisplayMessage());
                LogUtils.e("ApiException:" + ex.getDisplayMessage());
            }
        });

    }

    @Override
    protected void doBusiness(Context context) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.close, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.submit:
                // Guards against a submit before the fetch has returned data.
                if (mData == null) {
                    break;
                }
                float end_price = mData.getEnd_price();
                float maocoin = mData.getMaocoin();
                // For example, an end price of 100 with a maocoin of 80 opens the balance screen
                // and returns before any password popup. Equal values fall through to payment.
                if (maocoin < end_price) {
                    Intent intent = new Intent(mActivity, ConfirmPaymentABiActivity.class);
                    intent.putExtra("end_price", end_price);
                    intent.putExtra("maocoin", maocoin);
                    startActivity(intent);
                    return;
                }
                // Type 0 pays the order number from the intent, and type 1 pays the order id
                // returned by the server. Any other type leaves the id as an empty string.
                String order_id = "";
                if (mType.equals("0")) {
                    order_id = mOrdernum;
                } else if (mType.equals("1")) {
                    order_id = mData.getOrder_id();
                }
                // The popup is shown anchored at the clicked submit view.
                PasswordPopupWindows passwordPopupWindows = new PasswordPopupWindows(mActivity, order_id, true);
                passwordPopupWindows.showPopWindow(view);
                break;
        }
    }
    /**
     * This takes an EventPublicBean, so it overloads rather than replaces Activity.finish(). The
     * plain finish() calls elsewhere still close the screen. This one only re-fetches the payment
     * details.
     */
    @Subscriber(tag = "PayCzListener")
    private void finish(EventPublicBean eventPublicBean) {
        getpayOrderget();
    }

    /**
     * Closes the screen when an event with the PayFinish tag is posted.
     */
    @Subscriber(tag = "PayFinish")
    private void PayFinish(EventPublicBean eventPublicBean) {
        finish();
    }

}
