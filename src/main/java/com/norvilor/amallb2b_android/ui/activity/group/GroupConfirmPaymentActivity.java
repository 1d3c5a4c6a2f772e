/*
 * Shows the amount due for the group order named by the "ordernum" extra and starts password
 * payment. getDataNet sends the encrypted order_id with the token. A success status shows the
 * final price, and status 403 opens a popup with the price and the maocoin balance. The submit
 * button opens a password popup for the order. A "PayCzListener" event re-runs the same request,
 * and a "PayFinish" event closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.group.groupPayGroupBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.confirmpayment.ConfirmPaymentABiPopup;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.PasswordPopupWindows;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class GroupConfirmPaymentActivity extends BaseTransparentActivity {
    ImageView mClose;
    TextView mUsername;
    TextView mPriceSum;
    TextView mSubmit;
    /**
     * Order number from the intent; it is sent as order_id and passed to the password popup.
     */
    private String mOrdernum;
    private groupPayGroupBean.DataBean mData;

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_confirm_payment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read before getDataNet, because the request sends this value.
        mOrdernum = getIntent().getStringExtra("ordernum");
    }

    @Override
    public void initView(Bundle savedInstanceState, View localView) {
        // The username saved in SPUtils is shown as the paying account.
        String username = SPUtils.getInstance().getString("username");
        mUsername.setText(username);
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
        getpayOrderget();
    }

    private void getpayOrderget() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", mOrdernum);
        // Same scheme as the other group requests: the JSON of the fields is AES-encrypted into
        // "key" and sent next to the token.
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("token", SPUtils.getInstance().getString("token"));
        map1.put("key", encrypt);
        getNetData(mBBMApiStores.groupPayGroup(map1), new ApiCallback<groupPayGroupBean>(mActivity) {
            @Override
            public void onSuccess(groupPayGroupBean model) {
                int status_code = model.getStatus_code();
                // mData is stored before the status check, so the 403 branch can read the price
                // and balance from the same response.
                mData = model.getData();
                if (status_code >= 200 && status_code < 400) {
                    mPriceSum.setText(mData.getEnd_price() + "元");
                } else if (status_code == 403) {
                    //余额不足
                    DecimalFormat df = new DecimalFormat("0.00");
                    // Both amounts are formatted to two decimals; for example, 88.5 is shown as
                    // "88.50".
                    ConfirmPaymentABiPopup confirmPaymentABiPopup = new ConfirmPaymentABiPopup(mActivity
                            , df.format(mData.getEnd_price()), df.format(mData.getMaocoin()));
                    confirmPaymentABiPopup.setSendPasswordListener(new ConfirmPaymentABiPopup.onSendPasswordListener() {
                        @Override
                        public void sendpassword(String password) {
                            // Entering a password in this popup only closes the screen; the
                            // password is not used here.
                            finish();
                        }
                    });
                    new XPopup.Builder(mActivity).asCustom(confirmPaymentABiPopup)
                            .show();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed request is only logged, and the price field keeps its earlier text.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.submit:
                // The password popup is anchored at the submit button and receives the order
                // number.
                new PasswordPopupWindows(mActivity, mOrdernum, true, "1").showPopWindow(view);
                break;
        }
    }

    /**
     * Fetches the payment info again on a "PayCzListener" event, so the amount shown matches the
     * latest response.
     */
    @Subscriber(tag = "PayCzListener")
    private void finish(EventPublicBean event) {
        getpayOrderget();
    }

    /**
     * Closes the screen when a "PayFinish" event is posted.
     */
    @Subscriber(tag = "PayFinish")
    private void PayFinish(EventPublicBean event) {
        finish();
    }
}
