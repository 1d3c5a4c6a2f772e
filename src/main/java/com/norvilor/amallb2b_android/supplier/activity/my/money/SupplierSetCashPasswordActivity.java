/*
 * Sets the supplier's cash-out password. Two password fields feed one enable check that turns the
 * submit button on only when both are filled. Submit compares the two and, only if they match,
 * sends both to the server with the stored token, then saves the password in shared preferences
 * and closes. The phone-code screen opens this screen when its type extra equals this class's
 * suppliersetcashpassword constant.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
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
import com.norvilor.amallb2b_android.utils.SPUtils;

public class SupplierSetCashPasswordActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    ImageView mBack;
    TextView mTitle;
    EditText mPass;
    EditText mPassagain;
    SuperButton mSubmit;
    /**
     * Type value that SupplierMoneySetPhoneCode compares with its type extra to decide whether to
     * open this screen after a successful verification.
     */
    public static String suppliersetcashpassword = "suppliersetcashpassword";

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_set_login_pass;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("设置提现密码");
        mPass.addTextChangedListener(this);
        mPassagain.addTextChangedListener(this);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both fields share this watcher. For example, with the first field holding 123456 and the
     * second empty, the button stays grey and disabled; it turns red and enabled with the first
     * character typed in the second field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mSubmit.setShapeCornersRadius(3);
        if (!(mPass.getText().toString().isEmpty())&&!(mPassagain.getText().toString().isEmpty())) {
            mSubmit.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
            mSubmit.setEnabled(true);
        } else {
            mSubmit.setShapeSolidColor(getResources().getColor(R.color.colord8d8d8));
            mSubmit.setEnabled(false);
        }
        mSubmit.setUseShape();
    }
    /**
     * Applies the same both-filled rule as afterTextChanged whenever a compound button changes
     * state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mSubmit.setShapeCornersRadius(3);
        if (!(mPass.getText().toString().isEmpty())&&!(mPassagain.getText().toString().isEmpty())) {
            mSubmit.setShapeSolidColor(getResources().getColor(R.color.colorf23030));
            mSubmit.setEnabled(true);
        } else {
            mSubmit.setShapeSolidColor(getResources().getColor(R.color.colord8d8d8));
            mSubmit.setEnabled(false);
        }
        mSubmit.setUseShape();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                String pass1 = mPass.getText().toString();
                String pass2 = mPassagain.getText().toString();
                // Matching is checked here, not in the enable rule: 123456 and 123465 both enable
                // the button, but submit then shows a mismatch toast and sends nothing.
                if(!pass1.equals(pass2)){
                    showtoast("您输入的密码不一致!");
                    return;
                }
                String supplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
                ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getSupplierUpdatePay_password("Bearer "+supplier_token,mPass.getText().toString(),mPassagain.getText().toString()), new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        showtoast(response.getMessage());
                        // Only after the server accepts the change is the password written to
                        // shared preferences under supplier_cash_pass, taken from the field's text
                        // at that moment.
                        SPUtils.getInstance().put(Constant.supplier_cash_pass,mPass.getText().toString());
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
                break;
        }
    }

}
