/*
 * Lets a supplier view and change the bank card used for cash-out. On load it fetches the user
 * profile with the stored token and fills the bank name, branch and account fields. Each edit to a
 * field re-runs one check that enables the submit button only when all three are non-empty. Submit
 * sends the three values and closes the screen once the server accepts them.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.supplier.bean.SupplierUserInfoBean;
import com.norvilor.amallb2b_android.utils.SPUtils;

public class SupplierSetCashBankActivity extends BaseActivity implements TextWatcher {

    ImageView mBack;
    TextView mTitle;
    EditText mBankname;
    EditText mBankzhiname;
    SuperButton mLogin;
    EditText mBankaccount;
    private String mSupplier_token;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_set_login_bank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The activity itself listens to all three fields, so afterTextChanged fires for whichever
        // one changes and then checks all three together.
        mTitle.setText("提现银行卡");
        mBankname.addTextChangedListener(this);
        mBankzhiname.addTextChangedListener(this);
        mBankaccount.addTextChangedListener(this);
    }

    @Override
    protected void getDataNet() {
        // The token is read from shared preferences and kept in a field; the submit path reads it
        // again rather than reusing this field.
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getCommonUserInfo("Bearer " + mSupplier_token), new SubscriberObserverProgress<SupplierUserInfoBean>(mContext) {
            @Override
            public void onSuccess(SupplierUserInfoBean response) {
                // Setting the texts fires afterTextChanged, so complete profile data enables
                // submit without any typing; if any value is empty, the button stays disabled.
                SupplierUserInfoBean.UserCompanyBean user_company = response.getUser_company();
                mBankname.setText(user_company.getBank_name());
                mBankzhiname.setText(user_company.getBank_site());
                mBankaccount.setText(user_company.getBank_account());
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * Called from the bound listeners; only back and submit are wired to it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                getSupplierUpdateBankNet();
                break;
        }
    }

    private void getSupplierUpdateBankNet() {
        // Sends the three fields' current text as entered, with the token in a bearer header. On
        // success the server message is shown as a toast and the screen closes; on failure nothing
        // changes.
        String supplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getSupplierUpdateBank("Bearer " + supplier_token, mBankname.getText().toString(), mBankzhiname.getText().toString(), mBankaccount.getText().toString()), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel response) {
                showtoast(response.getMessage());
                finish();
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * For example, with bank name and branch filled but the account empty, the button is grey and
     * disabled; typing one account character turns it red and enabled.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mLogin.setShapeCornersRadius(3);
        if (!(mBankname.getText().toString().isEmpty()) && !(mBankzhiname.getText().toString().isEmpty()) && !(mBankaccount.getText().toString().isEmpty())) {
            mLogin.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
            mLogin.setEnabled(true);
        } else {
            mLogin.setShapeSolidColor(getResources().getColor(R.color.colord8d8d8));
            mLogin.setEnabled(false);
        }
        mLogin.setUseShape();
    }
}
