/*
 * Edits an account name and sends it to one of two endpoints, chosen by the vipId stored in
 * SPUtils. initView fills the field from the name extra. When vipId is "-1", it shows how many
 * changes remain from the userNameCount extra and locks the screen when that count is "0". A text
 * watcher keeps the confirm button disabled while the field is empty. onViewClicked sends the
 * trimmed text to updateSuit or the untrimmed text to perfectUser, and both close the screen on a
 * flagged success.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.SPUtils;

public class ChangeAccountNameActivity extends BaseActivity{

    EditText etAccountName;
    TextView tvSure;
    TextView tvChangeNameTip;
    ImageView ivDelete;
    private String name;
    private String userNameCount;
    /**
     * Read once in initView. The value "-1" selects the personal-name path both there and in
     * onViewClicked; any other value, including null, selects the suit path.
     */
    private String vipId;
    @Override
    protected void getDataReload() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_change_account_name;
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
    public void initView(Bundle saveInstanceState, View rootView) {
        setTitle("账户名");
        //获取vipId
        vipId = SPUtils.getInstance().getString("vipId");
        Constant.setEditTextLengthLimit(etAccountName,15);
        name = getIntent().getStringExtra("name");
        userNameCount = getIntent().getStringExtra("userNameCount");
        etAccountName.setText(name);
        // Places the cursor after the pre-filled name; a name of length 6 gives selection 6.
        etAccountName.setSelection(name.length());
        if (vipId!=null && vipId.equals("-1")) {
            // This is a string comparison, so only the exact text "0" locks the screen; a count of
            // "2" makes the button read 确定(剩余2次).
            if (userNameCount.equals("0")) {
                tvSure.setText("已满3次");
                tvSure.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_solid_c5c7ca));
                tvSure.setEnabled(false);
                etAccountName.setEnabled(false);
                // Returning here also skips attaching the text watcher below, so the button and
                // the field stay disabled for the whole visit.
                return;
            } else {
                etAccountName.setSelection(name.length());
                tvSure.setText("确定(剩余" + userNameCount + "次)");
            }
        } else {
            // Any other vipId hides the change-limit tip and allows editing with no
            // remaining-count label.
            tvChangeNameTip.setVisibility(View.GONE);
            tvSure.setEnabled(true);
            etAccountName.setEnabled(true);
            tvSure.setText("确定");
        }

        // Reached only when editing is allowed. An empty field dims the button to half alpha and
        // disables it, and any text restores full alpha and enables it again.
        etAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!ChangeAccountNameActivity.this.etAccountName.getText().toString().isEmpty()) {
                    ChangeAccountNameActivity.this.tvSure.setAlpha(1.0f);
                   ChangeAccountNameActivity.this.tvSure.setEnabled(true);
                } else {
                    ChangeAccountNameActivity.this.tvSure.setAlpha(0.5f);
                    ChangeAccountNameActivity.this.tvSure.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires the watcher, which disables the confirm button until
                // something is typed.
                etAccountName.setText("");
                break;
            case R.id.tv_sure:
               if (vipId!=null && vipId.equals("-1")) {
                   perfectUser();//完善个人信息接口  修改名称接口
               } else {
                   updateSuit();//更新套餐
               }
                break;
        }
    }


    /**
     * 更新套餐
     */
    private void updateSuit() {
        // Sends the trimmed name as suitName, with vipId as suitId. On a set flag it shows a toast
        // and finishes; otherwise it shows the server message. onFailure adds no handling.
        getNetData(mBBMApiStores.updateSuit(RequestBuilder.create()
                        .putRequestParams("suitName",etAccountName.getText().toString().trim())
                        .putRequestParams("suitId",vipId)
                        .build()),
                new ApiCallback<PublicBean>(this,true,false) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        if (model.isFlag()) {
                            showToast("修改成功");
                            finish();

                        } else {
                            showToast(model.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }



    /**
     * 完善个人信息接口
     */
    private void perfectUser() {
        // Sends the name untrimmed as username, so surrounding spaces reach the server; the
        // success handling matches updateSuit.
        getNetData(mBBMApiStores.perfectUser(RequestBuilder.create()
                        .putRequestParams("username",etAccountName.getText().toString())
                        .build()),
                new ApiCallback<PublicBean>(this,true,false) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        if (model.isFlag()) {
                            showToast("修改成功");
                            finish();

                        } else {
                            showToast(model.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
