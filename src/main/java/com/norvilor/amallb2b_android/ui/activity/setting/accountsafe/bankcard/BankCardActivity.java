/*
 * Lets the user enter bank account details and submit them to the server. initView labels the
 * screen and makes the activity the text watcher of three inputs, so onTextChanged enables the
 * submit button only while all three are non-empty. onViewClicked handles the back, submit and
 * look_info_text clicks that the generated binder routes to it. Submit packs the four inputs into
 * JSON, encrypts it with AesEncryptionUtil and sends it with the stored token through setAccount.
 * On a 2xx or 3xx status it marks the account as set in SPUtils and closes.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.setting.realname.RealNameActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;

public class BankCardActivity extends BaseActivity implements TextWatcher {


    /**
     * Package-private so the generated binder in this package can assign them; they stay null
     * until ButterKnife.bind runs.
     */
    ImageView mBack;
    TextView mTitle;
    EditText mAccountName;
    EditText mAccountBank;
    EditText mCodeEditText;
    Button mButten;
    TextView lookInfoText;
    EditText mBranchNameEditText;

    @Override
    protected int bindLayout() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("设置银行卡账户");
        mButten.setText("完成");
        // Only these three inputs are watched, so the branch field never affects whether the
        // button is enabled.
        mAccountName.addTextChangedListener(this);
        mAccountBank.addTextChangedListener(this);
        mCodeEditText.addTextChangedListener(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields that the click and text handlers below dereference.
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.butten:
                // Inputs map to keys as mAccountName→account_user, mAccountBank→account_bank,
                // mCodeEditText→account_name and mBranchNameEditText→account_branch. The branch
                // may be empty, because the enable check ignores it.
                HashMap<String, String> map = new HashMap<>();
                map.put("account_user", mAccountName.getText().toString());
                map.put("account_bank", mAccountBank.getText().toString());
                map.put("account_name", mCodeEditText.getText().toString());
                map.put("account_branch", mBranchNameEditText.getText().toString());
                String string = JSONObject.toJSONString(map);
                // Only the encrypted JSON travels, as "key"; the token read from SPUtils is sent
                // beside it unencrypted.
                String key = AesEncryptionUtil.encrypt(string);
                LogUtils.e("encrypt:"+key);
                HashMap<String, String> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("key", key);
                getNetData(mBBMApiStores.setAccount(params), new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        // Status 200 through 399 counts as success: 201 or 302 closes the screen,
                        // while 400 keeps it open and only shows the message.
                        if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                            LogUtils.e("model.getMessage()::" + model.getMessage());
                            // Records "1" under infoaccount before the screen finishes.
                            SPUtils.getInstance().put("infoaccount", "1");
                            showtoast(model.getMessage());
                            finish();
                        } else {
                            showtoast(model.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
                break;
            case R.id.look_info_text:
                // Opens the real-name screen on top; this screen stays underneath.
                Intent intent = new Intent(mActivity, RealNameActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads all three fields instead of s, because one watcher serves all three inputs and
        // each change must recheck every one of them.
        String trim = mAccountName.getText().toString();
        String trim1 = mAccountBank.getText().toString();
        String trim2 = mCodeEditText.getText().toString();
        // Example: name "A", bank "B" and the third field empty leave the button disabled and
        // grey, and typing one character there enables it with white text. Text is not trimmed, so
        // spaces alone count as filled.
        if (trim.isEmpty() || trim1.isEmpty() || trim2.isEmpty()) {
            mButten.setEnabled(false);
            mButten.setTextColor(getResources().getColor(R.color.colorbbbbc5));
        } else {
            mButten.setEnabled(true);
            mButten.setTextColor(getResources().getColor(R.color.colorffffff));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
