/*
 * Drives the payment screen for one order, named by the orderNum and BusinessType extras. On each
 * resume, orderPay loads the amount, name and orderTag, starts the expiry countdown and may check
 * the e-account balance, while findResidual loads the account balance. Rows and checkboxes set
 * payMethod, and the confirm button dispatches on it. Zero amounts go to nullPay, balance goes to
 * a password check and then unifyPay, Alipay and WeChat go to their pay utilities, and e-account
 * goes to a bound card's SMS code and then tlPay. Fields such as orderPayInfoBean, orderTag,
 * canUseYue and canClickEBook carry results between these asynchronous calls.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BankCardInfoBean;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.EBookYuEBean;
import com.norvilor.amallb2b_android.bean.OrderPayInfoBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.WxPayBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.balance.RechargeActivity;
import com.norvilor.amallb2b_android.ui.activity.e_book.EBookMainActivity;
import com.norvilor.amallb2b_android.ui.activity.order.MyOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.order.PayGoodsResultsActivity;
import com.norvilor.amallb2b_android.utils.OnLimitClickHelper;
import com.norvilor.amallb2b_android.utils.OnLimitClickListener;
import com.norvilor.amallb2b_android.utils.PSDUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.WeiXinPayUtils;
import com.norvilor.amallb2b_android.utils.ZfbPayUtils;
import com.norvilor.amallb2b_android.view.MyDialog;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import me.drakeet.materialdialog.MaterialDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements PSDUtils.onChangeInterface so that the entry typed into the PSDUtils prompt, either a
 * payment password or an SMS code, arrives in change().
 */
public class PayActivity extends BaseActivity implements PSDUtils.onChangeInterface {

    /**
     * View fields are filled by PayActivity$$ViewBinder through ButterKnife.bind in onCreate. They
     * stay package-private so that the binder in this package can assign them.
     */
    RelativeLayout clTitle;
    TextView tvPayCountdown;
    TextView tvPayMoney;
    TextView tvTidDetails;
    TextView tvYueTitle;
    TextView tvCanUseYue;
    CheckBox cbYue;
    CheckBox cbAlipay;
    CheckBox cbWxpay;
    TextView tvSurePay;
    RelativeLayout rlYue;
    RelativeLayout rlAlipay;
    RelativeLayout rlWxpay;
    RelativeLayout rlEBookPay;
    TextView tvEBookYueTips;
    RelativeLayout rlEBookRight;
    CheckBox cbEBookPay;
    TextView tvEBookOpenRecharge;
    ImageView ivBack;
    RelativeLayout rl_e_book_pay_out;
    TextView tvCountdownTitle;

    private boolean isFinishOne = false;
    /**
     * This single order-expiry timer is shared by orderPastTime and OrderVipPastTime. Each cancels
     * the old timer before replacing it, and onDestroy cancels it.
     */
    private CountDownTimer sysCountDownTimer;
    private boolean isFromPay;
    /**
     * Selected payment code, as set by changePayMethod: 1 is balance, 2 is Alipay, 3 is WeChat and
     * 4 is e-account. It starts at 2 until the user picks another row.
     */
    private String payMethod = "2";/*支付方式 ：支付宝*/
    private String orderNum;/*各个业务订单唯一 订单号*/
    /**
     * Stays empty until orderPay succeeds; while it is empty, the Alipay and WeChat branches of
     * the pay button do nothing.
     */
    private String orderTag = "";/*订单唯一标识*/
    private String businessType;/*业务类型*/
    /**
     * Holds the last successful orderPay response. The pay button returns early while it is null,
     * and its count money drives the free-order and balance checks.
     */
    private OrderPayInfoBean orderPayInfoBean;
    /**
     * myYEDialog, myDialog and myPayDialog are built on first need and then reused, and each is
     * shown only when not already showing, so repeated taps do not stack dialogs.
     */
    private MyDialog myYEDialog;
    private MyDialog myDialog;
    private MaterialDialog serviceDialog;
    private String suitId;
    private CountDownTimer countDownTimer;
    private TextView tvMoney;
    private EditText etCode;
    /**
     * Becomes true only when mrchVrtlAcctBalQuery finds that the e-account balance covers the
     * order amount; until then, onViewClicked ignores the e-account rows.
     */
    private boolean canClickEBook = false;
    private String payStatus;
    private String payStatus1;
    /**
     * Holds the balance text from findResidual, which is parsed and compared with the order amount
     * before a balance payment. It stays empty until that call succeeds.
     */
    private String canUseYue = "";
    private MyDialog myPayDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        isFromPay = getIntent().getBooleanExtra("isFromPay", false);
        orderNum = getIntent().getStringExtra("orderNum");
        businessType = getIntent().getStringExtra("BusinessType");
        // equals is called on the stored vipId and on the BusinessType extra, so both must be
        // non-null or this line throws. The balance row hides for vipId -1 or business type 27,
        // and the if/else below reaches the same result.
        rlYue.setVisibility((SPUtils.getInstance().getString("vipId").equals("-1") || businessType.equals("27")) ? View.GONE : View.VISIBLE);

        if (SPUtils.getInstance().getString("vipId").equals("-1")) {
            rlYue.setVisibility(View.GONE);
        } else {
            if (businessType.equals("27")) {
                rlYue.setVisibility(View.GONE);
            } else {
                rlYue.setVisibility(View.VISIBLE);
            }
        }
        // The balance is fetched here and again in onResume, so returning from another screen
        // refreshes it.
        findResidual();
        PublicBean publicBean = new PublicBean();
        // Posts an empty PublicBean under the tag refresh_goods_gg on the default EventBus for any
        // subscriber of that tag.
        EventBus.getDefault().post(publicBean, "refresh_goods_gg");
        tvSurePay.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until orderPay has stored the payment info.
                if (orderPayInfoBean == null) return;
                // An amount of zero or below, such as 0.00, skips the chosen method and asks the
                // user to confirm a zero-amount payment through nullPay.
                if (Double.parseDouble(orderPayInfoBean.getData().getCountMoney()) <= 0) {
                    if (myPayDialog == null) {
                        myPayDialog = new MyDialog.Builder(PayActivity.this)
                                .setTitle("提示")
                                .setMessage("您本次订单免费，确认即付款成功")
                                .setConfirmButton("确认支付", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        nullPay();
                                        dialog.dismiss();
                                    }
                                }).setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                    }
                    if (!myPayDialog.isShowing())
                        myPayDialog.show();
                } else {
                    // Dispatches on payMethod: 1 checks for a payment password first, 2 and 3 need
                    // the orderTag from orderPay, and 4 starts the bound-card SMS flow.
                    if (payMethod == "1") {
                        findUserPassWodeExist();
                    } else if (payMethod == "2") {
                        if (!orderTag.equals(""))
                            aliPayApp(orderTag);
                    } else if (payMethod == "3") {
                        if (!orderTag.equals(""))
                            wxPayApp(orderTag);
                    } else if (payMethod == "4") {
                        inputCode();
                    }
                }
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs PayActivity$$ViewBinder, which fills the view fields and routes
        // row and checkbox clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Asks the server whether a payment password exists. Data equal to the string true leads to
     * the balance check and password entry; any other data shows a dialog offering to set a
     * password.
     */
    private void findUserPassWodeExist() {
        getNetData(mBBMApiStores.findUserPassWodeExist(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    if (model.getData().equals("true")) {
                        try {
                            // Worked case: a canUseYue of 50.00 against a count money of 80.00
                            // shows the recharge dialog and stops. If canUseYue is still empty or
                            // not numeric, parseDouble throws, the catch ignores it, and the flow
                            // goes on to password entry.
                            if (Double.parseDouble(canUseYue) < Double.parseDouble(orderPayInfoBean.getData().getCountMoney())) {
                                if (myYEDialog == null) {
                                    myYEDialog = new MyDialog.Builder(PayActivity.this)
                                            .setTitle("提示")
                                            .setMessage("您的余额不足,请立即充值")
                                            .setConfirmButton("去充值", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Passes isFromPay true to RechargeActivity; when
                                                    // the user comes back, onResume reloads the order
                                                    // and the balance.
                                                    startActivity(new Intent(PayActivity.this, RechargeActivity.class).putExtra("isFromPay", true));
                                                    dialog.dismiss();
                                                }
                                            }).setCancelButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).create();
                                }
                                if (!myYEDialog.isShowing())
                                    myYEDialog.show();
                                return;
                            }
                        } catch (Exception e) {
                        }
                        // The order amount goes to the PSDUtils prompt. The typed password comes
                        // back through change(), which calls unifyPay once six characters are
                        // entered.
                        PSDUtils.getPsd(PayActivity.this, "请输入支付密码", orderPayInfoBean.getData().getCountMoney());
                    } else {
                        if (myDialog == null) {
                            myDialog = new MyDialog.Builder(PayActivity.this)
                                    .setTitle("提示")
                                    .setMessage("您还未设置支付密码")
                                    .setConfirmButton("立即设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(PayActivity.this, VerifyMobilePhoneActivity.class);
                                            intent.putExtra("from", "modifyPayPsd");
                                            intent.putExtra("isSuit", false);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    }).setCancelButton("稍后设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                        }
                        if (!myDialog.isShowing())
                            myDialog.show();
                    }
                }
            }

            // None of the failure callbacks in this class show anything, so a failed request
            // leaves the screen as it was.
            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running orderPay on every resume refreshes the amount, the tag, the e-account state and
        // the expiry countdown. The expiry methods cancel the old timer, so repeated resumes do
        // not stack timers.
        orderPay();
        findResidual();
    }

    public void onViewClicked(View view) {
        // Each row shares a case with its checkbox, so tapping either selects the same method. The
        // default label comes first, but Java still matches the listed ids.
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back_:
                finish();
                break;
            case R.id.rl_yue:
            case R.id.cb_yue:
                changePayMethod(true, false, false, false);
                break;
            case R.id.rl_alipay:
            case R.id.cb_alipay:
                changePayMethod(false, true, false, false);
                break;
            case R.id.rl_wxpay:
            case R.id.cb_wxpay:
                changePayMethod(false, false, true, false);
                break;
            case R.id.rl_e_book_pay:
            case R.id.rl_e_book_pay_out:
            case R.id.cb_e_book_pay:
                // The e-account rows and checkbox switch the method only after
                // mrchVrtlAcctBalQuery has found enough balance.
                if (canClickEBook) {
                    changePayMethod(false, false, false, true);
                }
                break;
        }
    }

    private void inputCode() {
        // An e-account payment starts by reading the bound cards. An SMS code is sent to the first
        // card's phone, and the code the user enters is passed to tlPay.
        acctBndCrdInfoQry();
    }

    @Override
    public void change(String s) {
        // Only a full six-character entry triggers a request; shorter input does nothing. Method 1
        // treats the entry as the payment password and method 4 as the SMS code; other methods
        // ignore it.
        if (s.length() == 6) {
            if (payMethod == "1") {
                unifyPay(s);
            } else if (payMethod == "4") {
                tlPay(s);
            }
        }
    }

    /**
     * Callers pass exactly one true flag. Every checkbox is set, so only the chosen one stays
     * checked, and the first true flag in the order below decides payMethod. If all flags are
     * false, the checkboxes clear but payMethod keeps its old value.
     */
    private void changePayMethod(boolean isYue, boolean isAlipay, boolean isWxPay, boolean isEBook) {
        cbYue.setChecked(isYue);
        cbAlipay.setChecked(isAlipay);
        cbWxpay.setChecked(isWxPay);
        cbEBookPay.setChecked(isEBook);
        if (isYue) {
            payMethod = "1";
        } else if (isAlipay) {
            payMethod = "2";
        } else if (isWxPay) {
            payMethod = "3";
        } else if (isEBook) {
            payMethod = "4";
        }
    }

    /*开始下单时间计数*/
    private void startTimeCount() {
        final SimpleDateFormat sf = new SimpleDateFormat("mm:ss");
        sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        countDownTimer = new CountDownTimer(10 * 60 * 1000L, 999) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvPayCountdown != null)
                    tvPayCountdown.setText(sf.format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                if (tvPayCountdown != null) {
                    tvPayCountdown.setText("00:00");
                    countDownTimer.cancel();
                    tvSurePay.setEnabled(false);
                    tvSurePay.setAlpha(0.5f);
                }
            }
        }.start();
    }

    /*订单支付信息*/
    private void orderPay() {
        // Business type 1 sends the order number under the key orderTag; every other type sends it
        // under orderSn.
        HashMap<String, String> map = new HashMap<>();
        if (businessType.equals("1")) {
            map.put("orderTag", orderNum);
        } else {
            map.put("orderSn", orderNum);
        }
        getNetData(mBBMApiStores.orderPay(map), new ApiCallback<OrderPayInfoBean>(this, false, false) {
            @Override
            public void onSuccess(OrderPayInfoBean model) {
                if (model.isFlag()) {
                    orderPayInfoBean = model;
                    tvPayMoney.setText(model.getData().getCountMoney());
                    tvTidDetails.setText(model.getData().getOrderName());
                    orderTag = model.getData().getOrderTag();
                    // The e-account balance is asked only when the shop, the user and the upstream
                    // all take e-account payment, as in PayRechargeActivity.
                    if (model.getData().isShopE() && model.getData().isUserE() && model.getData().isUpstreamE())
                        mrchVrtlAcctBalQuery(model.getData().getCountMoney());
                    // Type 10 uses the VIP expiry query, type 8 hides the countdown title and
                    // starts no timer, and all other types use orderPastTime.
                    if (businessType.equals("10")) {
                        OrderVipPastTime(orderTag);
                    } else if (businessType.equals("8")) { /*不显示过期时间*/
                        tvCountdownTitle.setVisibility(View.GONE);
                    } else {
                        orderPastTime(orderTag);
                    }
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });

    }

    /*已绑定的银行卡*/
    private void acctBndCrdInfoQry() {
        // Uses the phone number of the first card in the server's list. A null or empty list shows
        // a toast saying no card is bound, and the flow stops there.
        getNetData(mBBMApiStores.acctBndCrdInfoQry(""), new ApiCallback<BankCardInfoBean>(this, true, false) {
            @Override
            public void onSuccess(BankCardInfoBean model) {
                if (model.getData() != null && !model.getData().isEmpty()) {
                    List<BankCardInfoBean.DataBean> data = model.getData();
                    getCode(data.get(0).getPhoneNo());
                } else {
                    showToast("您还未绑定银行卡");
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /*获取验证码*/
    private void getCode(final String tel) {
        // Sends the phone number with A001. On success, the PSDUtils prompt opens with a message
        // naming that number, and the code the user types reaches tlPay through change().
        getNetData(mBBMApiStores.smsAssctnCdGet(tel, "A001"), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    PSDUtils.getPsd(PayActivity.this, "请输入验证码", "已向" + tel + "发送验证码");
                    showToast("验证码已发送");
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /*确认类E通支付*/
    private void tlPay(String smsVrfcCd) {
        // Unlike the other pay calls, this one always sends orderNum as orderSn, whatever the
        // business type. On success the prompt is dismissed and the result page opens; on failure
        // the input is cleared for a retry. The server message is shown in both cases.
        getNetData(mBBMApiStores.tlPay(RequestBuilder.create()
                .putRequestParams("orderSn", orderNum)
                .putRequestParams("smsVrfcCd", smsVrfcCd)
                .build()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    PSDUtils.dissmiss();
                    Intent intent = new Intent(PayActivity.this, PayGoodsResultsActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    PSDUtils.clearInput();
                }
                showToast(model.getMessage());
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /*微信支付*/
    private void wxPayApp(String orderTag) {
        // Type 1 orders send an empty orderSn together with the orderTag; every other type sends
        // orderNum as orderSn and an empty orderTag. On success, the returned WxPayBean is handed
        // to WeiXinPayUtils along with the business type.
        getNetData(mBBMApiStores.wxPayApp(RequestBuilder.create()
                .putRequestParams("business", businessType)
                .putRequestParams("orderSn", businessType.equals("1") ? "" : orderNum)
                .putRequestParams("orderTag", businessType.equals("1") ? orderTag : "")
                .build()), new ApiCallback<WxPayBean>(this, true, false) {
            @Override
            public void onSuccess(WxPayBean model) {
                if (model.isFlag()) {
                    WeiXinPayUtils weiXinPayUtils = new WeiXinPayUtils(mActivity);
                    weiXinPayUtils.setFrom(businessType);
                    weiXinPayUtils.sendRequest(model);
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /*支付宝支付*/
    private void aliPayApp(String orderTag) {
        // Follows the same orderSn and orderTag rule as wxPayApp. The data string returned on
        // success is passed to ZfbPayUtils.paySign.
        getNetData(mBBMApiStores.aliPayApp(RequestBuilder.create()
                .putRequestParams("business", businessType)
                .putRequestParams("orderSn", businessType.equals("1") ? "" : orderNum)
                .putRequestParams("orderTag", businessType.equals("1") ? orderTag : "")
                .build()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    ZfbPayUtils zfbPayUtils = new ZfbPayUtils(PayActivity.this, businessType);
                    zfbPayUtils.paySign(model.getData());
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /*查询E通余额*/
    private void mrchVrtlAcctBalQuery(final String orderMoney) {
        getNetData(mBBMApiStores.mrchVrtlAcctBalQuery(""), new ApiCallback<EBookYuEBean>(this, false, false) {
            @Override
            public void onSuccess(final EBookYuEBean model) {
                if (model.isFlag()) {
                    // Worked case: an available balance of 100.00 and an order of 120.50 give
                    // -20.5, so the checkbox hides, the tip shows the balance, and the recharge
                    // link opens the e-account screen with both amounts. A balance of 120.50 gives
                    // 0 and enables the option.
                    if (Double.parseDouble(model.getData().getAvlblBal())
                            - Double.parseDouble(orderMoney) >= 0) {
                        canClickEBook = true;
                        cbEBookPay.setVisibility(View.VISIBLE);
                        tvEBookOpenRecharge.setVisibility(View.GONE);
                    } else {
                        canClickEBook = false;
                        cbEBookPay.setVisibility(View.GONE);
                        tvEBookYueTips.setText("(余额不足,可用余额: ¥" + model.getData().getAvlblBal() + ")");
                        tvEBookOpenRecharge.setText("立即充值");
                        tvEBookOpenRecharge.setVisibility(View.VISIBLE);
                        tvEBookOpenRecharge.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(PayActivity.this, EBookMainActivity.class)
                                        .putExtra("fromOrder", true)
                                        .putExtra("orderMoney", orderMoney)
                                        .putExtra("rechargeMoney", model.getData().getAvlblBal()));
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /**
     * paySuccess and payCancel both open the order list for events tagged paySuccess or payCancel,
     * and neither closes this activity.
     */
    @Subscriber(tag = "paySuccess")
    private void paySuccess(PublicBean publicBean) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        startActivity(intent);
    }

    @Subscriber(tag = "payCancel")
    private void payCancel(PublicBean publicBean) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        startActivity(intent);
    }

    /**
     * Types 10 and 12 only close this screen. Other types open the result page, marked isJJL for
     * types 6 and 8, and then close.
     */
    @Subscriber(tag = "wxPaySuccess")
    private void wxPaySuccess(PublicBean publicBean) {
        if (businessType.equals("10") || businessType.equals("12")) {
            finish();
        } else {
            Intent intent = new Intent(this, PayGoodsResultsActivity.class);
            if (businessType.equals("6") || businessType.equals("8")) {
                intent.putExtra("isJJL", true);
            }
            startActivity(intent);
            finish();
        }
    }

    @Subscriber(tag = "wxPayFailed")
    private void wxPayFailed(PublicBean publicBean) {
        // Unlike the success handler, this one has no special case for types 10 and 12.
        Intent intent = new Intent(this, PayGoodsResultsActivity.class);
        intent.putExtra("isSuccess", false);
        if (businessType.equals("6") || businessType.equals("8")) {
            intent.putExtra("isJJL", true);
        }
        startActivity(intent);
        finish();
    }

    /*余额支付*/
    private void unifyPay(String password) {
        // Pays from the balance with the six-character password. On success, type 10 only closes
        // the screen and other types open the result page. On failure, the server message is shown
        // and the input is cleared so the password can be retyped in the still-open prompt.
        getNetData(mBBMApiStores.unifyPay(RequestBuilder.create()
                .putRequestParams("business", businessType)
                .putRequestParams("orderSn", businessType.equals("1") ? "" : orderNum)
                .putRequestParams("orderTag", businessType.equals("1") ? orderTag : "")
                .putRequestParams("password", password)
                .build()), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    PSDUtils.dissmiss();
                    if (businessType.equals("10")) {
                        finish();
                    } else {
                        Intent intent = new Intent(PayActivity.this, PayGoodsResultsActivity.class);
                        if (businessType.equals("6") || businessType.equals("8")) {
                            intent.putExtra("isJJL", true);
                        }
                        startActivity(intent);
                        finish();
                    }
                } else {
                    showToast(model.getMessage());
                    PSDUtils.clearInput();
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /*零元支付*/
    private void nullPay() {
        // Called from the zero-amount confirm dialog. It sends the same parameters as the other
        // pay calls but no password, and routes success the same way as unifyPay.
        getNetData(mBBMApiStores.nullPayy(RequestBuilder.create()
                .putRequestParams("business", businessType)
                .putRequestParams("orderSn", businessType.equals("1") ? "" : orderNum)
                .putRequestParams("orderTag", businessType.equals("1") ? orderTag : "")
                .build()), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    if (businessType.equals("10")) {
                        finish();
                    } else {
                        Intent intent = new Intent(PayActivity.this, PayGoodsResultsActivity.class);
                        if (businessType.equals("6") || businessType.equals("8")) {
                            intent.putExtra("isJJL", true);
                        }
                        startActivity(intent);
                        finish();
                    }
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    /*订单过期时间*/
    private void orderPastTime(String str) {
        // Uses the same key rule as orderPay, but the value is the orderTag returned by orderPay.
        HashMap<String, String> map = new HashMap<>();
        if (businessType.equals("1")) {
            map.put("orderTag", str);
        } else {
            map.put("orderSn", str);
        }
        getNetData(mBBMApiStores.orderPastTime(map), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    final SimpleDateFormat sf = new SimpleDateFormat("HH时mm分ss秒");
                    sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    try {
                        if (sysCountDownTimer != null) sysCountDownTimer.cancel();
                        // data is the remaining time in milliseconds. A non-numeric value makes
                        // parseLong throw; the catch logs it and no countdown runs.
                        sysCountDownTimer = new CountDownTimer(Long.parseLong(model.getData()), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (tvPayCountdown != null) {
                                    // Whole days come from dividing by 86400000, and the GMT+0
                                    // formatter prints the remainder within the day. Worked case:
                                    // 90061000 ms gives 1 day plus 3661000 ms and is shown as '
                                    // 01天01时01分01秒'. Counts of 10 days or more get no padding.
                                    long time = millisUntilFinished / 86400000L;
                                    if (time < 10) {
                                        tvPayCountdown.setText(" 0" + time + "天" + sf.format(millisUntilFinished));
                                    } else {
                                        tvPayCountdown.setText(time + "天" + sf.format(millisUntilFinished));
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                // When time runs out, type 27 simply closes. Other types open the
                                // result page with isSuccess false, marked isJJL for types 6 and
                                // 8.
                                if (businessType.equals("27")) {
                                    finish();
                                    return;
                                }
                                Intent intent = new Intent(PayActivity.this, PayGoodsResultsActivity.class);
                                intent.putExtra("isSuccess", false);
                                if (businessType.equals("6") || businessType.equals("8")) {
                                    intent.putExtra("isJJL", true);
                                }
                                startActivity(intent);
                                finish();
                            }
                        };
                        sysCountDownTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /*VIP订单过期时间*/
    private void OrderVipPastTime(String str) {
        HashMap<String, String> map = new HashMap<>();
        // Always sends the key orderSn, whatever the business type, with the orderTag from
        // orderPay.
        map.put("orderSn", str);
        getNetData(mBBMApiStores.orderPastTime(map), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    final SimpleDateFormat sf = new SimpleDateFormat("HH时mm分ss秒");
                    sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    try {
                        if (sysCountDownTimer != null) sysCountDownTimer.cancel();
                        sysCountDownTimer = new CountDownTimer(Long.parseLong(model.getData()), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (tvPayCountdown != null) {
                                    long time = millisUntilFinished / 86400000L;
                                    if (time < 10) {
                                        // Uses the same day and time display as orderPastTime,
                                        // except that day counts below 10 get no leading space.
                                        tvPayCountdown.setText("0" + time + "天" + sf.format(millisUntilFinished));
                                    } else {
                                        tvPayCountdown.setText(time + "天" + sf.format(millisUntilFinished));
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                // An expired VIP order just closes the screen without opening a
                                // result page.
                                finish();
                            }
                        };
                        sysCountDownTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /*可用余额*/
    private void findResidual() {
        getNetData(mBBMApiStores.findResidual(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean model) {
                // The raw balance string is kept in canUseYue for the check before a balance
                // payment, and is also shown beside the balance row.
                if (model.isFlag()) {
                    canUseYue = model.getData();
                    tvCanUseYue.setText("(可用余额: ¥" + model.getData() + ")");
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the expiry timer from ticking or finishing the activity after it
        // has been destroyed.
        if (sysCountDownTimer != null) sysCountDownTimer.cancel();
    }


}
