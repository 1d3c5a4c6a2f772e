/*
 * Shows a screen for when the coin balance does not cover the amount due. It reads the amount and
 * the current maocoin balance from the launching intent and shows both with a 元 suffix. It then
 * offers either closing or moving to ACoinDrawActivity. initView formats the floats stored by
 * initData, so it relies on initData having run first. ButterKnife.bind in onCreate fills the view
 * fields that initView writes to.
 */
package com.norvilor.amallb2b_android.ui.activity.confirmpayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinDrawActivity;

public class ConfirmPaymentABiActivity extends BaseTransparentActivity {
    @Bind(R.id.close)
    ImageView mClose;
    @Bind(R.id.end_price)
    TextView mEndPrice;
    /**
     * Both values are 0 when the matching intent extra is missing.
     */
    private float mEnd_price;
    private float mMaocoin;
    @Bind(R.id.maobi)
    TextView mMaobi;
    @Bind(R.id.addmaobi)
    TextView mAddmaobi;

    @Override
    protected int bindLayout() {
        return R.layout.activity_confirm_payment_abi;
    }

    @Override
    protected void initData(Bundle bundle) {
        Intent intent = getIntent();
        mEnd_price = intent.getFloatExtra("end_price", 0);
        mMaocoin = intent.getFloatExtra("maocoin", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
    // Float concatenation, so 12.5f becomes 12.5元 and 3f becomes 3.0元.
    mEndPrice.setText(mEnd_price+"元");
    mMaobi.setText(mMaocoin+"元");
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context context) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Wired to the clicks both by this annotation and by the generated binder's listeners.
     */
    @OnClick({R.id.close, R.id.addmaobi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            // Opens the coin screen and finishes this one, so pressing back from there does not
            // return here.
            case R.id.addmaobi:
                Intent intent = new Intent(mActivity, ACoinDrawActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
