/*
 * Lets the user change the shop name. On save, the typed text is wrapped as a JSON object under
 * "company", encrypted with AesEncryptionUtil and sent with the saved token through
 * postshopSetting. A 2xx or 3xx status code posts an "UpdataShopNameFinish" event and closes the
 * screen; any other code only shows the server message.
 */
package com.norvilor.amallb2b_android.ui.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class UpdataShopNameActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    Button mButten;
    EditText mEditText;

    @Override
    protected int bindLayout() {
        return R.layout.activity_updata_shop_name;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView sets text on mTitle and mButten, so it needs this binding to have run first.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("店铺名称");
        mButten.setText("保存修改");
        // The button is enabled whether or not the field holds text; the empty check happens on
        // click.
        mButten.setEnabled(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.butten:
                String text = mEditText.getText().toString();
                // Only a zero-length string is rejected; a name made of spaces passes and is sent
                // as typed.
                if (text.isEmpty()){
                    showtoast("请填写店铺名称！");
                }else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("company",text);
                    // For the input "Shop" the plaintext before encryption is {"company":"Shop"},
                    // and the name itself is sent only in this encrypted form, as "key".
                    String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    LogUtils.e("encrypt:"+encrypt);
                    HashMap<String, String> key = new HashMap<>();
                    // The token is added as stored, next to the encrypted payload.
                    key.put("token",SPUtils.getInstance().getString("token"));
                    key.put("key",encrypt);
                    getNetData(mBBMApiStores.postshopSetting(key), new ApiCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(PublicBean model) {
                            // Same success rule as the company auth screen: 200 to 399 inclusive.
                            if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                                showtoast(model.getMessage());
                                EventBus.getDefault().post(new EventPublicBean(), "UpdataShopNameFinish");
                                finish();
                            } else {
                                showtoast(model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // Failures are only logged; the typed text stays in the field, so the
                            // user can tap save again.
                            LogUtils.e("ApiException:" + e.getDisplayMessage());
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
