/*
 * Personal page of the supplier home. It fetches the supplier's user info from the network and
 * shows the company logo, name and balance, and it asks the user to complete authentication when
 * the status check fails. getCommonUserInfoNet is the single fetch path: doBusiness calls it once,
 * and each pull to refresh set up in initView calls it again. Its success callback also writes the
 * admin phone and pay phone to SPUtils and keeps some account fields on the fragment.
 * onViewClicked, called from the bound click listeners, opens the authentication, wallet and
 * dealer screens or logs out.
 */
package com.norvilor.amallb2b_android.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.pop.PublicCenterPopup;
import com.norvilor.amallb2b_android.supplier.activity.authentication.SupplierAuthenticationActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierMoneyActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.mydealer.SupplierMydealerActivity;
import com.norvilor.amallb2b_android.supplier.bean.SupplierUserInfoBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;

public class SupplierHomeMyFragment extends BaseFragment {
    SuperTextView mSupplierInfo;
    SuperTextView mSupplierMydealer;
    SuperTextView mSupplierMoney;
    SuperTextView mSupplierAuthentication;
    SuperTextView mSupplierExit;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Read from SPUtils on every fetch rather than once, so a token changed elsewhere is picked up
     * on the next refresh.
     */
    private String mSupplier_token;
    private boolean mIs_pay_passowrd;
    private String mPay_password;
    private String mPay_phone;
    private String mBank_account;


    @Override
    public int bindLayout() {
        return R.layout.fragment_supplier_home_my;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Load more is turned off, leaving only pull to refresh, which reruns the same info
        // request.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCommonUserInfoNet();
                // finishRefresh runs right after the request is started, so the refresh header
                // closes without waiting for the response.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        getCommonUserInfoNet();
    }

    private void getCommonUserInfoNet() {
        // The stored token is sent with a Bearer prefix; for example, a token abc is sent as
        // "Bearer abc".
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getCommonUserInfo("Bearer " + mSupplier_token), new SubscriberObserverProgress<SupplierUserInfoBean>(getContext()) {
            @Override
            public void onSuccess(SupplierUserInfoBean bean) {
                SupplierUserInfoBean.UserCompanyBean user_company = bean.getUser_company();
                // The logo is loaded only when the string is non-empty; otherwise the left icon
                // keeps whatever the layout gives it.
                if (!user_company.getLogo().isEmpty()) {
                    GlideUtils.loadingHeadImages(SupplierHomeMyFragment.this.getContext(), user_company.getLogo(), mSupplierInfo.getLeftIconIV());
                }
                mSupplierInfo.setLeftString(user_company.getCompany());
                // "0.00" always gives two decimals and at least one integer digit. For example, 12.5
                // becomes "12.50" and 0.5 becomes "0.50".
                DecimalFormat df = new DecimalFormat("0.00");
                String format = df.format(user_company.getMaocoin());
                mSupplierMoney.setRightString("余额: " + format);

                int real_status = user_company.getReal_status();
                int company_status = user_company.getCompany_status();
                // The popup appears unless both statuses equal 2. For example, real_status 2 with
                // company_status 1 still shows it, and so does real_status 1 with company_status
                // 2.
                if (real_status != 2 || company_status != 2) {

                    PublicCenterPopup publicCenterPopup = new PublicCenterPopup(SupplierHomeMyFragment.this.getContext(), "认证成功之后即可正式启用", "先看看", "立即认证");
                    // The left button only closes the popup, while the right button opens the
                    // authentication screen.
                    publicCenterPopup.setLeftListener(new PublicCenterPopup.onLeftListener() {
                        @Override
                        public void doLeft() {
                            publicCenterPopup.dismiss();
                        }
                    });
                    publicCenterPopup.setRightListener(new PublicCenterPopup.onRightListener() {
                        @Override
                        public void doRight() {
                            //立即认证
                            startActivity(new Intent(mActivity, SupplierAuthenticationActivity.class));
                        }
                    });

                    new XPopup.Builder(SupplierHomeMyFragment.this.getContext())
                            .asCustom(publicCenterPopup)
                            .show();
                }
                // Each successful fetch saves both phone numbers under their SPUtils keys,
                // overwriting the values stored by the previous fetch.
                SPUtils.getInstance().put("Supplier_manager_phone", bean.getAdmin_phone());
                SPUtils.getInstance().put(Constant.supplier_cash_phone, user_company.getPay_phone());
                mPay_phone = user_company.getPay_phone();
                mIs_pay_passowrd = bean.isIs_pay_passowrd();

                mBank_account = user_company.getBank_account();
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.supplier_authentication:
                startActivity(new Intent(mActivity, SupplierAuthenticationActivity.class));
                break;
            case R.id.supplier_exit:
                //退出登录
                SPUtils.getInstance().put(Constant.supplier_token, "");
                getActivity().finish();
                break;
            case R.id.supplier_money:
                //钱包
                startActivity(new Intent(mActivity, SupplierMoneyActivity.class));
                break;
            case R.id.supplier_mydealer:
                //我的经销商
                startActivity(new Intent(mActivity, SupplierMydealerActivity.class));
                break;
            default:
                break;
        }
    }
}
