/*
 * Edits one profile field, picked by the "type" extra as nickname, phone or signature. initData
 * reads the type, and initView uses it to set the title and to prefill the edit box from the
 * "data" extra. A tap on sure maps the input to that field's request key and sends it through
 * getUpdateUserinfo with the uuid stored in SPUtils. On success the server's message is shown and
 * the screen closes; on failure the screen stays open.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SettingInfoActivity extends BaseActivity {
    /**
     * Public extra keys that callers use to pass the field kind and its current value.
     */
    public static String type = "type";
    public static String data = "data";
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    EditText mEditText;
    TextView mSure;
    private String mType;
    private String mUuid;
    /**
     * Request parameters, created in initView and kept between taps, so a second tap for the same
     * type overwrites the same key.
     */
    private Map<String, String> mMap;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mType = getIntent().getStringExtra(type);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mMap = new HashMap<>();
        // mType must already be set by initData; a missing extra leaves it null and equals throws.
        // A type other than the three handled leaves the title and hint as the layout defines
        // them.
        if (mType.equals("nickname")) {
            mTitle.setText("修改昵称");
            String stringExtra = getIntent().getStringExtra(data);
            // The current nickname is shown only as a hint, so the box starts empty and the user
            // must type a full new value.
            mEditText.setHint(stringExtra);
        } else if (mType.equals("phone")) {
            mTitle.setText("联系电话");
            String stringExtra = getIntent().getStringExtra(data);
            // The "data" extra must be present here, because isEmpty on null throws; an empty
            // value falls back to a generic hint.
            if (!stringExtra.isEmpty()) {
                mEditText.setHint(stringExtra);
            } else {
                mEditText.setHint("修改电话");
            }
        } else if (mType.equals("signature")) {
            mTitle.setText("个性签名");
            String stringExtra = getIntent().getStringExtra(data);
            if (!stringExtra.isEmpty()) {
                // The signature is filled in as real text so the user can edit it in place; a hint
                // only shows when there is no current signature.
                mEditText.setText(stringExtra);
            } else {
                mEditText.setHint("欢迎广大暖通行业大咖入驻暖通平台");
            }
            mEditText.setMinHeight(200);
            mEditText.setPadding(24, 24, 24, 24);//设置偏移量像素为单位
        }


    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting_info;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Called by SettingInfoActivity$$ViewBinder for the back and sure views only.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                String input = mEditText.getText().toString();
                // Only a truly empty string is rejected with a toast and no request;
                // whitespace-only input is still sent.
                if (input.isEmpty()) {
                    ToastUtil.showToast("请输入修改的内容!");
                } else {
                    // The type is translated to the server's key, so type "phone" with input "123"
                    // puts contact_phone=123 into the map.
                    if (mType.equals("nickname")) {
                        mMap.put("nickname", input);
                    } else if (mType.equals("phone")) {
                        mMap.put("contact_phone", input);
                    } else if (mType.equals("signature")) {
                        mMap.put("sign", input);
                    }
                    getUpdateUserinfo(mMap);
                }

                break;
        }
    }

    private void getUpdateUserinfo(Map<String, String> map) {
        // The uuid is read again on every submit instead of being cached.
        mUuid = SPUtils.getInstance().getString("uuid");
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getUpdateUserinfo(mUuid, map), new SubscriberObserverProgress<BaseModel>(mContext) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                ToastUtil.showToast(baseModel.getMessage());
                // The screen closes only on success; onFail does nothing, so the typed text stays
                // and the user can tap sure again.
                SettingInfoActivity.this.finish();
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }
}
