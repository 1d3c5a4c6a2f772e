/*
 * Shows a shop's customer-service contacts (QQ, WeChat, hotline and mobile) and a feedback entry.
 * When isFrom is false, the contact values come from the bundle passed to initData. When it is
 * true, the toolbar gets a fixed title and doBusiness fetches the values from the server, sending
 * the stored token and an AES-encrypted domain id. Tapping QQ or WeChat copies the value to the
 * clipboard. Tapping hotline or mobile opens a PhoneDialog, after a CALL_PHONE permission request
 * on API 23 and up. The feedback row opens FeedBackActivty.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.BBMServiceBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.my.FeedBackActivty;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.PhoneDialog;

import java.util.HashMap;

/**
 * 店铺客服
 */
public class ShopServiceActivity extends BaseActivity {

    BBMToolBar shopToolbar;
    TextView qqText;
    RelativeLayout qqRelative;
    TextView weixinText;
    RelativeLayout weixinRelative;
    TextView rexianText;
    RelativeLayout rexianRelative;
    TextView phoneText;
    RelativeLayout phoneRelative;
    RelativeLayout feedbackRelative;

    private String qq;
    private String weixin;
    private String tel;
    private String phone;
    private String token;
    private String city_id;
    /**
     * Selects the data source: false uses the passed-in values, true loads them from the network.
     */
    private boolean isFrom = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The bundle must be non-null; a missing key gives a null string or a false isFrom, so an
        // empty bundle takes the local-values branch with empty texts.
        qq = savedInstanceState.getString("qq");
        weixin = savedInstanceState.getString("weixin");
        tel = savedInstanceState.getString("tel");
        phone = savedInstanceState.getString("phone");
        isFrom = savedInstanceState.getBoolean("isFrom");

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_service_old;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");
        // city_id is read here and later sent as the encrypted domain id in getDatas.
        city_id = SPUtils.getInstance().getString("city_id");

        // When isFrom is true the text views stay unset until getDatas succeeds.
        if (!isFrom) {
            qqText.setText(qq);
            weixinText.setText(weixin);
            rexianText.setText(tel);
            phoneText.setText(phone);
        } else {
            shopToolbar.setTitle("示例商城客服");
        }
        shopToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void doBusiness(Context mContext) {
        // The network fetch runs only in the isFrom case; otherwise the bundle values already
        // shown are kept.
        if (isFrom) {
            getDatas();
        }
    }

    @Override
    protected void getDataNet() {

    }

    public void getDatas() {

        HashMap<String, String> mapBean = new HashMap<>();
        mapBean.put("domain_id", city_id);
        // For a city_id of "12" this yields {"domain_id":"12"}; fastjson skips null map values by
        // default, so a null city_id gives "{}".
        String json = JSONObject.toJSONString(mapBean);
        // The encrypted JSON travels as the "key" parameter instead of sending domain_id in plain
        // form.
        String key = AesEncryptionUtil.encrypt(json);

        HashMap<String, String> map = new HashMap<>();
        // Re-read at request time so the call uses the currently stored token rather than the
        // value cached in initView.
        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", key);

        getNetData(mBBMApiStores.getBBMServiceInfo(map), new ApiCallback<BBMServiceBean>(mActivity) {

            @Override
            public void onSuccess(BBMServiceBean model) {
                // Codes from 200 to 399 count as success, so 200 or 302 fill the contacts while
                // 401 shows the server message.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // Updating the fields as well as the texts makes later copy and dial taps use
                    // the fetched values.
                    qq = model.getData().getQq();
                    weixin = model.getData().getWechat();
                    tel = model.getData().getTel();
                    phone = model.getData().getMobile();

                    qqText.setText(qq);
                    weixinText.setText(weixin);
                    rexianText.setText(tel);
                    phoneText.setText(phone);

                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Ids without a case are ignored.
        switch (view.getId()) {
            case R.id.qq_relative:
                getClipData(qq);
                showtoast("已复制到剪切板");
                break;
            case R.id.weixin_relative:
                getClipData(weixin);
                showtoast("已复制到剪切板");
                break;
            case R.id.rexian_relative:
                getAutho(tel);
                break;
            case R.id.phone_relative:
                getAutho(phone);
                break;
            case R.id.feedback_relative:
                startActivity(new Intent(this, FeedBackActivty.class));
                break;
        }
    }

    public void getClipData(String text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is metadata on the clip; only the text argument is the copied content.
        cmb.setPrimaryClip(ClipData.newPlainText("Label",
                text));
    }

    public void getAutho(String number) {
        // From API 23, CALL_PHONE is a runtime permission, so the dialog opens only after it is
        // granted; on older versions it was granted at install time and the dialog opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // Request code 0 identifies this request in the permission result callback.
            XPermissionUtils.requestPermissions(mActivity, 0, new String[]{Manifest.permission.CALL_PHONE},
                    new XPermissionUtils.OnPermissionListener() {

                        @Override
                        public void onPermissionGranted() {
                            // Only constructing PhoneDialog is needed here, with the number passed
                            // in to getAutho.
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
