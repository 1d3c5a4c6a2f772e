/*
 * Lets the user redeem a coupon code: the confirm button is enabled only while the trimmed input
 * is non-empty, and a click sends the trimmed code to exchangeUserYhq. On a successful response a
 * dialog shows the returned amount and the input is cleared; otherwise the server message appears
 * as a toast.
 */
package com.norvilor.amallb2b_android.ui.activity.coupons;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.MyEditText;

import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 兑换优惠券
 */
public class ExchangeCouponsActivity extends BaseActivity {
    MyEditText etCode;
    RelativeLayout rlEtCode;
    TextView tvSure;


    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setTitle("兑换优惠券");
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming first means input made only of spaces counts as empty, which keeps the
                // button disabled and at half opacity.
                if (!TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    tvSure.setEnabled(true);
                    tvSure.setAlpha(1);
                } else {
                    tvSure.setEnabled(false);
                    tvSure.setAlpha(0.5f);

                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_exchange_coupons;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Uses the same trim as the watcher, so spaces typed around a code are not sent.
                exchangeUserYhq(etCode.getText().toString().trim());
                break;
        }
    }


    private void exchangeUserYhq(String code) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The code travels under the single request key yhm.
        paramsMap.put("yhm", code);
        getNetData(mBBMApiStores.exchangeUserYhq(paramsMap), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    // Inflated with a null parent because the dialog, not a view group, hosts this
                    // layout.
                    View layoutView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_coupons, null);
                    ImageView ivClose = layoutView.findViewById(R.id.iv_close);
                    TextView tvMoney = layoutView.findViewById(R.id.tv_money);

                    // The response data is shown with 元 appended, so a data value of 10 displays
                    // as 10元.
                    tvMoney.setText(model.getData() + "元");
                    final MaterialDialog couponsDialog = new MaterialDialog(mActivity).setView(layoutView);
                    couponsDialog.setBackgroundResource(R.color.color0000);
                    // Tapping outside the dialog dismisses it, as does the close icon wired below.
                    couponsDialog.setCanceledOnTouchOutside(true);
                    couponsDialog.show();

                    // Clearing the field fires afterTextChanged, which disables the button until a
                    // new code is typed.
                    etCode.setText("");

                    // The listener captures the final dialog reference, so the close icon
                    // dismisses this exact dialog.
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            couponsDialog.dismiss();
                        }
                    });
                } else {
                    // When the flag is false the field keeps its text, so the user can correct the
                    // code and retry.
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });

    }

}
