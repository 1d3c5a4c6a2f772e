/*
 * Shows a summary of four account amounts and opens a detail screen for whichever one is tapped.
 * onCreate binds the views through the generated binder. initView reads the stored token and makes
 * the toolbar's back button close the screen, and doBusiness requests the figures with that token.
 * A successful response writes formatted text into the four PropertyItem rows, and a non-success
 * status shows the server message instead.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.property.MyPropertyBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.PropertyItem;

public class PropertyActivity extends BaseActivity {


    /**
     * Filled by PropertyActivity$$ViewBinder when ButterKnife.bind runs; null before that and
     * after unbind.
     */
    BBMToolBar zcToolbar;
    PropertyItem zhyeItem;
    PropertyItem abItem;
    PropertyItem yhqItem;
    PropertyItem yjItem;
    private String token;

    @Override
    protected int bindLayout() {
        return R.layout.activity_property;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        // 返回设置
        zcToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {
        getDatas();
    }

    @Override
    protected void getDataNet() {

    }

    public void getDatas() {
        // The token is read again instead of reusing the copy from initView, so the request uses
        // whatever value is stored when it is made.
        token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getProperty(token), new ApiCallback<MyPropertyBean>(mActivity) {
            @Override
            public void onSuccess(MyPropertyBean bean) {
                // Any status from 200 to 399 counts as success. A 200 or 302 fills the rows, while
                // a 404 or 500 shows bean.getMessage() as a toast.
                if(bean.getStatus_code() >=200 && bean.getStatus_code() < 400){
                    // Amounts are joined as returned. A balance of 12.5 shows as "¥12.5元", and a
                    // ticket count of 3 below shows as "3张".
                    zhyeItem.setChildNum("¥"+bean.getData().getBalance()+"元");
                    abItem.setChildNum("¥"+bean.getData().getMaocoin()+"元");
                    yhqItem.setChildNum(bean.getData().getTicket()+"张");
                    yjItem.setChildNum("¥"+bean.getData().getBouns_fee()+"元");
                }else {
                    ToastUtil.showToast(bean.getMessage());
                }

            }

            // This override does nothing, so after a transport failure the rows keep their current
            // text.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the four bound item ids lead anywhere. Any other id falls through the switch with no
     * effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhye_item:
                startActivity(new Intent(PropertyActivity.this, AccountBalanceActivity.class));
                break;
            case R.id.ab_item:
                startActivity(new Intent(PropertyActivity.this, ACoinActivity.class));
                break;
            case R.id.yhq_item:
                startActivity(new Intent(PropertyActivity.this, CouponActivity.class));
                break;
            case R.id.yj_item:
                startActivity(new Intent(PropertyActivity.this, YjinActivity.class));
                break;
        }
    }
}
