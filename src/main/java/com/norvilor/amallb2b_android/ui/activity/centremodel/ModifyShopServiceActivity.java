/*
 * Shows a shop's contact details for editing and saves them. doBusiness fetches the current QQ,
 * WeChat, landline and mobile values with the stored token and fills the four edit fields. The
 * modify button sends all four back as AES-encrypted JSON. Both requests go through
 * getShopServiceInfo: the read passes the token alone, and the save passes a map holding the token
 * and key. A status from 200 to 399 counts as success: the read fills the fields, and the save
 * shows the server message and closes the screen. Any other status only shows the message.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.ShopServiceBean;
import com.norvilor.amallb2b_android.bean.order.OrderCommBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;

import java.util.HashMap;

public class ModifyShopServiceActivity extends BaseActivity {
    BBMToolBar shopToolbar;
    EditText weixinEdit;
    EditText qqEdit;
    EditText phoneEdit;
    EditText telEdit;
    Button modifyBtn;
    private String token;

    @Override
    protected int bindLayout() {
        return R.layout.activity_modify_shop_service;
    }

    @Override
    protected void doBusiness(Context mContext) {
        // The fetch starts here; getDataNet does nothing on this screen.
        getDatas();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        token = SPUtils.getInstance().getString("token");
        shopToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModifyShopServiceActivity.this.finish();
            }
        });

    }

    @Override
    protected void getDataNet() {

    }

    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getShopServiceInfo(token), new ApiCallback<ShopServiceBean>(mActivity) {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(ShopServiceBean data) {
                // Any other status, such as 404, leaves the fields as they were and shows the
                // server message.
                if ((data.getStatus_code() >= 200) && (data.getStatus_code() < 400)) {
                    qqEdit.setText(data.getData().getQq());
                    weixinEdit.setText(data.getData().getWechat());
                    telEdit.setText(data.getData().getTel());
                    // mobile goes into phoneEdit and tel into telEdit; modifyInfo maps them back
                    // the same way.
                    phoneEdit.setText(data.getData().getMobile());

                } else showtoast(data.getMessage());
            }
        });

    }

    /**
     * Sends every field as typed, empty ones as "", under the keys qq, wechat, tel and mobile.
     */
    public void modifyInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("qq", qqEdit.getText().toString());
        params.put("wechat", weixinEdit.getText().toString());
        params.put("tel", telEdit.getText().toString());
        params.put("mobile", phoneEdit.getText().toString());
        String plaintext = JSONObject.toJSONString(params);
        String textpassword = AesEncryptionUtil.encrypt(plaintext);
        // The token is read again from SPUtils at send time, not reused from the field set in
        // initView.
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("token", token);
        requestMap.put("key", textpassword);
        getNetData(mBBMApiStores.getShopServiceInfo(requestMap), new ApiCallback<OrderCommBean>(mActivity) {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(OrderCommBean data) {

                if ((data.getStatus_code() >= 200) && (data.getStatus_code() < 400)) {
                    showtoast(data.getMessage());
                    // The screen closes only after a successful save; on any other status the
                    // edits stay on screen.
                    ModifyShopServiceActivity.this.finish();
                } else showtoast(data.getMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewBinder fills the toolbar, edit fields and button here.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        modifyInfo();
    }
}
