/*
 * Screen for changing an existing shipping address that arrives as a serializable DataBean extra
 * under the key in editaddress. initData takes the bean, and initView fills the form and copies
 * the record id and region ids into fields. Picking a new region through the "addressfinish" event
 * replaces those region ids and the shown text. Save checks the required fields, then sends the id
 * and fields as one AES-encrypted JSON value with the stored token. A 2xx or 3xx status posts on
 * "addressmanager" and closes the screen.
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
import com.norvilor.amallb2b_android.bean.address.DataBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShopAdressEditActivity extends BaseActivity {


    /**
     * Intent extra key that callers must use to pass the DataBean being edited.
     */
    public static String editaddress = "editaddress";
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    EditText mName;
    EditText mPhone;
    TextView mAddress;
    EditText mLocation;
    CheckBox mCheckBox;
    /**
     * The record being edited. initView reads it without a null check, so it must be set before
     * initView runs.
     */
    private DataBean mItem;
    /**
     * Server id of the record, sent as "id" so the request changes that address instead of adding
     * one.
     */
    private int mId;
    private String mToken;
    /**
     * Start as the record's own region ids and are overwritten only when a new region is picked.
     */
    private String mProvienceid;
    private String mCityid;
    private String mAreaid;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Returns null when the intent carries no extra under editaddress. initView then fails on
        // its first mItem call.
        mItem = (DataBean) getIntent().getSerializableExtra(editaddress);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_adress_edit;
    }

    @Override
    public void initView(Bundle savedInstanceState, View mContentView) {
        mToken = SPUtils.getInstance().getString("token");
        mTitle.setText("编辑地址");
        mOption.setText("保存");
        mName.setText(mItem.getName());
        mPhone.setText(mItem.getTel());
        // Shows the record's stored area text, not the comma-joined names the subscriber writes.
        // That text only changes after a new region is picked.
        mAddress.setText(mItem.getArea());
        mLocation.setText(mItem.getAddr());
        // "1" checks the box and hides it, so an address that is already the default cannot be
        // unset here. "2" leaves it unchecked and visible. Any other value leaves the box as the
        // layout defines it.
        String is_check = mItem.getIs_check();
        if (is_check.equals("1")) {
            mCheckBox.setChecked(true);
            mCheckBox.setVisibility(View.GONE);
        } else if (is_check.equals("2")) {
            mCheckBox.setChecked(false);
            mCheckBox.setVisibility(View.VISIBLE);
        }
        // Copying the ids means that saving without picking a region resends the original
        // province, city and area.
        mProvienceid = mItem.getProvinceid();
        mCityid = mItem.getCityid();
        mAreaid = mItem.getAreaid();
        mId = mItem.getId();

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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address:
                startActivity(new Intent(mActivity, AddressSelectActivity.class));
                break;
            case R.id.option:
                String name = mName.getText().toString();
                String phone = mPhone.getText().toString();
                String address = mAddress.getText().toString();
                // Unchecked maps to 2 and checked to 1. A hidden box stays checked, so a default
                // address is saved as 1 again.
                boolean isCheckde = mCheckBox.isChecked();
                LogUtils.e("checked:::" + isCheckde);
                int is_check = 0;
                if (isCheckde) {
                    is_check = 1;
                } else if (!isCheckde) {
                    is_check = 2;
                }

                // Same required fields as the add screen, but the phone length is not checked
                // here.
                if (!name.isEmpty() && !phone.isEmpty() && !address.isEmpty()) {
                    LogUtils.e("is_check:::" + is_check);
                    shipeditShipping(name, phone, is_check);
                } else {
                    showtoast("请将信息填写完整！");
                }

                break;
        }
    }

    /**
     * Same request shape as the add screen, plus "id". The record id 57, for example, is sent as
     * "57" inside the encrypted JSON.
     */
    private void shipeditShipping(String name, String phone, int is_check) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("id", mId + "");
        mMap.put("name", name);
        mMap.put("mobile", phone);
        mMap.put("provinceid", mProvienceid);
        mMap.put("cityid", mCityid);
        mMap.put("areaid", mAreaid);
        mMap.put("addr", mLocation.getText().toString());
        mMap.put("is_check", is_check + "");
        final String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(mMap));
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> params = new HashMap<>();
        // The token is read again before each save rather than reusing the value from initView.
        mToken = SPUtils.getInstance().getString("token");
        params.put("token", mToken);
        params.put("key", encrypt);
        getNetData(mBBMApiStores.shipeditShipping(params), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                // Status codes 200 to 399 close the screen. Any other code keeps the form open and
                // shows the server message.
                if (status_code >= 200 && status_code < 400) {
                    EventPublicBean bean = new EventPublicBean();
                    // The list is told to refresh before this screen closes.
                    EventBus.getDefault().post(bean, "addressmanager");
                    finish();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // The screen stays open and the user is shown the error message.
                showtoast(e.getDisplayMessage());
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }


    /**
     * Called by the event bus with the picked region, not by the lifecycle. It replaces all three
     * ids together, so the saved region always matches the shown names.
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
