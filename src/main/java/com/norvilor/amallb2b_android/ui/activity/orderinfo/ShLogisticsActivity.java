/*
 * Collects shipping details for one order in one of three modes picked by the launch bundle's
 * label, shows only that mode's input group, and submits the details to the server. A single text
 * watcher copies the active mode's fields into gsonObject after every edit and enables the submit
 * button only when all of those fields are non-empty. On submit, getDatas turns gsonObject into
 * JSON, puts it with the order id and logistics type into a map, AES-encrypts that map and sends
 * it with the stored token. A status code from 200 to 399 posts a label-2 event on
 * "OrderStatusCallback" and closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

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
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.order.OrderCommBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.google.gson.Gson;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class ShLogisticsActivity extends BaseActivity {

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
     * Mode selector: 0 and 1 each have their own branch, and every other value falls into the
     * self-pickup branch.
     */
    private int label;
    private String order_id; //订单ID
    private String logistics_type; //物流类型
    private String token;
    /**
     * Written by the watcher and read by getDatas. Fields never typed into stay null, and Gson
     * leaves null fields out of its output by default.
     */
    private GsonObject gsonObject = new GsonObject();
    /**
     * One instance serves every field of the active mode. Each change re-reads all of that mode's
     * fields, not only the one that changed.
     */
    private EditTextWatcher watcher;

    @Override
    protected int bindLayout() {
        return R.layout.activity_sh_logistics;
    }

    @Override
    protected void initData(Bundle data) {
        // Bundle.getInt returns 0 when the key is absent, so a missing label selects the
        // third-party logistics mode.
        label = data.getInt("label");
        order_id = data.getString("order_id");
        logistics_type = data.getString("logistics_type");
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Only the value read again in getDatas is sent with the request.
        token = SPUtils.getInstance().getString("token");
        // The null check keeps a single watcher, so repeated calls do not create new instances.
        if (null == watcher){
            watcher = new EditTextWatcher();
        }
        // Each branch makes only its own group visible and attaches the watcher only to that
        // group's fields. Fields of the other modes therefore never change gsonObject.
        if (label == 0) {  //第三方物流
            shLogisticsInfo.setVisibility(View.VISIBLE);
            orderToolbar.setTitle("填写物流信息");
            logisticsBtn.setText("备货完成");
            dbwlEdit.addTextChangedListener(watcher);
            kudhEdit.addTextChangedListener(watcher);
        } else if (label == 1) {  //送货上门
            shLogisticsPropleInfo.setVisibility(View.VISIBLE);
            orderToolbar.setTitle("填写发货信息");
            logisticsBtn.setText("立即发货");
            yunsongEdit.addTextChangedListener(watcher);
            phoneEdit.addTextChangedListener(watcher);
        } else {   //自提地址
            shZitiAddressInfo.setVisibility(View.VISIBLE);
            orderToolbar.setTitle("填写自提地址");
            logisticsBtn.setText("立即发货");
            ztPeopleEdit.addTextChangedListener(watcher);
            ztPhoneEdit.addTextChangedListener(watcher);
            ztAddressEdit.addTextChangedListener(watcher);
        }

        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void getDataNet() {

    }

    /**
     * Builds the request from whatever gsonObject holds at call time. Nothing here checks for
     * empty values; the enabled state of the button is the only check.
     */
    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        Gson gson = new Gson();
        String gsonList = gson.toJson(gsonObject);
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("logistics_type", logistics_type);
        // add_info is already a JSON string, so fastjson encodes it again as a quoted string
        // inside the outer object rather than as a nested object.
        map.put("add_info", gsonList);
        // The whole map is serialized and encrypted into a single "key" value. Only token travels
        // in plain form beside it.
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("key", key);
        getNetData(mBBMApiStores.setRightBh(maps), new ApiCallback<OrderCommBean>(mActivity) {
            @Override
            public void onSuccess(OrderCommBean baseListInfo) {
                // Success means the body's own status code, not only the HTTP result. For example,
                // 200 or 302 passes, while 400 shows the server message and keeps the screen open.
                if (baseListInfo.getStatus_code() >= 200 && baseListInfo.getStatus_code() < 400) {
                    EventPublicBean eventPublicBean = new EventPublicBean();
                    eventPublicBean.setLabel(2);
                    EventBus.getDefault().post(eventPublicBean, "OrderStatusCallback");
                    finish();
                } else {
                    showtoast(baseListInfo.getMessage());
                }
            }

            // A failure leaves the screen and the entered data as they are, so the user can submit
            // again.
            @Override
            public void onFailure(ApiException e) {

            }
        });

    }

    public void onViewClicked() {
        getDatas();
    }

    /**
     * Holds the mode-dependent payload. In mode 0, info1 and info2 come from dbwlEdit and
     * kudhEdit. In mode 1 they come from yunsongEdit and phoneEdit. In the self-pickup mode, info1
     * holds the person, info2 the address and info3 the phone.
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

    class EditTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each branch repeats the same mode test as initView, so the fields it reads match
            // those the watcher was attached to.
            if (label == 0) {
                String logisticsName = dbwlEdit.getText().toString();
                String logisticsOrderNum = kudhEdit.getText().toString();

                gsonObject.setInfo1(logisticsName);
                gsonObject.setInfo2(logisticsOrderNum);

                // Only a fully empty string counts as missing, so text made only of spaces enables
                // the button.
                if (logisticsName.equals("") || logisticsOrderNum.equals("")) {
                    logisticsBtn.setAlpha((float) 0.5);
                    logisticsBtn.setEnabled(false);
                } else {
                    logisticsBtn.setAlpha((float) 1);
                    logisticsBtn.setEnabled(true);
                }
            } else if (label == 1) {
                String shipName = yunsongEdit.getText().toString();
                String shipPhone = phoneEdit.getText().toString();

                gsonObject.setInfo1(shipName);
                gsonObject.setInfo2(shipPhone);

                if (shipName.equals("") || shipPhone.equals("")) {
                    logisticsBtn.setAlpha((float) 0.5);
                    logisticsBtn.setEnabled(false);
                } else {
                    logisticsBtn.setAlpha((float) 1);
                    logisticsBtn.setEnabled(true);
                }
            } else {
                String autoName = ztPeopleEdit.getText().toString();
                String autoPhone = ztPhoneEdit.getText().toString();
                String autoAddress = ztAddressEdit.getText().toString();

                gsonObject.setInfo1(autoName);
                // The address goes into info2 and the phone into info3, which is the reverse of
                // the order the fields are read in.
                gsonObject.setInfo2(autoAddress);
                gsonObject.setInfo3(autoPhone);
                if (autoName.equals("") || autoPhone.equals("") || autoAddress.equals("")) {
                    logisticsBtn.setAlpha((float) 0.5);
                    logisticsBtn.setEnabled(false);
                } else {
                    logisticsBtn.setAlpha((float) 1);
                    logisticsBtn.setEnabled(true);
                }
            }
        }
    }
}
