/*
 * Edits the remark for one downstream partner whose id comes from the "id" intent extra. A text
 * watcher enables the confirm button only while the trimmed input is non-empty. A click sends the
 * trimmed text through updateDownstreamRemark. On success the screen shows a toast, posts an
 * EventBus event tagged "refreshMyPartnerInvitation" so the partner list can reload, and finishes.
 * A rejected update shows the server's message and keeps the screen open.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.MyEditText;

import org.simple.eventbus.EventBus;

/**
 * 下游用户备注
 */
public class ChangeNoteNameActivity extends BaseActivity {

    MyEditText etAccountName;
    TextView tvSure;
    /**
     * Partner id from the intent; null if the extra is absent, and sent unchanged with the update.
     */
    private String id;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("备注");
        id = getIntent().getStringExtra("id");

        // The button state is recalculated after every edit; before the first edit it keeps
        // whatever the layout gives it.
        etAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means whitespace-only input such as "   " counts as empty and disables
                // the button; alpha 0.5 dims it.
                if (etAccountName.getText().toString().trim().isEmpty()) {
                    tvSure.setEnabled(false);
                    tvSure.setAlpha(0.5f);
                } else {
                    tvSure.setEnabled(true);
                    tvSure.setAlpha(1f);
                }
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_change_note_name;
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
        // Needs the content view in place, so it follows super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Only tv_sure is handled; clicks from any other id do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                updateDownstreamRemark();
                break;
        }
    }

    /**
     * 修改下游用户备注
     */
    private void updateDownstreamRemark() {
        // Trims the input the same way the watcher checks it, so surrounding spaces are never
        // sent.
        getNetData(mBBMApiStores.updateDownstreamRemark(id, etAccountName.getText().toString()
                .trim()), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean resultBean) {
                if (resultBean.isFlag()) {
                    showToast("备注成功");
                    //通知刷新伙伴列表
                    EventBus.getDefault().post(new BaseBean(), "refreshMyPartnerInvitation");
                    finish();
                } else {
                    // The screen stays open with the text intact so the user can retry.
                    showToast(resultBean.getMessage());
                }
            }

            // Network failures are ignored here; the button stays enabled.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
