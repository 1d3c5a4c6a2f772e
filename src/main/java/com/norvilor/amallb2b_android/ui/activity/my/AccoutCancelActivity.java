/*
 * Starts account cancellation by asking the server, with the stored token, whether the account can
 * be closed, and routes the user based on the reply. Tapping tvSure calls getBankInfo, which sends
 * the cancelConfirm request. A 200 reply either leads straight to MemberJoinThreeActivity with
 * isCancelAccount set, or first shows the server's message in a confirm dialog. A 400 reply opens
 * AccountNoCancelWhyActivity with the message as its reasons. Any other status shows the message
 * as a toast.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.register.MemberJoinThreeActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

/**
 * 账户注销页面
 */
public class AccoutCancelActivity extends BaseActivity {
    ImageView back;
    TextView title;
    TextView option;
    //我要注销账户按钮
    TextView tvSure;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        title.setText("账户注销");
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_account_cancel_old;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sure:
                // Despite its name, this runs the cancellation check request.
                getBankInfo();
                break;
        }
    }

    private void getBankInfo() {
        String token = SPUtils.getInstance().getString("token");
        // The token is read from SPUtils under the key "token" and passed to the cancelConfirm
        // call.
        getNetData(mBBMApiStores.cancelConfirm(token), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.getStatus_code() == 200) {
                    // Data is compared with the string "1". Only that value shows the dialog
                    // first, and any other value with status 200 opens the next page directly.
                    if (model.getData().equals("1")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AccoutCancelActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage(model.getMessage());
                        // Only the positive button continues the cancellation. This page stays
                        // open underneath it.
                        builder.setPositiveButton("确定注销", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(AccoutCancelActivity.this, MemberJoinThreeActivity.class);
                                intent.putExtra("isCancelAccount", true);
                                startActivity(intent);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        Intent intent = new Intent(AccoutCancelActivity.this, MemberJoinThreeActivity.class);
                        intent.putExtra("isCancelAccount", true);
                        startActivity(intent);
                    }
                } else if (model.getStatus_code() == 400) {
                    Intent intent = new Intent(AccoutCancelActivity.this, AccountNoCancelWhyActivity.class);
                    intent.putExtra("why", model.getMessage());
                    startActivity(intent);
                } else {
                    showtoast(model.getMessage());
                }


            }

            // This override adds no handling of its own for a failed request.
            @Override
            public void onFailure(ApiException e) {
            }
        });

    }
}
