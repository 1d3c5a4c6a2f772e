/*
 * Shows a shop's customer-service contacts and lets the user act on them. initData takes the shop
 * id from the launching intent, and initView reads the saved city id. getDataNet then sends both
 * to getGoodShopService as AES-encrypted JSON and writes the four returned contact values into the
 * rows' lower-left text. Clicks copy the first two values, dial the other two, or close the
 * screen, and always read back whatever text the rows currently show.
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.BBMServiceBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.CommenUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class ShopCustomerServiceActivity extends BaseActivity {
    /**
     * Public extra key: a caller puts the shop id under "shopid" in the intent that starts this
     * screen.
     */
    public static String ShopId = "shopid";
    private String mShopId;
    /**
     * Package-visible, not private, so the ViewBinder in this package can assign them.
     */
    SuperTextView mQqStv;
    SuperTextView mWeixinStv;
    SuperTextView mPhoneStv;
    SuperTextView mTelephoneStv;
    ImageView mBack;
    private String mCityid;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_customer_service;
    }

    @Override
    protected void doBusiness(Context context) {

    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mShopId = intent.getStringExtra(ShopId);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mCityid = SPUtils.getInstance().getString("city_id");
    }

    /**
     * Needs mShopId and mCityid to have been set by initData and initView. The map becomes
     * {"shop_id":…, "domain_id":…} before encryption, and only the resulting ciphertext is passed
     * as key.
     */
    @Override
    protected void getDataNet() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shop_id", mShopId);
        paramsMap.put("domain_id", mCityid);
        String json = JSONObject.toJSONString(paramsMap);
        String key = AesEncryptionUtil.encrypt(json);
        getNetData(mBBMApiStores.getGoodShopService(key), new ApiCallback<BBMServiceBean>(mActivity) {
            @Override
            public void onSuccess(BBMServiceBean model) {
                int status_code = model.getStatus_code();
                // Any status from 200 up to 399 counts as success. For example, 302 fills the
                // rows, while 400 or 500 only shows the server message and leaves the rows
                // untouched.
                if (status_code >= 200 && status_code < 400) {
                    mQqStv.setLeftBottomString(model.getData().getQq());
                    mWeixinStv.setLeftBottomString(model.getData().getWechat());
                    mPhoneStv.setLeftBottomString(model.getData().getTel());
                    mTelephoneStv.setLeftBottomString(model.getData().getMobile());
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Reads each value straight from its row, so a tap before getDataNet's response arrives acts
     * on the row's initial text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qq_stv:
                CommenUtil.copyText(mContext,mQqStv.getLeftBottomString());
                break;
            case R.id.weixin_stv:
                CommenUtil.copyText(mContext,mWeixinStv.getLeftBottomString());
                break;
            case R.id.phone_stv:
                CommenUtil.makecall(mContext,mPhoneStv.getLeftBottomString());
                break;
            case R.id.telephone_stv:
                CommenUtil.makecall(mContext,mTelephoneStv.getLeftBottomString());
                break;
            case R.id.back:
            finish();
                break;
            default:
                break;
        }
    }
}
