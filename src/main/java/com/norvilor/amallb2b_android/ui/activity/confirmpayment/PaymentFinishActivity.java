/*
 * Success screen shown after a payment. initData reads the data and order_id extras, and initView
 * uses data to choose between a plain success message and an A-coin rebate view. onViewClicked
 * routes the buttons to the order details, the A-coin screen or the A-coin draw screen. View
 * fields are filled in by ButterKnife.bind in onCreate.
 */
package com.norvilor.amallb2b_android.ui.activity.confirmpayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.BBMOrderDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinDrawActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;

public class PaymentFinishActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    ImageView mAbiImage;
    TextView mAbiNum;
    LinearLayout mAbiLayout;
    TextView mAbiText;
    TextView mCatOrder;
    TextView mCatAgainAbi;
    TextView mAddAbi;
    private String mData="";
    private String mOrder_id;

    @Override
    protected int bindLayout() {
        return R.layout.activity_payment_finish;
    }

    @Override
    protected void initData(Bundle bundle) {
        Intent intent = getIntent();
        mData = intent.getStringExtra("data");
        mOrder_id = intent.getStringExtra("order_id");

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("支付成功");
        // Exactly one branch runs for a non-null mData. An empty value or "0" hides the rebate row
        // and the cat_againAbi button; any other value shows them, so for example "15" puts 15 in
        // mAbiNum and in the rebate message.
        if (mData.isEmpty()||mData.equals("0")){
            mAbiImage.setImageResource(R.mipmap.pays_abi);
            mAbiLayout.setVisibility(View.GONE);
            mAbiText.setText("订单支付成功");
            mCatAgainAbi.setVisibility(View.GONE);
        }else if(!mData.isEmpty()&&!mData.equals("0")){
            mAbiImage.setImageResource(R.mipmap.coin_1);
            mAbiLayout.setVisibility(View.VISIBLE);
            mAbiNum.setText(mData);
            mAbiText.setText("恭喜您获得"+mData+"A币返利");
            mCatAgainAbi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) uses PaymentFinishActivity$$ViewBinder to fill the view fields
        // and attach the click handlers.
        ButterKnife.bind(this);

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
              finish();
                break;
            case R.id.cat_order:
                LogUtils.e("111111111111111111111");
                // Passes the order_id extra read in initData on to BBMOrderDetailsActivity; this
                // screen stays open underneath.
                Intent intent = new Intent(mActivity, BBMOrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id",mOrder_id);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.cat_againAbi:
                startActivity(new Intent(mActivity,ACoinActivity.class));
                break;
            case R.id.add_abi:
                startActivity(new Intent(mActivity, ACoinDrawActivity.class));
                break;
        }
    }
}
