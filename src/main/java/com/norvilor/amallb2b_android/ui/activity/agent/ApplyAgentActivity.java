/*
 * Collects an agency application for the shop whose id arrives in the launching Intent and submits
 * it to the server. One TextWatcher shared by four inputs enables the submit view only while name,
 * phone, address and goods are all non-empty; the note is optional. A tap checks the phone length
 * and calls agentShopApply, which sends every field along with the stored city code. On success
 * the screen closes and posts finishAgentIntroduce so the introduction screen closes too.
 */
package com.norvilor.amallb2b_android.ui.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class ApplyAgentActivity extends BaseActivity {


    MyEditText etName;
    MyEditText etTel;
    MyEditText etAgentAddress;
    MyEditText etAgentGoods;
    MyEditText etNote;
    TextView tvSure;
    /**
     * Read from the Intent and sent as shid; null if the launcher passed no shopId.
     */
    private String shopId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_apply_agent;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("申请代理");

        shopId = getIntent().getStringExtra("shopId");

        // Caps input length at 11 characters for the phone and 300 for the note and goods; name
        // and address get no cap here.
        Constant.setEditTextLengthLimit(etTel, 11);
        Constant.setEditTextLengthLimit(etNote, 300);
        Constant.setEditTextLengthLimit(etAgentGoods, 300);

        TextWatcher txtMonitor = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable etName) {
                // The parameter shadows the etName field, hence the qualified
                // ApplyAgentActivity.this.etName; all four inputs are re-read on every change, so
                // the button state always reflects the whole form, not just the field that
                // changed.
                if (!TextUtils.isEmpty(ApplyAgentActivity.this.etName.getText().toString())
                        && !TextUtils.isEmpty(etTel.getText().toString())
                        && !TextUtils.isEmpty(etAgentAddress.getText().toString())
                        && !TextUtils.isEmpty(etAgentGoods.getText().toString())) {
                    // Example: name, phone and address filled with goods empty gives half alpha
                    // and disabled; typing one goods character makes it opaque and enabled.
                    tvSure.setAlpha(1f);
                    tvSure.setEnabled(true);
                } else {
                    tvSure.setAlpha(0.5f);
                    tvSure.setEnabled(false);
                }
            }
        };
        etName.addTextChangedListener(txtMonitor);
        etTel.addTextChangedListener(txtMonitor);
        etAgentAddress.addTextChangedListener(txtMonitor);
        etAgentGoods.addTextChangedListener(txtMonitor);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Only the trimmed length is checked, so any 11 characters pass; leading or
                // trailing spaces shorten the trimmed length and are rejected.
                if(etTel.getText().toString().trim().length() != 11){
                    showToast("手机号码格式不正确");
                    return;
                }
                agentShopApply();
                break;
        }
    }

    /**
     * 申请代理
     */
    private void agentShopApply() {
        // Inputs are sent untrimmed, each under its own server key, with the shop id under shid.
        HashMap<String, String> map = new HashMap<>();
        map.put("shid", shopId);
        map.put("lxr", etName.getText().toString());
        map.put("lxdh", etTel.getText().toString());
        map.put("dldq", etAgentAddress.getText().toString());
        map.put("sqdlcp", etAgentGoods.getText().toString());
        map.put("sqbz", etNote.getText().toString());
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.agentShopApply(map), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()){
                    showToast("申请提交成功");
                    finish();
                    // finish() only schedules the close, so this post still runs and the
                    // introduction screen's subscriber closes that screen as well.
                    EventBus.getDefault().post(new PublicBean(), "finishAgentIntroduce");
                } else {
                    showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
