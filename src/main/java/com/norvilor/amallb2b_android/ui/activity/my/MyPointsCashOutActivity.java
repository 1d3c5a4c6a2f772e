/*
 * Lets the user turn accumulated points into a cash withdrawal. getDataNet fetches the points
 * balance, the points-to-money proportion and the withdrawal tiers, which are shown in a
 * three-column grid; each resume fetches the bound bank card. Tapping a tier records its price and
 * computes the points it costs. The confirm button sends user, amount, points and bank details to
 * the withdraw endpoint and closes the screen on success. The bank row opens card binding when no
 * card exists, or otherwise a card picker whose result replaces the shown card and skips the next
 * resume reload.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.my.MyPointsCashOutAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.TaskWithdrawProportionBean;
import com.norvilor.amallb2b_android.bean.setting.DelBankinfoGetBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard.BankCardActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard.SetBankCardActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view fields are filled by the matching ViewBinder when ButterKnife.bind runs in onCreate,
 * which is why they are package-visible rather than private.
 */
public class MyPointsCashOutActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mPrice;
    TextView mIntegral;
    RecyclerView mRecyclerView;
    TextView mBankname;
    TextView mBanknum;
    Button mSure;
    TextView mPriceTip;
    TextView mPriceSignday;
    LinearLayout mBanklinearlayout;
    LinearLayout mBankLl;
    /**
     * Read from shared preferences in initView; used to query the tiers and sent as user_id with
     * the withdrawal.
     */
    private String mUuid;
    /**
     * Same list instance the adapter was built with, so tiers are added here and the adapter only
     * needs notifying.
     */
    private List<TaskWithdrawProportionBean.LimitBean> mData;
    private MyPointsCashOutAdapter mMyPointsCashOutAdapter;
    /**
     * Tier amount chosen by the user; stays 0 until a tier is tapped, which is what the confirm
     * check relies on.
     */
    private int price = 0;
    /**
     * Points cost of the chosen tier: price times the rounded reciprocal of proportion.
     */
    private int proportionsum = 0;
    /**
     * Money per point as sent by the server; set only when the tier request succeeds.
     */
    private float proportion =0;

    /**
     * Starts empty rather than null so the confirm check can call isEmpty before any card has
     * loaded; the other three account fields have no such default.
     */
    private String mAccount_bank = "";
    private String mAccount_branch;
    private String mAccount_name;
    private String mAccount_user;
    /**
     * Set when a card comes back from the card picker, so the next resume keeps that card.
     */
    private boolean mSkipBankReload = false;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Sets up the title, the link to the records screen and the tier grid. The grid's click
     * handler keeps exactly one tier marked chosen and derives price and proportionsum from it.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mUuid = SPUtils.getInstance().getString("uuid");
        mTitle.setText("提现兑换");

        mOption.setText("记录");
        mOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MyPointsCashOutRecordsActivity.class));
            }
        });

        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mMyPointsCashOutAdapter = new MyPointsCashOutAdapter(mData);
        mRecyclerView.setAdapter(mMyPointsCashOutAdapter);
        mMyPointsCashOutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Clearing every tier first leaves a single choice; the whole adapter is then
                // redrawn because two items change.
                for (TaskWithdrawProportionBean.LimitBean bean : mData) {
                    bean.setChoose(false);
                }
                TaskWithdrawProportionBean.LimitBean item = (TaskWithdrawProportionBean.LimitBean) adapter.getItem(position);
                item.setChoose(true);
                mMyPointsCashOutAdapter.notifyDataSetChanged();
                mPriceTip.setText(item.getPrice() + "元提现说明");
                mPriceSignday.setText("连续登录" + item.getSign_day() + "天用户即可获得一次" + item.getPrice() + "元提现机会，提现后可重新获得提现机会");
                price = item.getPrice();
                // Worked example: proportion 0.01 gives (float) 1/0.01, about 100, which "#0"
                // rounds to "100" so a float result just under 100 does not truncate to 99. With a
                // price-10 tier, proportionsum is 10 × 100 = 1000 points.
                DecimalFormat df = new DecimalFormat("#0");
                String  pro=String.valueOf(df.format((float) 1/proportion));
                proportionsum=price*Integer.valueOf(pro);

            }
        });
    }

    /**
     * Only the tier and balance request runs here; bank info is loaded from onResume instead.
     */
    @Override
    protected void getDataNet() {
        gettaskwithdrawproportion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bank info is reloaded on resume so a card bound on another screen shows when the
        // user comes back, except right after a card was picked on the card picker screen.
        if (mSkipBankReload) {
            mSkipBankReload = false;
            return;
        }
        delBankinfoget();
    }

    /**
     * Fetches the bound card using the stored token. Status codes from 200 to 399 count as
     * success. Null data means no card, and any earlier fields and labels stay as they were; a
     * failure changes nothing.
     */
    private void delBankinfoget() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", SPUtils.getInstance().getString("token"));

        getNetData(mBBMApiStores.delBankinfoget(hashMap), new ApiCallback<DelBankinfoGetBean>(mActivity) {
            @Override
            public void onSuccess(DelBankinfoGetBean objectBaseModelBBM) {
                int code = objectBaseModelBBM.getStatus_code();
                if (code >= 200 && code < 400) {
                    DelBankinfoGetBean.DataBean dataBean = objectBaseModelBBM.getData();
                    // no bank card bound yet
                    if (dataBean == null) {
                        return;
                    }
                    mAccount_bank = dataBean.getAccount_bank();
                    mAccount_branch = dataBean.getAccount_branch();
                    mAccount_name = dataBean.getAccount_name();
                    mAccount_user = dataBean.getAccount_user();

                    // The bank label shows the bank and the number label shows account_name, which
                    // is the same value later sent as bank_number.
                    mBankname.setText(mAccount_bank);
                    mBanknum.setText(mAccount_name);
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    //查询用户当前获取提现机会比例设置
    private void gettaskwithdrawproportion() {
        // Balance, proportion and tiers arrive in one response. A zero balance disables the
        // confirm button and grays it.
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().gettaskwithdrawproportion(mUuid),
                new SubscriberObserverProgress<TaskWithdrawProportionBean>(mContext) {
                    @Override
                    public void onSuccess(TaskWithdrawProportionBean mBean) {
                        double integral = mBean.getIntegral();
                        proportion= mBean.getProportion();
                        if (integral == 0) {
                            mSure.setEnabled(false);
                            mSure.setBackground(getResources().getDrawable(R.drawable.shape_corner_6_solid_d9d9d9));
                        }
                        List<TaskWithdrawProportionBean.LimitBean> limit = mBean.getLimit();
                        mPrice.setText("约" + mBean.getPrice() + "元");
                        DecimalFormat df = new DecimalFormat("#0");
                        // "#0" shows the balance as a whole number; for example, 1234.6 shows as
                        // 1235.
                        mIntegral.setText(String.valueOf(df.format(integral)));
                        mData.addAll(limit);
                        mMyPointsCashOutAdapter.notifyDataSetChanged();
                        // The description texts show the first tier, but no tier is marked chosen
                        // and price stays 0, so the user must still tap one before confirming.
                        TaskWithdrawProportionBean.LimitBean limitBean = limit.isEmpty() ? null : limit.get(0);
                        if (limitBean != null) {
                            mPriceTip.setText(limitBean.getPrice() + "元提现说明");
                            mPriceSignday.setText("连续登录" + limitBean.getSign_day() + "天用户即可获得一次" + limitBean.getPrice() + "元提现机会，提现后可重新获得提现机会");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Binds the view fields above to the layout through the matching ViewBinder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_points_cash_out;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }


    /**
     * Handles clicks for the three views wired by the ViewBinder, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                // The checks run in order, bank first and then amount; each one shows a toast and
                // stops the submission.
                if (mAccount_bank.isEmpty()) {
                    ToastUtil.showToast("请选择银行!");
                    return;
                }
                if (price == 0) {
                    ToastUtil.showToast("请选择提现金额!");
                    return;
                }
                // The keys pair with the account fields as written here: bank_name carries
                // mAccount_user, bank_number carries mAccount_name and bank_account carries
                // mAccount_branch.
                Map<String, String> map = new HashMap<>();
                map.put("user_id", mUuid);
                map.put("price", "" + price);
                map.put("integral", "" + proportionsum);
                map.put("bank", "" + mAccount_bank);
                map.put("bank_name", "" + mAccount_user);
                map.put("bank_number", "" + mAccount_name);
                map.put("bank_account", "" + mAccount_branch);
                LogUtils.e("gu:","price==="+price);
                LogUtils.e("gu:","proportionsum==="+proportionsum);
                gettaskwithdraw(map);
                break;
            case R.id.bank_ll:
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("token", SPUtils.getInstance().getString("token"));

                // The card is fetched again on tap instead of reading the fields, so the screen
                // opened follows the server's current state.
                getNetData(mBBMApiStores.delBankinfoget(hashMap), new ApiCallback<DelBankinfoGetBean>(mActivity) {
                    @Override
                    public void onSuccess(DelBankinfoGetBean objectBaseModelBBM) {
                        int code = objectBaseModelBBM.getStatus_code();
                        if (code >= 200 && code < 400) {
                            DelBankinfoGetBean.DataBean dataBean = objectBaseModelBBM.getData();
                            // Null data, or a status outside 200–399, means no card, so the
                            // binding screen opens plainly. With a card, the picker opens for
                            // result with request code 100, which onActivityResult matches.
                            if (dataBean == null) {
                                startActivity(new Intent(mActivity, BankCardActivity.class));
                            } else {
                                startActivityForResult(new Intent(mActivity, SetBankCardActivity.class), 100);
                            }

                        } else {
                            startActivity(new Intent(mActivity, BankCardActivity.class));
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
                break;

        }
    }

    /**
     * Sends the withdrawal. On success it shows the server's message and closes the screen; a
     * failure leaves the screen open with nothing shown here.
     */
    private void gettaskwithdraw(Map<String, String> map) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().gettaskwithdraw(map),
                new SubscriberObserverProgress<BaseModel>(mContext) {
                    @Override
                    public void onSuccess(BaseModel mBean) {
                        ToastUtil.showToast(mBean.getMessage());
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });

    }

    /**
     * Accepts only request 100 with result code 101, reading the chosen card from the "bank"
     * extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101) {
            DelBankinfoGetBean.DataBean dataBean = (DelBankinfoGetBean.DataBean) data.getSerializableExtra("bank");
            // Android delivers this result before onResume. Setting the flag here makes that
            // resume skip delBankinfoget, which would otherwise overwrite the picked card with the
            // fetched one.
            mSkipBankReload = true;
            mAccount_bank = dataBean.getAccount_bank();
            mAccount_branch = dataBean.getAccount_branch();
            mAccount_name = dataBean.getAccount_name();
            mAccount_user = dataBean.getAccount_user();

            mBankname.setText(mAccount_bank);
            mBanknum.setText(mAccount_name);
        }
    }
}
