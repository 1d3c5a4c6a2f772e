/*
 * Shows a pending payment for the order named in the intent and lets the user pay by balance,
 * aliPayApp, wxPayApp or the EBook route. onResume calls orderPay, whose response fills in the
 * amount and order name, stores orderTag, starts the server-driven deadline countdown and decides
 * whether the EBook row is usable. Checkbox and row taps go through onViewClicked to
 * changePayMethod, which sets payMethod, and the confirm button dispatches on payMethod. Balance
 * and EBook payments collect a six-digit entry through PSDUtils, which calls back into change, and
 * payment outcomes posted under the tags below reach the @Subscriber methods, which open result
 * screens and finish.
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
import com.norvilor.amallb2b_android.ui.activity.balance.PayForResultsActivity;
import com.norvilor.amallb2b_android.ui.activity.balance.RechargeActivity;
import com.norvilor.amallb2b_android.ui.activity.e_book.EBookIntroduceActivity;
import com.norvilor.amallb2b_android.ui.activity.e_book.EBookMainActivity;
import com.norvilor.amallb2b_android.ui.activity.order.MyOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.order.PayGoodsResultsActivity;
import com.norvilor.amallb2b_android.utils.PSDUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.WeiXinPayUtils;
import com.norvilor.amallb2b_android.utils.ZfbPayUtils;
import com.norvilor.amallb2b_android.view.MyDialog;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TimeZone;

import me.drakeet.materialdialog.MaterialDialog;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implementing PSDUtils.onChangeInterface lets the PSDUtils input dialog hand the typed digits to
 * change.
 */
public class PayRechargeActivity extends BaseActivity implements PSDUtils.onChangeInterface {
    /**
     * The view fields are package-private and are filled by PayRechargeActivity$$ViewBinder during
     * ButterKnife.bind; they are null before binding and after unbind, which is why the timer
     * callbacks check tvPayCountdown for null.
     */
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
    RelativeLayout clTitle;
    RelativeLayout rl_e_book_pay_out;
    /**
     * Holds the last successful orderPay response; it stays null until one succeeds, and
     * findUserPassWodeExist returns early while it is null.
     */
    private OrderPayInfoBean orderPayInfoBean;
    private CountDownTimer countDownTimer;
    private boolean isFinishOne = false;
    private String orderNum;   //订单编号
    private String businessType;  //交易类型
    /**
     * Values as set by changePayMethod: "1" balance, "2" aliPayApp, "3" wxPayApp, "4" EBook; it
     * starts at "2".
     */
    private String payMethod = "2";   //支付方式
    /**
     * Empty until orderPay succeeds; while it is empty, the aliPayApp and wxPayApp branches of the
     * confirm button do nothing.
     */
    private String orderTag = "";
    private String suitId;
    private String payStatus;
    private String payStatus1;
    private MaterialDialog serviceDialog;
    private EditText etCode;
    private TextView tvMoney;
    /**
     * True only when the last orderPay response had the shop, user and upstream EBook flags all
     * set; it gates choosing the EBook method.
     */
    private boolean canClickEBook = false;
    /**
     * Both dialogs are built the first time they are needed and then reused; the isShowing checks
     * keep repeated taps from showing one twice.
     */
    private MyDialog myDialog;
    private MyDialog myYEDialog;
    /**
     * Read from the isFromPay extra; it decides what wxPayRechargeSuccess does after finishing.
     */
    private boolean isFromPay;//是否来自支付

    /**
     * Both of these payment-result tags open MyOrderActivity without finishing this screen.
     */
    @Subscriber(tag = "paySuccess")
    private void paySuccess(PublicBean publicBean) {
        startActivity(new Intent(this, MyOrderActivity.class));
    }

    @Subscriber(tag = "payCancel")
    private void payCancel(PublicBean publicBean) {
        startActivity(new Intent(this, MyOrderActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // businessType has equals called on it straight away, so the launching intent must carry a
        // BusinessType extra; it also decides whether orderNum is sent as orderTag or as orderSn.
        isFromPay = getIntent().getBooleanExtra("isFromPay", false);
        orderNum = getIntent().getStringExtra("orderNum");
        businessType = getIntent().getStringExtra("BusinessType");
        // 是否显示余额支付
        rlYue.setVisibility((SPUtils.getInstance().getString("vipId").equals("-1") || businessType.equals("27")) ? View.GONE : View.VISIBLE);
          // 是否显示e账簿支付
        rl_e_book_pay_out.setVisibility(businessType.equals("1") ? View.VISIBLE : View.GONE);
        if (SPUtils.getInstance().getString("vipId").equals("-1")) rlYue.setVisibility(View.GONE);
        else if (businessType.equals("27")) rlYue.setVisibility(View.GONE);
        else rlYue.setVisibility(View.VISIBLE);
        // The balance is fetched only once here, while the order info is fetched again on every
        // resume; canUseYue stays empty until this call answers.
        findResidual();
        EventBus.getDefault().post(new PublicBean(), "refresh_goods_gg");}

    @Override
    protected void getDataNet() {
    }

    @Override
    protected void getDataReload() {
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    // 重写onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields through PayRechargeActivity$$ViewBinder by
        // searching this activity's content view, so a content view must already be set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume refreshes the amount, the countdown and the EBook state
        // after coming back from the recharge or EBook screens; the deadline methods cancel the
        // previous timer so that resumes do not stack them.
        orderPay();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_pay:
                // Confirm dispatches on payMethod: balance first checks that a pay password
                // exists, the two app payments need orderTag from orderPay, and EBook starts the
                // bank-card and SMS code flow.
                if (payMethod == "1")
                    findUserPassWodeExist();
                else if (payMethod == "2") {
                    if (!orderTag.equals(""))
                        aliPayApp(orderTag);
                } else if (payMethod == "3") {
                    if (!orderTag.equals(""))
                        wxPayApp(orderTag);
                } else if (payMethod == "4") {
                    inputCode();
                }
                break;
            case R.id.cb_e_book_pay:
            case R.id.rl_e_book_pay:
                // A tap on the EBook row or box is ignored unless orderPay found all three EBook
                // flags true.
                if (canClickEBook)
                    changePayMethod(false, false, false, true);
                break;
            case R.id.cb_yue:
            case R.id.rl_yue:
                changePayMethod(true, false, false, false);
                break;
            case R.id.cb_alipay:
            case R.id.rl_alipay:
                changePayMethod(false, true, false, false);
                break;
            case R.id.cb_wxpay:
            case R.id.rl_wxpay:
                changePayMethod(false, false, true, false);
                break;
            case R.id.iv_back_:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * An EBook payment is confirmed with an SMS code, not a password. acctBndCrdInfoQry runs
     * first, then getCode opens the PSDUtils dialog, and change passes the code on to tlPay.
     */
    private void inputCode() {
        acctBndCrdInfoQry();
    }

    // 重写change方法 用于密码框输入完成-支付余额订单或e账簿订单
    @Override
    public void change(String psd) {
        // Input shorter than six characters is ignored. At six, the same dialog text serves as the
        // password for payMethod "1" and as the SMS code for "4"; other methods do nothing.
        if (psd.length() == 6) {
            if (payMethod == "1")
                unifyPay(psd);
            else if (payMethod == "4")
                tlPay(psd);
        }
    }

    // 发起请求 查询当前账户是否设置了支付密码
    private void findUserPassWodeExist() {
        // Nothing happens unless the response flag is set. The data is compared with the string
        // "true", and any other value shows the set-password dialog.
        getNetData(mBBMApiStores.findUserPassWodeExist(), new ApiCallback<PublicBean>(this, false, false) {

            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.isFlag()) {
                    if (publicBean.getData().equals("true")) {
                        // The order info supplies the amount, so without it the tap is dropped
                        // silently.
                        if (orderPayInfoBean == null) return;
                        try {
                            // 余额不足时提示充值
                            if (Double.parseDouble(canUseYue) < Double.parseDouble(orderPayInfoBean.getData().getCountMoney())) {
                                if (myYEDialog == null)
                                    myYEDialog = new MyDialog.Builder(PayRechargeActivity.this)
                                            .setTitle("提示")
                                            .setMessage("您的余额不足,请立即充值")
                                            .setConfirmButton("去充值", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // RechargeActivity gets isFromPay set to true;
                                                    // coming back here runs onResume and a fresh
                                                    // orderPay.
                                                    startActivity(new Intent(PayRechargeActivity.this, RechargeActivity.class).putExtra("isFromPay", true));
                                                    dialog.dismiss();
                                                }
                                            }).setCancelButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).create();
                                if (!myYEDialog.isShowing()) myYEDialog.show();
                                return;
                            }
                        } catch (Exception e) {
                        }

                        // The prompt shows the order amount; the typed password comes back through
                        // change.
                        PSDUtils.getPsd(PayRechargeActivity.this, "请输入支付密码", orderPayInfoBean.getData().getCountMoney());
                    } else {
                        if (myDialog == null)
                            myDialog = new MyDialog.Builder(PayRechargeActivity.this)
                                    .setTitle("提示")
                                    .setMessage("您还未设置支付密码")
                                    .setConfirmButton("立即设置", new DialogInterface.OnClickListener() {
                                        @Override public void onClick(DialogInterface dialog, int which) {
                                            // Opens VerifyMobilePhoneActivity with from set to
                                            // modifyPayPsd and isSuit set to false, so the user
                                            // can set a pay password.
                                            Intent intent = new Intent(PayRechargeActivity.this, VerifyMobilePhoneActivity.class);
                                            intent.putExtra("from", "modifyPayPsd");
                                            intent.putExtra("isSuit", false);
                                            PayRechargeActivity.this.startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    }).setCancelButton("稍后设置", new DialogInterface.OnClickListener() {
                                        @Override public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
                                    }).create();
                        if (!myDialog.isShowing()) myDialog.show();
                    }
                }
            }

            @Override public void onFailure(ApiException ex) {
            }
        });
    }

    // 改变支付方式更新CheckBox状态
    private void changePayMethod(boolean isYE, boolean isAlipay, boolean isWXPay, boolean booleanEBookPay) {
        // All four boxes are set from the flags, so the chosen box is checked and the other three
        // are cleared.
        cbYue.setChecked(isYE);
        cbAlipay.setChecked(isAlipay);
        cbWxpay.setChecked(isWXPay);
        cbEBookPay.setChecked(booleanEBookPay);

        // payMethod follows the first true flag and keeps its old value if all four are false;
        // every caller here passes exactly one true.
        if (isYE) {
            payMethod = "1";
        } else if (isAlipay) {
            payMethod = "2";
        } else if (isWXPay) {
            payMethod = "3";
        } else if (booleanEBookPay) {
            payMethod = "4";
        }
    }

    // 设置倒计时(10min)
    private void startTimeCount() {
        // Formatting in GMT+0 treats the remaining milliseconds as a duration, so the local
        // time-zone offset does not shift the minutes; 600000 ms shows as 10:00.
        final SimpleDateFormat sf = new SimpleDateFormat("mm:ss");
        sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
//1000毫秒=1秒
        countDownTimer = new CountDownTimer(600000, 999) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvPayCountdown != null)
                    tvPayCountdown.setText(sf.format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // When time runs out, and only while the views are still bound, the confirm button
                // is disabled and dimmed to half alpha.
                if (tvPayCountdown != null) {
                    tvPayCountdown.setText("00:00");
                    countDownTimer.cancel();
                    tvSurePay.setEnabled(false);
                    tvSurePay.setAlpha(0.5f);
                }
            }
        };
        countDownTimer.start();
    }

    // 发起查询订单支付信息请求
    private void orderPay() {
        HashMap<String, String> map = new HashMap<>();
        // Business type "1" sends orderNum as orderTag and every other type sends it as orderSn;
        // orderPastTime and the pay requests use the same split.
        if (businessType.equals("1"))
            map.put("orderTag", orderNum);
        else
            map.put("orderSn", orderNum);

        getNetData(mBBMApiStores.orderPay(map), new ApiCallback<OrderPayInfoBean>(this, false, false) {
            @Override
            public void onSuccess(OrderPayInfoBean model) {
                if (model.isFlag()) {
                    orderPayInfoBean = model;

                    tvPayMoney.setText(model.getData().getCountMoney());
                    tvTidDetails.setText(model.getData().getOrderName());
                    orderTag = model.getData().getOrderTag();

                    // The deadline timer depends on the business type: "10" uses OrderVipPastTime,
                    // "8" starts no timer, and every other type uses orderPastTime. Each of them
                    // is given the orderTag from this response.
                    if (businessType.equals("10"))
                        OrderVipPastTime(orderTag);
                    else if (!businessType.equals("8"))
                        orderPastTime(orderTag);

                    // The EBook row is dimmed to 0.5 alpha unless all three flags hold, the same
                    // condition as canClickEBook.
                    rlEBookPay.setAlpha((model.getData().isShopE() && model.getData().isUserE() && model.getData().isUpstreamE()) ? 1.0f : 0.5f);
                    canClickEBook = model.getData().isShopE() && model.getData().isUserE() && model.getData().isUpstreamE();
                    // Only one tip is shown, checked in the order user, shop, upstream, and a user
                    // without EBook also gets a link to EBookIntroduceActivity. The balance query
                    // that decides whether the box appears runs only when all three flags hold.
                    if (!model.getData().isUserE()) {
                        tvEBookYueTips.setText("（您还未开通e账簿）");
                        tvEBookOpenRecharge.setVisibility(View.VISIBLE);
                        tvEBookOpenRecharge.setAlpha(1);
                        tvEBookOpenRecharge.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(PayRechargeActivity.this, EBookIntroduceActivity.class));
                            }
                        });
                    } else if (!model.getData().isShopE()) {
                        tvEBookYueTips.setText("（本次交易的商户不支持此付款方式）");
                    } else if (!model.getData().isUpstreamE()) {
                        tvEBookYueTips.setText("（本次支付不支持该付款方式）");
                    } else if (model.getData().isShopE() && model.getData().isUserE() && model.getData().isUpstreamE()) {
                        mrchVrtlAcctBalQuery(model.getData().getCountMoney());
                    }
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    // 发起查询银行卡绑定信息
    private void acctBndCrdInfoQry() {
        // Only the first bound card's phone number is used for the code; when there is no card
        // data, a toast tells the user and the flow stops.
        getNetData(mBBMApiStores.acctBndCrdInfoQry(""), new ApiCallback<BankCardInfoBean>(this, true, false) {
            @Override
            public void onSuccess(BankCardInfoBean bankCardInfoBean) {
                if (bankCardInfoBean.getData() != null && !bankCardInfoBean.getData().isEmpty()) {
                    getCode(bankCardInfoBean.getData().get(0).getPhoneNo());
                } else {
                    showToast("您还未绑定银行卡");
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    // 发起短信验证码
    private void getCode(final String tel) {
        // Requests an SMS code for tel. The flow goes on only when the response flag is set,
        // reusing the PSDUtils dialog for the code with a message naming the number.
        getNetData(mBBMApiStores.smsAssctnCdGet(tel, "A001"), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    PSDUtils.getPsd(PayRechargeActivity.this, "请输入验证码", "已向" + tel + "发送验证码");
                    showToast("验证码已发送");
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    // 发起e账簿支付请求
    private void tlPay(String smsVrfcCd) {
        // Unlike the other pay requests, tlPay always sends orderNum as orderSn, whatever the
        // business type.
        RequestBody params = RequestBuilder.create()
                .putRequestParams("orderSn", orderNum)
                .putRequestParams("smsVrfcCd", smsVrfcCd)
                .build();
        getNetData(mBBMApiStores.tlPay(params), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean baseBean) {
                // On success the input dialog is dismissed, the results screen opens and this
                // screen finishes; on failure the input is cleared for another try. The server
                // message is shown in both cases.
                if (baseBean.isFlag()) {
                    PSDUtils.dissmiss();
                    Intent intent = new Intent(PayRechargeActivity.this, PayGoodsResultsActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    PSDUtils.clearInput();
                }
                showToast(baseBean.getMessage());
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    // 发起微信支付
    private void wxPayApp(String orderTag) {
        // For business type "1" orderSn is empty and orderTag carries the tag; for every other
        // type orderSn is orderNum and orderTag is empty.
        RequestBody params = RequestBuilder.create()
                .putRequestParams("business", businessType)
                .putRequestParams("orderSn", businessType.equals("1") ? "" : orderNum)
                .putRequestParams("orderTag", businessType.equals("1") ? orderTag : "")
                .build();

        getNetData(mBBMApiStores.wxPayApp(params), new ApiCallback<WxPayBean>(this, true, false) {
            @Override
            public void onSuccess(WxPayBean wxPayBean) {
                // This only starts the payment through WeiXinPayUtils, which is told the business
                // type; the method handles no outcome, and the tagged subscribers below react to
                // the result events.
                if (wxPayBean.isFlag()) {
                    WeiXinPayUtils weiXinPayUtil = new WeiXinPayUtils(mActivity);
                    weiXinPayUtil.setFrom(businessType);
                    weiXinPayUtil.sendRequest(wxPayBean);
                } else {
                    showToast(wxPayBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    // 发起支付宝支付
    private void aliPayApp(String orderTag) {
        RequestBody params = RequestBuilder.create()
                .putRequestParams("business", businessType)
                .putRequestParams("orderSn", businessType.equals("1") ? "" : orderNum)
                .putRequestParams("orderTag", businessType.equals("1") ? orderTag : "")
                .build();
        getNetData(mBBMApiStores.aliPayApp(params), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.isFlag()) {
                    // ZfbPayUtils gets the business type and signs with the response data; this
                    // method does not handle the payment result.
                    ZfbPayUtils payUtils = new ZfbPayUtils(PayRechargeActivity.this, businessType);
                    payUtils.paySign(publicBean.getData());
                } else {
                    showToast(publicBean.getMessage());
                }
            }


            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void mrchVrtlAcctBalQuery(final String money) {
        getNetData(mBBMApiStores.mrchVrtlAcctBalQuery(""), new ApiCallback<EBookYuEBean>(this, false, false) {
            @Override
            public void onSuccess(final EBookYuEBean model) {
                if (model.isFlag()) {
                    // Example: an avlblBal of "100.00" and a money of "80.50" give 19.5 >= 0, so
                    // the box shows and the link hides, and equal values also count as enough.
                    // With a money of "120.00" the result is -20, so the box hides, the tip shows
                    // the balance and the link opens EBookMainActivity with the order amount and
                    // the balance.
                    if (Double.parseDouble(model.getData().getAvlblBal()) - Double.parseDouble(money) >= 0) {
                        cbEBookPay.setVisibility(View.VISIBLE);
                        tvEBookOpenRecharge.setVisibility(View.GONE);
                    } else {
                        cbEBookPay.setVisibility(View.GONE);
                        tvEBookYueTips.setText("(余额不足,可用余额" + model.getData().getAvlblBal() + ")");
                        tvEBookOpenRecharge.setText("立即充值");
                        tvEBookOpenRecharge.setVisibility(View.VISIBLE);

                        tvEBookOpenRecharge.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(PayRechargeActivity.this, EBookMainActivity.class).putExtra("fromOrder", true).putExtra("orderMoney", money).putExtra("rechargeMoney", model.getData().getAvlblBal()));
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

    @Subscriber(tag = "wxPaySuccess")
    private void wxPaySuccess(PublicBean publicBean) {
        // Types "10" and "12" just close this screen; the others open PayGoodsResultsActivity,
        // with isJJL added for "6" and "8".
        if (businessType.equals("10") || businessType.equals("12")) {
            finish();
        } else {
            Intent intent = new Intent(PayRechargeActivity.this, PayGoodsResultsActivity.class);
            if (businessType.equals("6") || businessType.equals("8"))
                intent.putExtra("isJJL", true);
            startActivity(intent);
            finish();
        }
    }

    @Subscriber(tag = "wxPayRechargeSuccess")
    private void wxPayRechargeSuccess(PublicBean publicBean) {
        // finish only schedules the close, so the event post or startActivity after it still runs.
        finish();
        if (isFromPay)
            EventBus.getDefault().post(new PublicBean(), "finishRecharge");
        else
            startActivity(new Intent(this, PayForResultsActivity.class));
    }

    @Subscriber(tag = "wxPayFailed")
    private void wxPayFailed(PublicBean publicBean) {
        // Opens the same result screen as on success, but with isSuccess set to false.
        Intent intent = new Intent(PayRechargeActivity.this, PayGoodsResultsActivity.class);
        intent.putExtra("isSuccess", false);
        if (businessType.equals("6") || businessType.equals("8"))
            intent.putExtra("isJJL", true);
        startActivity(intent);
        finish();
    }

    // 支付结算
    private void unifyPay(String psd) {
        // Uses the same orderSn/orderTag split as the app payments, plus the six-digit password
        // from change.
        RequestBody params = RequestBuilder.create()
                .putRequestParams("business", businessType)
                .putRequestParams("orderSn", businessType.equals("1") ? "" : orderNum)
                .putRequestParams("orderTag", businessType.equals("1") ? orderTag : "")
                .putRequestParams("password", psd)
                .build();

        getNetData(mBBMApiStores.unifyPay(params), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    PSDUtils.dissmiss();
                    // Type "10" finishes without a result screen; the others get
                    // PayGoodsResultsActivity, with isJJL added for "6" and "8".
                    if (businessType.equals("10")) {
                        finish();
                    } else {
                        Intent intent = new Intent(PayRechargeActivity.this, PayGoodsResultsActivity.class);
                        if (businessType.equals("6") || businessType.equals("8"))
                            intent.putExtra("isJJL", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A rejected password leaves the dialog open with its input cleared.
                    showToast(baseBean.getMessage());
                    PSDUtils.clearInput();
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    //订单支付剩余时间
    private void orderPastTime(String orderNum) {
        // The parameter hides the field orderNum and holds the orderTag from orderPay; its key
        // still follows the business type.
        HashMap<String, String> map = new HashMap<>();
        if (businessType.equals("1"))
            map.put("orderTag", orderNum);
        else
            map.put("orderSn", orderNum);

        getNetData(mBBMApiStores.orderPastTime(map), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.isFlag()) {
                    // HH in GMT+0 gives the hour within the day, so whole days are worked out
                    // separately in onTick.
                    final SimpleDateFormat sf = new SimpleDateFormat("HH时mm分ss秒");
                    sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    try {
                        // Cancelling the previous timer keeps each onResume refetch from leaving
                        // an older timer running.
                        if (sysCountDownTimer != null) {
                            sysCountDownTimer.cancel();
                        }
                        // The data is used as the remaining milliseconds; a value that does not
                        // parse ends in the catch, and no countdown starts.
                        sysCountDownTimer = new CountDownTimer(Long.parseLong(publicBean.getData()), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (tvPayCountdown != null) {
                                    // Example: 90061000 ms gives day 1, and sf shows 01时01分01秒, so
                                    // the text reads " 01天01时01分01秒". From 10 days up the day
                                    // count gets no zero padding.
                                    long day = millisUntilFinished / (3600 * 24 * 1000L);
                                    if (day < 10) {
                                        tvPayCountdown.setText(" 0" + day + "天" + sf.format(millisUntilFinished));
                                    } else {
                                        tvPayCountdown.setText(day + "天" + sf.format(millisUntilFinished));
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                // When the deadline passes, type "27" just closes; the others show
                                // a failed result, with isJJL added for "6" and "8".
                                if (businessType.equals("27")) {
                                    finish();
                                } else {
                                    Intent intent = new Intent(PayRechargeActivity.this, PayGoodsResultsActivity.class);
                                    intent.putExtra("isSuccess", false);
                                    if (businessType.equals("6") || businessType.equals("8"))
                                        intent.putExtra("isJJL", true);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        };
                        sysCountDownTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    // 会员订单支付剩余时间
    private void OrderVipPastTime(String orderSn) {
        HashMap<String, String> map = new HashMap<>();
        // This is always keyed as orderSn, even though the value passed in is the orderTag from
        // orderPay.
        map.put("orderSn", orderSn);

        getNetData(mBBMApiStores.orderPastTime(map), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean baseResponseModel) {
                if (baseResponseModel.isFlag()) {
                    final SimpleDateFormat sf = new SimpleDateFormat("HH时mm分ss秒");
                    sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    try {
                        if (sysCountDownTimer != null) {
                            sysCountDownTimer.cancel();
                        }
                        sysCountDownTimer = new CountDownTimer(Long.parseLong(baseResponseModel.getData()), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (tvPayCountdown != null) {
                                    // Splits days and time the same way as orderPastTime, but the
                                    // under-ten prefix has no leading space; when the time is up
                                    // the screen just closes.
                                    long day = millisUntilFinished / (3600 * 24 * 1000L);
                                    if (day < 10) {
                                        tvPayCountdown.setText("0" + day + "天" + sf.format(millisUntilFinished));
                                    } else {
                                        tvPayCountdown.setText(day + "天" + sf.format(millisUntilFinished));
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                finish();
                            }
                        };
                        sysCountDownTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(baseResponseModel.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    //查询用户余额
    private void findResidual() {
        getNetData(mBBMApiStores.findResidual(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.isFlag()) {
                    // Kept as the raw string for the balance comparison in findUserPassWodeExist.
                    canUseYue = publicBean.getData();
                    tvCanUseYue.setText("(可用余额: ¥" + publicBean.getData() + ")");
                } else {
                    showToast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /**
     * Shared by both deadline methods, so either one cancels the other's running timer.
     */
    private CountDownTimer sysCountDownTimer;
    /**
     * Empty until findResidual succeeds.
     */
    private String canUseYue = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from running after destruction, when onFinish would
        // otherwise start a result activity.
        if (sysCountDownTimer != null) {
            sysCountDownTimer.cancel();
        }
    }
}
