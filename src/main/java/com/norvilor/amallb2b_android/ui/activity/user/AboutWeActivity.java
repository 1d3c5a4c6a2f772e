/*
 * Shows the about screen: a fixed version label, a row that starts an update check through
 * UpdataClass, and a row that opens ApiUrlBase.privacy through BBMHomeGoToClass.goToH5Activity.
 * The activity implements UpdataClass.UpdateListener so it can be passed to UpdataClass as the
 * listener. Its views and clicks come from AboutWeActivity$$ViewBinder.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.utils.BBMHomeGoToClass;
import com.norvilor.amallb2b_android.utils.UpdataClass;

public class AboutWeActivity extends BaseActivity implements UpdataClass.UpdateListener {
    RelativeLayout rl_yinsi;
    RelativeLayout rl_version_update;
    TextView tvVersion;
    @Override
    protected int bindLayout() {
        return R.layout.activity_about_we;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        setTitle("关于我们");
        //显示版本号
        tvVersion.setText("V4.3.2");
    }

    @Override
    protected void getDataReload() {

    }
    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    /**
     * Both rows share this handler. The view id picks the action, and any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_version_update:
                //版本更新
                new UpdataClass(this, mActivity, true).updata();
                break;
            case R.id.rl_yinsi:
                //隐私政策
                BBMHomeGoToClass.goToH5Activity(this, ApiUrlBase.privacy, "示例商城隐私政策");
                break;
        }
    }

    @Override
    public void isUpdate(boolean update) {

    }
}
