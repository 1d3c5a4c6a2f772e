/*
 * Submits an application for a shop. initData takes shop_id from the bundle it is given. The apply
 * button calls getDatas, which encrypts a JSON of shop_id and the edit box text and posts it with
 * the stored token. A status from 200 through 399 closes the screen. Tapping the edit container
 * focuses the text box and toggles the soft keyboard.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.order.OrderCommBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;

import java.util.HashMap;
import java.util.Map;

/*申请代言*/
public class AgentApplayActivity extends BaseActivity {

    BBMToolBar orderToolbar;
    EditText applayEdit;
    Button rightApplayBtn;
    LinearLayout editLinear;
    private String token;
    private String shop_id;

    @Override
    protected int bindLayout() {
        return R.layout.activity_agent_applay;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // shop_id must be set here before getDatas runs, since the request reads it from this
        // field.
        shop_id=savedInstanceState.getString("shop_id");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public void getDatas() {
        //主实体
        Map<String, Object> caidan = new HashMap<>();
        // The payload looks like {"shop_id":"12","desc":"text"}. It is encrypted and sent as "key"
        // together with the plain token.
        caidan.put("shop_id", shop_id);
        caidan.put("desc", applayEdit.getText().toString());

        String key = JSONObject.toJSONString(caidan);
        key = AesEncryptionUtil.encrypt(key);
        token = SPUtils.getInstance().getString("token");
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", token);
        stringMap.put("key", key);
        getNetData(mBBMApiStores.applayAgent(stringMap), new ApiCallback<OrderCommBean>(mActivity) {

            @Override
            public void onSuccess(OrderCommBean model) {
                // The message is toasted before the status check, so a failing status shows it
                // once here and again below.
                showtoast(model.getMessage());
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                  finish();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Network failures are only logged under the tag "mao"; the user sees nothing and
                // the screen stays open.
                Log.i("mao", "coede=" + e.getCode());
                Log.i("mao", e.getDisplayMessage());
            }
        });
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_applay_btn:
                getDatas();
                break;
            case R.id.edit_linear:
                // Both focus calls are made so the edit box takes focus even when the window is in
                // touch mode.
                applayEdit.requestFocus();
                applayEdit.requestFocusFromTouch();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // With 0 show flags and HIDE_NOT_ALWAYS, toggleSoftInput opens the keyboard if it
                // is hidden and closes it if it is showing.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }
}
