/*
 * Withdrawal screen for a supplier. getDataNet reads the saved supplier token, fetches the
 * company's user info, and shows the bank name, the bank account and the withdrawable balance,
 * keeping the balance in mMaocoin. onViewClicked closes the screen on back. On submit it checks
 * the typed amount against that balance, then sends it with the bearer token. A successful submit
 * posts a supplierMoneyCash event on RxBus and closes the screen.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.money;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.supplier.bean.SupplierUserInfoBean;
import com.norvilor.amallb2b_android.utils.RxBus;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.ruffian.library.widget.RTextView;

/**
 * 提现——供应商
 */
public class SupplierMoneyCashActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    SuperTextView mBankinfo;
    EditText mNeedcash;
    TextView mShowmaxcash;
    RTextView mSubmit;
    private String mSupplier_token;
    /**
     * Withdrawable balance from the last user-info response. It stays at 0 until that response
     * arrives, so until then every amount above zero fails the balance check in onViewClicked.
     */
    private float mMaocoin;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_money_cash;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("提现");

    }

    @Override
    protected void getDataNet() {
        // The token is prefixed with "Bearer " before being passed to the API call, the same way
        // the submit request builds it.
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getCommonUserInfo("Bearer " + mSupplier_token),
                new SubscriberObserverProgress<SupplierUserInfoBean>(mContext) {
                    @Override
                    public void onSuccess(SupplierUserInfoBean bean) {
                        SupplierUserInfoBean.UserCompanyBean user_company = bean.getUser_company();
                        String bank_name = user_company.getBank_name();
                        String bank_account = user_company.getBank_account();
                        mBankinfo.setLeftTopString(bank_name);
                        mBankinfo.setLeftBottomString(bank_account);
                        // The float is appended in its default string form, so a maocoin of 1500.5
                        // shows as "可提现余额¥1500.5".
                        mMaocoin = user_company.getMaocoin();
                        mShowmaxcash.setText("可提现余额¥" + mMaocoin);
                    }

                    @Override
                    public void onFail(Throwable e) {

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
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                //向服务器提交提现信息
                String needcash = mNeedcash.getText().toString();
                // Rejects blank input and amounts written with a leading dot. For example, ".5" is
                // refused, while "0.5" goes on to parsing.
                if (needcash.trim().isEmpty() || needcash.startsWith(".")) {
                    ToastUtil.showToast("您输入的金额有误");
                    return;
                }
                Float needCash = Float.valueOf(needcash);
                // Compares the parsed amount with the balance loaded by getDataNet. With a balance
                // of 100, "100" passes and "100.01" is refused.
                if (needCash > mMaocoin) {
                    ToastUtil.showToast("提现金额超过了余额");
                    return;
                }
                // The token is read again from preferences rather than taken from mSupplier_token,
                // so the request is built even if getDataNet has not run.
                String token = SPUtils.getInstance().getString(Constant.supplier_token);
                ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getSupplierUpdateCashWithdrawal("Bearer " + token, needCash), new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel bean) {
                        //处理消息,关闭此页面
                        RxBus.getDefault().post(new Event(Event.supplierMoneyCash));
                        // The screen closes only after a successful response, so a failed submit
                        // leaves the entered amount in place.
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
                break;
            default:
                break;
        }
    }
}
