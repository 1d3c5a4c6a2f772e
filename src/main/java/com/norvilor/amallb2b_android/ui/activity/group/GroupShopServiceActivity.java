/*
 * Shows a shop's customer-service contacts and lets the user copy or call them. The shop id from
 * the "shopid" intent extra is sent AES-encrypted to customerService, and the response fills both
 * the qq, weixin, tel and phone fields and their text views. Tapping the qq or weixin row copies
 * that stored value to the clipboard, while tapping the rexian or phone row asks for CALL_PHONE on
 * API 23 and above and then opens a PhoneDialog with the number. Click handling and text setting
 * both depend on the view fields that ButterKnife.bind fills in onCreate.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.group.GroupCustomerServiceBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.PhoneDialog;

import java.util.HashMap;

public class GroupShopServiceActivity extends BaseActivity {


    /**
     * These view fields are not private because the binder in the same package assigns them
     * directly.
     */
    BBMToolBar shopToolbar;  //标题
    TextView qqText;
    RelativeLayout qqRelative;
    TextView weixinText;
    RelativeLayout weixinRelative;
    TextView rexianText;
    RelativeLayout rexianRelative;
    TextView phoneText;
    RelativeLayout phoneRelative;

    /**
     * Null if the launching intent carried no "shopid" extra; it is sent as shop_id in the
     * request.
     */
    private String mShopid;//店铺id
    private String token;
    private String city_id;
    /**
     * qq, weixin, tel and phone stay null until a successful customerService response, and the row
     * taps read them from here.
     */
    private String qq;
    private String weixin;
    /**
     * 人工热线
     */
    private String tel;
    /**
     * 人工电话
     */
    private String phone;
    private boolean isFrom;

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_shop_service;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle bundle) {
        mShopid = getIntent().getStringExtra("shopid");
        LogUtils.e("shopid::" + mShopid);
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Both values come from shared preferences under the keys "token" and "city_id".
        token = SPUtils.getInstance().getString("token");
        city_id = SPUtils.getInstance().getString("city_id");
        // The toolbar's back control closes this screen.
        shopToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getCustomerService();
    }

    /**
     * 商圈客服
     */
    private void getCustomerService() {
        // The payload is a one-entry map, {"shop_id": mShopid}, serialized with fastjson,
        // AES-encrypted, and sent as the single form parameter "key".
        HashMap<String, String> json = new HashMap<>();
        json.put("shop_id", mShopid);
        String aesJson = AesEncryptionUtil.encrypt(JSONObject.toJSONString(json));
        HashMap<String, String> params = new HashMap<>();
        params.put("key", aesJson);
        getNetData(mBBMApiStores.customerService(params), new ApiCallback<GroupCustomerServiceBean>(mActivity) {
            @Override
            public void onSuccess(GroupCustomerServiceBean model) {
                // Any status code from 200 to 399 counts as success; for example, 200 fills the
                // texts, while 400 or 500 shows the server message as a toast.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    qq = model.getData().getKefu_qq();
                    weixin = model.getData().getKefu_wechat();
                    tel = model.getData().getKefu_mobile();
                    phone = model.getData().getKefu_phone();

                    // Texts show the same values stored in the fields above, so what the user sees
                    // is what a tap copies or dials.
                    qqText.setText(qq);
                    weixinText.setText(weixin);
                    rexianText.setText(tel);
                    phoneText.setText(phone);
                } else {
                    showtoast(model.getMessage());
                }
            }

            // A failed request is only logged, so the texts keep their layout defaults and the
            // stored values stay null.
            @Override
            public void onFailure(ApiException ex) {
                LogUtils.e("ApiException ex:::" + ex.getDisplayMessage());
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the views it looks up must already be in the
        // content view set up by BaseActivity.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Only the four row ids are handled; any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.qq_relative:
                // The clipboard is written first and the toast shown after; the toast text is the
                // same for both the qq and weixin rows.
                getClipData(qq);
                showtoast("已复制到剪切板");
                break;
            case R.id.weixin_relative:
                getClipData(weixin);
                showtoast("已复制到剪切板");
                break;
            case R.id.rexian_relative:
                // The rexian row dials tel and the phone row dials phone.
                getAutho(tel);
                break;
            case R.id.phone_relative:
                getAutho(phone);
                break;
        }
    }

    /**
     * Writes data to the primary clipboard as plain text with the label "Label", replacing
     * whatever was there before.
     */
    public void getClipData(String data) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", data);
        clipboardManager.setPrimaryClip(clip);
    }

    /**
     * On Android 6.0 (API 23) and above, CALL_PHONE is a runtime permission, so it is requested
     * with request code 0 and the dialog opens only once it is granted. Below that level, the
     * permission is granted at install time, so the dialog opens at once. On denial nothing
     * happens.
     */
    public void getAutho(final String number) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //申请拨打电话权限
            XPermissionUtils.requestPermissions(mActivity, 0, new String[]{Manifest.permission.CALL_PHONE}, new XPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // number is final so the anonymous listener can capture it for use after the
                    // permission result arrives.
                    new PhoneDialog(mActivity, number);
                }

                @Override
                public void onPermissionDenied() {

                }
            });
        } else {
            new PhoneDialog(mActivity, number);
        }
    }

}
