/*
 * Shows one purchaser's details, identified by the member_id string extra read in initData.
 * getDataNet calls getsupplierMemberDetailNet, which fetches the record with the stored token and
 * fills the logo and four text rows. The option view opens SupplierMydealerEditActivity with the
 * same id. When an edit event arrives, the details are fetched again so the page shows changes
 * made on the edit page.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.mydealer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.SupplierMemberDetailBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

/**
 * Describe:采购方简介页面
 */
public class SupplierMydealerDetailActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    SuperTextView mSuperTextView;
    SuperTextView mName;
    SuperTextView mRealname;
    SuperTextView mPhone;
    SuperTextView mMemberName;
    /**
     * Extra key that the list adapter uses when it opens this page.
     */
    public static String member_id="member_id";
    private String mMember_id;
    private String mSupplier_token;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_mydealer_detail;
    }

    @Override
    protected void getDataNet() {
        getsupplierMemberDetailNet();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Null when the extra is absent, and it is passed unchanged into every detail request.
        mMember_id = getIntent().getStringExtra(member_id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mTitle.setText("采购方简介");

        mOption.setText("编辑");

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    //  获取供应商的采购方详细信息
    private void getsupplierMemberDetailNet() {
        // The token is read again on each fetch, so a refetch after an edit uses the current
        // stored value.
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getsupplierMemberDetail
                (mMember_id, "Bearer " + mSupplier_token), new SubscriberObserverProgress<SupplierMemberDetailBean>(mContext) {
            @Override
            public void onSuccess(SupplierMemberDetailBean bean) {
                // The logo goes into the right icon. mName shows the bean's own company, while
                // mMemberName shows the company of the nested member company.
                GlideUtils.loadingGoodsImages(mContext,bean.getMember_company().getLogo(),mSuperTextView.getRightIconIV());
                mName.setRightString(bean.getCompany());
                mRealname.setRightString(bean.getRealname());
                mPhone.setRightString(bean.getPhone());
                mMemberName.setRightString(bean.getMember_company().getCompany());
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.option:
                Intent intent=new Intent(mContext,SupplierMydealerEditActivity.class);
                // The id is forwarded under the edit page's own key constant, not this page's.
                intent.putExtra(SupplierMydealerEditActivity.member_id,mMember_id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onEvent(Event event) {
        // The details are fetched again only for Event.SupplierMydealerEdit; other codes are ignored.
        if (event.getCode() == Event.SupplierMydealerEdit) {
            getsupplierMemberDetailNet();
        }
    }
}
