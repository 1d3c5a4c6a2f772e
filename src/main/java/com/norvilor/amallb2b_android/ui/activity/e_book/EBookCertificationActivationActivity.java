/*
 * Lets the user enter an amount and submit it for account certification. A text watcher keeps the
 * next button enabled only while the trimmed amount is non-empty. A click sends the amount through
 * acctCrdBndPyAsur, which closes the page when the server reports success and shows the server
 * message in either case.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.MoneyEditText;
import com.norvilor.amallb2b_android.utils.MyEditText;

import java.util.HashMap;

/**
 * @ClassName: EBookCertificationActivationActivity
 * @Description: 电子账户-认证激活
 */
public class EBookCertificationActivationActivity extends BaseActivity {

    MyEditText etMoney;
    TextView tvNextBtn;

    private String id = "";


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("认证激活");

        MoneyEditText.setPricePoint(etMoney);

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty because of trim, so it keeps the button
                // disabled.
                if (!TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    tvNextBtn.setEnabled(true);
                } else {
                    tvNextBtn.setEnabled(false);
                }
            }
        });

        tvNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acctCrdBndPyAsur();
            }
        });

    }

    /**
     * 提交认证金额，成功后关闭页面
     */
    private void acctCrdBndPyAsur() {
        HashMap<String, String> map = new HashMap<>();
        // The trimmed text is sent as entered; this method does no parsing or range check of its
        // own.
        map.put("amnt", etMoney.getText().toString().trim());
        map.put("authMode", "1");
        getNetData(mBBMApiStores.acctCrdBndPyAsur(map),
                new ApiCallback<PublicBean>(EBookCertificationActivationActivity.this, true, false) {
                    @Override
                    public void onSuccess(PublicBean publicBean) {
                        // finish is called before the toast, so the message is still shown as the
                        // page closes; on a false flag the page stays open with the message.
                        if (publicBean.isFlag()) {
                            finish();
                        }
                        showToast(publicBean.getMessage());
                    }

                    // Left empty, so a failed request keeps the page open and the entered amount
                    // in place.
                    @Override
                    public void onFailure(ApiException e) {

                    }
                }
        );
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_certification_activation;
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }
}
