/*
 * Screen where a user types a coupon code and redeems it. On submit, onViewClicked builds the
 * request from the saved city_id and the trimmed code, encrypts that JSON into a single key, and
 * sends it with the saved token. On a success status it opens CodeExchangePopup with the returned
 * data; otherwise the server's message is shown as a toast. The back button and the submit button
 * share that one click handler, wired up by the generated view binder.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.business.UseTicketBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

public class CodeExchangeActivity extends BaseActivity {


    /**
     * Package-private so the generated binder in the same package can assign these fields and
     * clear them on unbind.
     */
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    EditText mCodeEt;
    TextView mCodeSubmit;


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("优惠码兑换");
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_code_exchange;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.code_submit:
                // Trimming means input of only spaces counts as empty, so it is rejected before
                // any request is made.
                String code = mCodeEt.getText().toString().trim();
                if (code.isEmpty()) {
                    showtoast("请输入优惠码");
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("domain_id", SPUtils.getInstance().getString("city_id"));
                    params.put("code", code);
                    // The domain id and code travel only inside this encrypted JSON string; the
                    // token is sent as its own parameter next to it.
                    String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
                    //开始网络请求
                    HashMap<String, String> paramsData = new HashMap<>();
                    paramsData.put("token", SPUtils.getInstance().getString("token"));
                    paramsData.put("key", key);
                    getNetData(mBBMApiStores.useTicket(paramsData), new ApiCallback<UseTicketBean>(mActivity) {
                        @Override
                        public void onSuccess(UseTicketBean res) {
                            String mseg = res.getMessage();
                            int mcode = res.getStatus_code();
                            // Status codes from 200 through 399 count as success. For example, 200
                            // opens the popup, while 400 or 500 falls through to the toast with
                            // the server's message.
                            if (mcode >= 200 && mcode < 400) {
                                UseTicketBean.DataBean bean = res.getData();
                                new XPopup.Builder(CodeExchangeActivity.this.mActivity)
                                        .asCustom(new CodeExchangePopup(CodeExchangeActivity.this.mActivity, bean))
                                        .show();
                            } else {
                                CodeExchangeActivity.this.showtoast(mseg);
                            }
                        }

                        @Override
                        public void onFailure(ApiException ex) {
                            // This override only logs the failure message and shows nothing to the
                            // user itself.
                            LogUtils.e("ApiException ex:::" + ex.getDisplayMessage());
                        }
                    });
                }
                break;
        }
    }

}
