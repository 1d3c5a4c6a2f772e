/*
 * Collects shipping details for a group-buy order and posts them to the groupReadyGoods call.
 * initData reads label, order_id and logistics_type from the bundle. In initView, label picks one
 * of three panels: stock-ready logistics (0), delivery person (1), or anything else for a pickup
 * address. One EditTextWatcher is attached to the visible panel's fields. On every edit it copies
 * their text into the shared gsonObject and enables logisticsBtn only when all of them are
 * non-empty. A button click calls getDatas, which sends gsonObject as add_info inside an encrypted
 * body and closes the screen on a 2xx or 3xx status.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.google.gson.Gson;

import java.util.HashMap;

public class GroupShLogisticsActivity extends BaseActivity {

    BBMToolBar orderToolbar;
    EditText dbwlEdit;
    EditText kudhEdit;
    LinearLayout shLogisticsInfo;
    EditText yunsongEdit;
    EditText phoneEdit;
    LinearLayout shLogisticsPropleInfo;
    EditText ztPeopleEdit;
    EditText ztPhoneEdit;
    EditText ztAddressEdit;
    LinearLayout shZitiAddressInfo;
    Button logisticsBtn;
    /**
     * Panel selector read in initData. Both initView and the watcher branch on it, so it must not
     * change after initView runs.
     */
    private int label;
    private String order_id;
    private String token;
    private String logistics_type;
    /**
     * A single watcher instance serves every field of the chosen panel; it re-reads all of them on
     * each change.
     */
    private EditTextWatcher watcher;
    /**
     * Shared between the watcher, which writes it, and getDatas, which serialises it. It holds
     * whatever the fields contained at their last edit.
     */
    private GsonObject gsonObject = new GsonObject();

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_sh_logistics;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle bundle) {
        // Missing keys give 0 for label, which picks the logistics panel, and null for the two
        // strings.
        label = bundle.getInt("label");
        order_id = bundle.getString("order_id");
        logistics_type = bundle.getString("logistics_type");
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle bundle, View v) {
        token = SPUtils.getInstance().getString("token");
        // The null check keeps the same watcher if initView runs again, so fields never get two
        // watcher instances.
        if (watcher == null) {
            watcher = new EditTextWatcher();
        }
        // Only the chosen panel is made visible and gets the watcher. The other panels' fields are
        // never read, so their gsonObject slots stay untouched.
        if (label == 0) {
            shLogisticsInfo.setVisibility(LinearLayout.VISIBLE);
            orderToolbar.setTitle("填写物流信息");
            logisticsBtn.setText("备货完成");
            dbwlEdit.addTextChangedListener(watcher);
            kudhEdit.addTextChangedListener(watcher);
        } else if (label == 1) {
            shLogisticsPropleInfo.setVisibility(LinearLayout.VISIBLE);
            orderToolbar.setTitle("填写发货信息");
            logisticsBtn.setText("立即发货");
            yunsongEdit.addTextChangedListener(watcher);
            phoneEdit.addTextChangedListener(watcher);
        } else {
            shZitiAddressInfo.setVisibility(LinearLayout.VISIBLE);
            orderToolbar.setTitle("填写自提地址");
            logisticsBtn.setText("立即发货");
            ztPeopleEdit.addTextChangedListener(watcher);
            ztPhoneEdit.addTextChangedListener(watcher);
            ztAddressEdit.addTextChangedListener(watcher);
        }
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Builds and sends the ready-goods request from order_id, logistics_type and the current
     * gsonObject.
     */
    public void getDatas() {
        Gson gson = new Gson();
        // Gson skips null fields by default. If no field was ever edited, add_info is "{}", and an
        // unused info3 is simply absent.
        String add_info = gson.toJson(gsonObject);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_id", order_id);
        hashMap.put("logistics_type", logistics_type);
        // add_info goes in as a JSON string nested inside the outer JSON, not as an object.
        hashMap.put("add_info", add_info);
        SPUtils instance = SPUtils.getInstance();
        token = instance.getString("token");
        // The whole body is encrypted into "key"; only token is sent beside it in clear.
        String josn = JSONObject.toJSONString(hashMap);
        String key = AesEncryptionUtil.encrypt(josn);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", key);
        getNetData(mBBMApiStores.groupReadyGoods(map), new ApiCallback<OrderCommBean>(mActivity) {
            @Override
            public void onSuccess(OrderCommBean ins) {
                // A status from 200 to 399 closes the screen. Any other status leaves it open with
                // no message, and a transport failure is only logged.
                if (ins.getStatus_code() >= 200 && ins.getStatus_code() < 400) {
                    finish();
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                LogUtils.e("ApiException ex:::" + ex.getDisplayMessage());
            }
        });
    }

    /**
     * Called by the debounced listener on logisticsBtn; it submits whatever gsonObject currently
     * holds.
     */
    public void onViewClicked() {
        getDatas();
    }

    /**
     * Payload for add_info. Its three slots mean different things per label, as set by
     * EditTextWatcher.
     */
    class GsonObject {
        private String info1;
        private String info2;
        private String info3;

        public String getInfo1() {
            return info1;
        }

        public void setInfo1(String info1) {
            this.info1 = info1;
        }

        public String getInfo2() {
            return info2;
        }

        public void setInfo2(String info2) {
            this.info2 = info2;
        }

        public String getInfo3() {
            return info3;
        }

        public void setInfo3(String info3) {
            this.info3 = info3;
        }
    }

    /**
     * Only afterTextChanged does work. It reads the full text of every field in the active panel,
     * so the result is the same whichever field fired.
     */
    class EditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (label == 0) {
                String dbwl = dbwlEdit.getText().toString();
                String kudh = kudhEdit.getText().toString();
                gsonObject.setInfo1(dbwl);
                gsonObject.setInfo2(kudh);
                // The button is enabled at full opacity only when both fields are non-empty. For
                // example, dbwl "SF" with kudh "" gives alpha 0.5 and a disabled button.
                // Whitespace counts as content.
                if (!dbwl.equals("") && !kudh.equals("")) {
                    logisticsBtn.setAlpha(1);
                    logisticsBtn.setEnabled(true);
                } else {
                    logisticsBtn.setAlpha(0.5f);
                    logisticsBtn.setEnabled(false);
                }
            } else if (label == 1) {
                String yunsong = yunsongEdit.getText().toString();
                String phoneNumber = phoneEdit.getText().toString();
                gsonObject.setInfo1(yunsong);
                gsonObject.setInfo2(phoneNumber);
                if (!yunsong.equals("") && !phoneNumber.equals("")) {
                    logisticsBtn.setAlpha(1);
                    logisticsBtn.setEnabled(true);
                } else {
                    logisticsBtn.setAlpha(0.5f);
                    logisticsBtn.setEnabled(false);
                }
            } else {
                String people = ztPeopleEdit.getText().toString();
                String phone = ztPhoneEdit.getText().toString();
                String address = ztAddressEdit.getText().toString();
                // For the pickup panel, info1 holds the person, info2 the address and info3 the
                // phone, unlike the field order on screen.
                gsonObject.setInfo1(people);
                gsonObject.setInfo2(address);
                gsonObject.setInfo3(phone);
                // All three fields must be non-empty. For example, people "A", phone "" and
                // address "B" keeps the button disabled.
                if (!people.equals("") && !phone.equals("") && !address.equals("")) {
                    logisticsBtn.setAlpha(1);
                    logisticsBtn.setEnabled(true);
                } else {
                    logisticsBtn.setAlpha(0.5f);
                    logisticsBtn.setEnabled(false);
                }
            }
        }
    }
}
