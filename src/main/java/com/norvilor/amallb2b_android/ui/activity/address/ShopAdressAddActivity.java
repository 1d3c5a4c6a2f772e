/*
 * Screen for entering a new shipping address: name, phone, a region picked on
 * AddressSelectActivity, a street detail and a default flag. The region comes back through the
 * event bus tag "addressfinish", and the subscriber stores the three region ids for the next save.
 * Save checks the inputs, serializes the fields to JSON, AES-encrypts them and sends them with the
 * stored token. A status from 200 to 399 posts on "addressmanager" and closes the screen. Any
 * other status, or a failed call, shows a toast and keeps the form open.
 */
package com.norvilor.amallb2b_android.ui.activity.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusAddressBean;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopAdressAddActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    EditText mName;
    EditText mPhone;
    TextView mAddress;
    EditText mLocation;
    CheckBox mCheckBox;
    /**
     * Read from SPUtils under "token" in initView and read again just before each request.
     */
    private String mToken;
    /**
     * These three region ids are set only by the "addressfinish" subscriber. They stay null until
     * a region is picked, and they go into the request map as they are.
     */
    private String mProvienceid;
    private String mCityid;
    private String mAreaid;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_adress_add;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View mContentView) {
        mToken = SPUtils.getInstance().getString("token");
        mTitle.setText("新增地址");
        mOption.setText("保存");
    }

    @Override
    protected void getDataNet() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * Single click handler for every bound view, chosen by view id. Ids with no case, such as the
     * checkbox, do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address:
                // Only opens the picker. The result comes back later through the "addressfinish"
                // subscriber, not through an activity result.
                startActivity(new Intent(mActivity, AddressSelectActivity.class));
                break;
            case R.id.option:
                String name = mName.getText().toString();
                String phone = mPhone.getText().toString();
                String address = mAddress.getText().toString();
                // Maps the checkbox to the server's codes: checked gives 1 and unchecked gives 2.
                // The edit screen reads these same codes back as "1" and "2".
                boolean isCheckde = mCheckBox.isChecked();
                int is_check = 0;
                if (isCheckde) {
                    is_check = 1;
                } else if (!isCheckde) {
                    is_check = 2;
                }
                // Name, phone and the region text must be non-empty. The street detail in
                // mLocation is not checked and is sent even when empty.
                if (!name.isEmpty() && !phone.isEmpty() && !address.isEmpty()) {
                    LogUtils.e("is_check:::" + is_check);
                    // Counts characters, not digits. A 10-character entry gets the error toast,
                    // while any 11 characters pass, letters included.
                    if (phone.length() == 11) {
                        shipaddShipping(name, phone, is_check);
                    } else {
                        showtoast("您输入的手机号有误！");
                    }
                } else {
                    showtoast("请将信息填写完整！");
                }
                break;
        }
    }

    /**
     * Builds the plain field map and encrypts its JSON into a single "key" value. The request
     * itself carries only "token" and "key".
     */
    private void shipaddShipping(String name, String phone, int is_check) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("name", name);
        mMap.put("mobile", phone);
        mMap.put("provinceid", mProvienceid);
        mMap.put("cityid", mCityid);
        mMap.put("areaid", mAreaid);
        mMap.put("addr", mLocation.getText().toString());
        mMap.put("is_check", is_check + "");
        // The whole JSON object is encrypted as one string, so the server must decrypt "key"
        // before it can read any field.
        final String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(mMap));
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> params = new HashMap<>();
        // The token is read again here rather than reusing the value from initView, so a token
        // saved while the screen is open is the one sent.
        mToken = SPUtils.getInstance().getString("token");
        params.put("token", mToken);
        params.put("key", encrypt);
        getNetData(mBBMApiStores.shipaddShipping(params), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                // Any 2xx or 3xx code counts as success. For example, 201 closes the screen, while
                // 400 leaves it open and shows the server's message.
                if (status_code >= 200 && status_code < 400) {
                    EventPublicBean bean = new EventPublicBean();
                    // The empty event on "addressmanager" is posted before finish(), so a listener
                    // on that tag learns that the list changed.
                    EventBus.getDefault().post(bean, "addressmanager");
                    finish();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {
                // The screen stays open and the user sees the error message.
                showtoast(e.getDisplayMessage());
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }

        });
    }

    /**
     * Overloads finish with a parameter and is called by the event bus, not the activity
     * lifecycle. It stores the ids for the next save and shows the names as "province,city,area".
     */
    @Subscriber(tag = "addressfinish")
    private void finish(EventBusAddressBean bean) {
        mProvienceid = bean.getProvienceid();
        String provincename = bean.getProviencename();
        mCityid = bean.getCityid();
        String cityname = bean.getCityname();
        mAreaid = bean.getAreaid();
        String areaname = bean.getAreaname();
        mAddress.setText(provincename + "," + cityname + "," + areaname);
    }
}
