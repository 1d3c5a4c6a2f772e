/*
 * Shows the user's real-name verification state and lets them continue to RealNameUpdataActivity
 * with an edited name. initView sends users without a stored token to login; otherwise
 * getCertification loads the record, fills the name field and labels the status text. A tap on the
 * status text validates the name and forwards the record. Event-bus subscribers close the screen
 * when the follow-up screen finishes and reload after login.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.realname;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.setting.CertificationBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class RealNameActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    EditText mTurename;
    TextView mUploading;
    private String mToken;
    /**
     * Status code from the last successful load; it stays null until then, and the click handler
     * uses that to trigger a reload.
     */
    private String mCertification;
    private CertificationBean.DataBean mData;

    @Override
    protected int bindLayout() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {


    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("实名认证");
        mToken = SPUtils.getInstance().getString("token");
        if (mToken.isEmpty()) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            getCertification();
        }
    }

    private void getCertification() {
        // Re-reads the token on every call, so a reload after login uses the new one.
        mToken = SPUtils.getInstance().getString("token");
        Map<String, String> params = new HashMap<>();
        params.put("token", mToken);
        getNetData(mBBMApiStores.certificationget(params), new ApiCallback<CertificationBean>(mActivity) {
            @Override
            public void onSuccess(CertificationBean model) {
                int status_code = model.getStatus_code();
                if (status_code >= 200 && status_code < 400) {
                    mData = model.getData();
                    mCertification = mData.getCertification();
                    mTurename.setText(mData.getRealname());
                    // Moves the cursor to the end of the loaded name.
                    mTurename.setSelection(mTurename.getText().length());
                    String certification = mData.getCertification();
                    // Status 1 means not verified, 2 pending review, 3 rejected and 4 verified;
                    // only 4 locks the name field, and any other value leaves the status text
                    // unchanged.
                    if (certification.equals("1")) {
                        mUploading.setText("未认证");
                    } else if (certification.equals("2")) {
                        mUploading.setText("待审核");
                    } else if (certification.equals("3")) {
                        mUploading.setText("未通过");
                    } else if (certification.equals("4")) {
                        mUploading.setText("已认证");
                        mTurename.setEnabled(false);
                    }
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
                showtoast(e.getDisplayMessage());
            }
        });
    }

    @OnClick({R.id.back, R.id.option, R.id.uploading})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Checks run in order: empty name, then no loaded record (which reloads instead of
            // navigating), then already verified. Only the remaining case opens the next screen.
            case R.id.uploading:
                String toString = mTurename.getText().toString();
                if (toString.isEmpty()) {
                    showtoast("请输入真实姓名！");
                } else if (mData == null || mCertification == null) {
                    getCertification();
                } else if (mCertification.equals("4")) {
                    showtoast("您已经实名认证！");
                } else {
                    Intent intent = new Intent(mActivity, RealNameUpdataActivity.class);
                    // The typed name is written into the loaded record before it is attached as
                    // the data extra, so the next screen gets the edited name along with the rest
                    // of the record.
                    mData.setRealname(toString);
                    intent.putExtra("certification", mCertification);
                    intent.putExtra("data", mData);
                    startActivity(intent);
                }
                break;
        }
    }

    @Subscriber(tag = "RealNameUpdataFinish")
    private void finish(EventPublicBean eventBean) {
        finish();
    }

    @Subscriber(tag = "LoginFinish")
    private void refresh(EventPublicBean eventBean) {
        // Covers the path where initView sent the user to login because no token was stored: the
        // record is loaded once login reports back.
        mToken = SPUtils.getInstance().getString("token");
        getCertification();
    }
}
