/*
 * Drives a sign-up screen for a show. It reads the show id from the launching intent, loads the
 * show's details and required entries on every resume, and lets the user choose how many places to
 * book. The count from the quantity field, the per-place price and an optional deduction chosen
 * with the checkbox feed the totals shown in mFeeSum and mTureFee. On confirm every entry must be
 * filled. Free shows are submitted directly, while paid ones first pass an amount popup and then a
 * payment password popup; a successful submission opens the sign-up detail screen and closes this
 * one.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuantongzhan.NuanTongZhanEnrollAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanShowDetail;
import com.norvilor.amallb2b_android.myinterface.PublicInterface;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.ui.activity.confirmpayment.ConfirmPaymentPopup;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.PublicPasswordPopup;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内容摘要：暖通展报名
 */
public class NuanTongZhanEnrollActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecyclerView;
    TextView mSure;
    ImageView mSub;
    EditText mNum;
    ImageView mAdd;
    ImageView mShowBanner;
    TextView mShowTitle;
    TextView mTime;
    TextView mArea;
    TextView mFee;
    TextView mFeeSum;
    TextView mFeeTip;
    CheckBox mCheckBox;
    LinearLayout mFeeTipLl;
    TextView mTureFee;
    RelativeLayout mFeeRelativeLayout;

    /**
     * Read from shared preferences in initView and sent with both the detail request and the
     * submission.
     */
    private String mUuid;
    private String mShow_id;
    /**
     * Intent extra key under which callers pass the show id; initData reads mShow_id with it.
     */
    public static String show_id = "show_id";
    /**
     * Stays null until the first detail response arrives, and the sure branch of onViewClicked
     * does nothing while it is null.
     */
    NuanTongZhanShowDetail mData;
    /**
     * The adapter is built around this same list instance, so updates change its contents in place
     * rather than replacing it.
     */
    private List<NuanTongZhanShowDetail.RuleBean> mRuledata;
    private NuanTongZhanEnrollAdapter mNuanTongZhanEnrollAdapter;
    /**
     * Stays 0 unless a paid show reports a nonzero show_integral, so subtracting it otherwise
     * changes nothing.
     */
    private Float mShow_integralFloat = 0f;//会展承诺缴费积分

    private Float price = 0f;//价格

    /**
     * Follows the quantity field through the TextWatcher; clearing the field leaves the last value
     * here.
     */
    private int num = 0;//数量
    private boolean ischoose = false;//是否使用
    private Float sumprice = 0f;


    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_tong_zhan_enroll;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mShow_id = getIntent().getStringExtra(show_id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mTitle.setText("报名");
        mUuid = SPUtils.getInstance().getString("uuid");
        mRuledata = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanTongZhanEnrollAdapter = new NuanTongZhanEnrollAdapter(mRuledata);
        mRecyclerView.setAdapter(mNuanTongZhanEnrollAdapter);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ischoose = true;
                    // With the box checked the deduction comes off the total: 3 places at 50 with
                    // a deduction of 20 give 150 - 20 = 130.0, while a deduction of 200 gives a
                    // negative result that is shown as 0.0.
                    sumprice = (num * price) - mShow_integralFloat;
                    if (sumprice < 0){
                        mTureFee.setText("实付 ¥" + 0.0 );
                    }else {
                        mTureFee.setText("实付 ¥" + String.valueOf(sumprice) );
                    }

                } else {
                    ischoose = false;
                    // Unchecked, the total is just num * price, e.g. 3 × 50 = 150.0.
                    sumprice = (num * price) ;
                    mTureFee.setText("实付 ¥" + String.valueOf(sumprice) );
                }

            }
        });
        mNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text is skipped, so deleting every digit keeps the previous num and totals
                // until a new number is typed.
                if (!charSequence.toString().isEmpty()) {
                    num = Integer.valueOf(charSequence.toString());
                    mFeeSum.setText("¥" + num * price);
                    // Applies the same rule as the checkbox listener, so both paths show the same
                    // paid amount for a given count.
                    if (ischoose) {
                        if ((num * price) - mShow_integralFloat < 0){
                            mTureFee.setText("实付 ¥" + 0.0 );
                        }else {
                            mTureFee.setText("实付 ¥" + (num * price - mShow_integralFloat));
                        }
                    } else {
                        mTureFee.setText("实付 ¥" + num * price);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the details and rules are fetched again each
        // time.
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getShowDetail(mShow_id, mUuid), new SubscriberObserverProgress<NuanTongZhanShowDetail>(mContext, false) {
            @Override
            public void onSuccess(NuanTongZhanShowDetail data) {
                mData = data;
                GlideUtils.loadingGoodsImages(mContext, mData.getShow_cover().get(0), mShowBanner);
                mShowTitle.setText(mData.getShow_title());
                // Keeps the first ten characters of each time string and joins start and end with
                // 至.
                mTime.setText(mData.getStart_at().substring(0, 10) + "至" + mData.getOver_at().substring(0, 10));
                mArea.setText(mData.getArea() + mData.getAddress());
                sumprice = mData.getFee();
                // For a free show, price becomes 0 so the watcher's totals stay 0, and the fee
                // row, deduction tip and paid amount are hidden.
                if (data.getFee() == 0f) {
                    price = 0f;
                    mFee.setText("免费");
                    mFeeSum.setText("免费");
                    mFeeRelativeLayout.setVisibility(View.GONE);
                    mFeeTipLl.setVisibility(View.GONE);
                    mTureFee.setVisibility(View.GONE);
                } else {
                    // For a paid show the paid amount stays hidden unless the show has a
                    // deduction; in that case it and the tip row are shown and the deduction is
                    // stored.
                    mTureFee.setVisibility(View.GONE);
                    price = mData.getFee();
                    mFee.setText("¥" + mData.getFee());//每份报名费用
                    // Uses num as it stands at load time, 0 on first load, so the totals start at
                    // ¥0.0 until a count is entered.
                    mFeeSum.setText("¥" + num * mData.getFee());//总计
                    mTureFee.setText("实付 ¥" + num * mData.getFee());//实付
                    if (mData.getShow_integral() != 0f) {
                        mTureFee.setVisibility(View.VISIBLE);
                        mFeeTipLl.setVisibility(View.VISIBLE);
                        mFeeTipLl.setVisibility(View.VISIBLE);
                        mShow_integralFloat = mData.getShow_integral();
                        mFeeTip.setText("已有" + data.getIntegral() + "~" + data.getShow_integral() + "元");
                    }
                }

                List<NuanTongZhanShowDetail.RuleBean> rule = mData.getRule();
                // Clearing and refilling keeps the adapter's list instance; notifyDataSetChanged
                // then redraws the rows.
                mRuledata.clear();
                mRuledata.addAll(rule);
                mNuanTongZhanEnrollAdapter.notifyDataSetChanged();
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


    /**
     * Single click handler for the four views bound with listeners, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                // An empty field counts as 0.
                int num = readNum();
                mNum.setText(num + 1 + "");

                break;
            case R.id.sub:
                int num_sub = readNum();
                // The minus button never takes the count below 0; at 0 it shows a toast instead.
                if (num_sub > 0) {
                    mNum.setText(num_sub - 1 + "");
                } else {
                    ToastUtil.showToast("已经是最低数量!");
                }
                break;
            case R.id.sure:
                if (mData == null) {
                    break;
                }
                int num_sure = readNum();
                // A count of 0, which includes an empty field, blocks submission.
                if (num_sure == 0){
                    ToastUtil.showToast("请输入数量!");
                    break;
                }
                //提交报名信息
                Map<String, String> map = new HashMap<>();
                // Each rule's entry is sent under the key apply_info[input_name]; the first empty
                // entry stops the whole submission with a toast, before any payment popup opens.
                for (NuanTongZhanShowDetail.RuleBean data : mRuledata) {
                    if (!data.getInput_data().isEmpty()){
                        map.put("apply_info[" + data.getInput_name() + "]", data.getInput_data());
                    }else {
                        ToastUtil.showToast("请将信息填写完整!");
                        return;
                    }
                }
                if (mData.getFee() == 0f) { //免费时直接报名
                    getCircleApplyJoin(map);

                } else {
                    // Recomputed from the field's current count rather than taken from the
                    // listeners, and floored at 0: 2 places at 80 with a 100 deduction give -20,
                    // which is sent as 0.0.
                    sumprice = num_sure * price - (ischoose ? mShow_integralFloat : 0f);
                    if (sumprice < 0){
                        sumprice = 0f;
                    }
                    ConfirmPaymentPopup confirmPaymentPopup = new ConfirmPaymentPopup(mActivity, sumprice + "");
                    // Chains the popups: confirming the amount opens the password popup, and
                    // entering a password adds it to the same map as pay_pwd, closes both popups
                    // and submits.
                    confirmPaymentPopup.setpublicListener(new PublicInterface() {
                        @Override
                        public void sendString(String result) {
                            PublicPasswordPopup publicPasswordPopup = new PublicPasswordPopup(mContext);
                            BasePopupView show = new XPopup.Builder(mActivity)
                                    .asCustom(publicPasswordPopup).show();

                            publicPasswordPopup.setPuclicPasswordCallback(new PublicPasswordPopup.PuclicPasswordCallback() {
                                @Override
                                public void sendpassword(String password) {
                                    map.put("pay_pwd", password);
                                    show.dismiss();
                                    confirmPaymentPopup.dismiss();
                                    getCircleApplyJoin(map);
                                }
                            });
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .asCustom(confirmPaymentPopup).show();
                }
                break;
        }
    }


    /**
     * Used by add, sub and sure so that all three read the count the same way, with surrounding
     * spaces ignored.
     */
    private int readNum() {
        String text = mNum.getText().toString().trim();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /**
     * Sends isOk as "1" when the deduction checkbox is checked and "0" otherwise, together with
     * the count parsed again from the field. Both callers sit behind the sure branch's
     * nonzero-count check.
     */
    private void getCircleApplyJoin(Map<String,String> map) {
        String isOk ;
        if (ischoose){
            isOk = "1";
        }else {
            isOk = "0";
        }

        int i = Integer.parseInt(mNum.getText().toString().trim());

        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCircleApplyJoin(mUuid, mShow_id,i+"",isOk, map), new SubscriberObserverProgress<PublicBean>(mContext) {

            @Override
            public void onSuccess(PublicBean data) {
                // The dialog can't be cancelled, so its button is the only way out: it opens the
                // sign-up detail screen with the returned id and closes this activity.
                new MaterialDialog.Builder(mContext)
                        .content(data.getMessage())
                        .positiveText("知道了")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(mActivity, NuanTongZhanMySignUpDetailActivity.class);
                                intent.putExtra(NuanTongZhanMySignUpDetailActivity.id, data.getId()+ "");
                                startActivity(intent);
                                finish();
                            }
                        }).cancelable(false).show();
            }

            @Override
            public void onFail(Throwable e) {

            }
        });

    }
}
