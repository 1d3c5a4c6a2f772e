/*
 * Screen for editing one purchaser record. It reads the member id from the launching intent and
 * loads that member's company, contact name and phone from the supplier API into three input
 * fields. On submit it sends the edited values back. The view fields are filled by the generated
 * ViewBinder, and both the back and submit buttons arrive in onViewClicked, which dispatches on
 * the view id. The stored supplier token is read from SPUtils before each request and sent as a
 * Bearer header.
 */
package com.norvilor.amallb2b_android.supplier.activity.my.mydealer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.supplier.bean.SupplierMemberDetailBean;
import com.norvilor.amallb2b_android.utils.RxBus;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;

/**
 * 编辑采购方
 */
public class SupplierMydealerEditActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    EditText mDealername;
    EditText mContactsname;
    EditText mPhone;
    private String mSupplier_token;
    private String mMember_id;
    /**
     * Intent extra key under which callers pass the member id; the same id is used both to load
     * and to save the record.
     */
    public static String member_id = "member_id";

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_mydealer_edit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mMember_id = getIntent().getStringExtra(member_id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("编辑采购方");

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        // On success the three fields are prefilled with the server values, so an unchanged submit
        // resends them as they are; mMember_id must already be set by initData.
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getsupplierMemberDetail(mMember_id, "Bearer " + mSupplier_token), new SubscriberObserverProgress<SupplierMemberDetailBean>(mContext) {
            @Override
            public void onSuccess(SupplierMemberDetailBean supplierMemberDetailBean) {
                mDealername.setText(supplierMemberDetailBean.getCompany());
                mContactsname.setText(supplierMemberDetailBean.getRealname());
                mPhone.setText(supplierMemberDetailBean.getPhone());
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
            case R.id.submit:
                String dealername = mDealername.getText().toString();
                String contactsname = mContactsname.getText().toString();
                String phone = mPhone.getText().toString();
                // Validation stops the request when any field is empty; isEmpty does not trim, so
                // a field holding only spaces still passes.
                if (dealername.isEmpty() || contactsname.isEmpty() || phone.isEmpty()) {
                    ToastUtil.showToast("请将信息填写完整!");
                    return;
                }
                // The token is read again here rather than reusing the value from getDataNet, so
                // the request carries whatever is stored at click time.
                mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
                ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getSupplierMember("Bearer " + mSupplier_token, mMember_id, dealername, contactsname, phone), new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // The toast shows the message text returned by the server.
                        ToastUtil.showToast(baseModel.getMessage());
                        // Event.SupplierMydealerEdit is posted on the shared RxBus only after a
                        // successful save and before finishing, so subscribers to that code can react.
                        RxBus.getDefault().post(new Event(Event.SupplierMydealerEdit));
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
