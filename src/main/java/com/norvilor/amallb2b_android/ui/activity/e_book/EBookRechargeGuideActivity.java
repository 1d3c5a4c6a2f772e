/*
 * Guides the user through topping up an e-account by bank transfer, with copy buttons for the
 * payee account number, payee name and amount. When opened from an order, it also shows the
 * shortfall between the order amount and the balance. initView reads the intent, shows a first
 * shortfall from the balance passed in, then starts the balance query and the bound-card query.
 * The balance callback recomputes the shortfall from the server balance into money, which the
 * copy-amount button uses; the card callback chains into a bank-name lookup that labels
 * tv_open_bank_name. The Next button re-queries the balance with isShow set, which opens a balance
 * dialog whose confirm button closes the activity.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BankCardInfoBean;
import com.norvilor.amallb2b_android.bean.BankCardRechargeBean;
import com.norvilor.amallb2b_android.bean.EBookYuEBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.norvilor.amallb2b_android.utils.OnLimitClickHelper;
import com.norvilor.amallb2b_android.utils.OnLimitClickListener;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Description：E账簿充值页
 */
public class EBookRechargeGuideActivity extends BaseActivity {
    TextView tv_open_bank_name;
    TextView tv_account_name;
    TextView tv_money;

    TextView tv_next_btn;
    LinearLayout llRechargeMoney;
    TextView tv_order_money;
    TextView tv_recharge_money;

    TextView tv_copy_account;
    LinearLayout ll_need_recharge;
    TextView tv_need_recharge;

    TextView tv_copy_money;
    TextView tv_copy_account_name;

    private boolean fromOrder;//是否是从订单选择中跳转来的支付界面
    private String orderMoney;
    private String rechargeMoney;
    /**
     * Shortfall to pay in, as formatted text; set only when fromOrder is true, first in initView
     * and again by every successful balance query, and read by the copy-amount button, so it stays
     * null otherwise.
     */
    private String money;
    private List<BankCardInfoBean.DataBean> banData;//已绑定的卡信息

    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_recharge_guide;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    private String canUseYue = "";
    /**
     * Balance text inside the dialog; null until checkYuE first runs, after which every successful
     * balance query rewrites it, whether or not the dialog is still showing.
     */
    private TextView tvEBookYue;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setTitle("e账簿充值");
        // When fromOrder is true, both orderMoney and rechargeMoney must be numeric strings,
        // because Double.parseDouble throws on null or non-numeric text below.
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);
        if (fromOrder) {
            orderMoney = getIntent().getStringExtra("orderMoney");
            rechargeMoney = getIntent().getStringExtra("rechargeMoney");
            // Shortfall from the balance passed in: orderMoney "150" and rechargeMoney "100.5"
            // subtract to 49.5, which becomes the string "49.5" before formatPrice formats it.
            money = NumberUtils.formatPrice("" + new BigDecimal(Double.parseDouble(orderMoney)).subtract(new BigDecimal(Double.parseDouble(rechargeMoney))).doubleValue());
            tv_order_money.setText("您当前余额:¥" + rechargeMoney + ",订单金额:¥" + orderMoney);
            tv_need_recharge.setText("需充值：¥" + money);
            ll_need_recharge.setVisibility(View.VISIBLE);
        } else {
            ll_need_recharge.setVisibility(View.GONE);
        }
        llRechargeMoney.setVisibility(fromOrder ? View.VISIBLE : View.GONE);
        // The first balance query passes isShow false, so it only refreshes the text and never
        // opens the dialog.
        mrchVrtlAcctBalQuery(false);
        acctBndCrdInfoQry();
        tv_next_btn.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the balance again with isShow true, so the dialog opens only after a
                // successful response and shows the server's current figure.
                mrchVrtlAcctBalQuery(true);
            }
        }));
        tv_copy_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                // Copies the payee account number written here as a literal, not a value from the
                // server.
                ClipData clip = ClipData.newPlainText("bbm", "123456789012345678901234");
                clipboard.setPrimaryClip(clip);
                ToastUtils.show("已复制到粘贴板");
            }
        });
        tv_copy_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                // Copies the latest shortfall, which a balance response may have replaced since
                // the page opened.
                ClipData clip = ClipData.newPlainText("bbm", money);
                clipboard.setPrimaryClip(clip);
                ToastUtils.show("已复制到粘贴板");
            }
        });
        tv_copy_account_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("bbm", "示例收款账户");
                clipboard.setPrimaryClip(clip);
                ToastUtils.show("已复制到粘贴板");
            }
        });
    }

    //账户可用余额
    private void mrchVrtlAcctBalQuery(final boolean isShow) {
        getNetData(mBBMApiStores.mrchVrtlAcctBalQuery(""), new ApiCallback<EBookYuEBean>(EBookRechargeGuideActivity.this, false, false) {
            @Override
            public void onSuccess(EBookYuEBean model) {
                // Nothing changes when flag is false, and onFailure is empty, so a failed query
                // leaves all text and money as they were.
                if (model.isFlag()) {
                    // Only the exact string "0" is widened to "0.00"; other values, such as "0.0",
                    // pass unchanged.
                    canUseYue = model.getData().getAvlblBal().equals("0") ? "0.00" : model.getData().getAvlblBal();
                    if (fromOrder) {
                        // Same subtraction as in initView, but against the server balance:
                        // orderMoney "80" with balance "100" gives -20 before formatting, and a
                        // formatted value of zero or less hides the amount line below.
                        String needMoney = NumberUtils.formatPrice("" + new BigDecimal(Double.parseDouble(orderMoney)).subtract(new BigDecimal(Double.parseDouble(model.getData().getAvlblBal()))).doubleValue());
                        tv_order_money.setText("您当前余额:¥" + model.getData().getAvlblBal() + ",订单金额:¥" + orderMoney);
                        // Only tv_need_recharge is hidden here; ll_need_recharge stays visible,
                        // and money still takes the non-positive value.
                        tv_need_recharge.setVisibility(Double.parseDouble(needMoney) <= 0 ? View.GONE : View.VISIBLE);
                        tv_need_recharge.setText("需充值：¥" + needMoney);
                        money = needMoney;
                    }
                    if (tvEBookYue != null) {
                        tvEBookYue.setText(model.getData().getAvlblBal());
                    }
                    if (isShow) {
                        checkYuE(model.getData().getAvlblBal().equals("0") ? "0.00" : model.getData().getAvlblBal());
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    //查询已绑定的卡信息
    private void acctBndCrdInfoQry() {
        getNetData(mBBMApiStores.acctBndCrdInfoQry(""), new ApiCallback<BankCardInfoBean>(EBookRechargeGuideActivity.this, true, false) {
            @Override
            public void onSuccess(BankCardInfoBean model) {
                if (model.isFlag()) {
                    banData = model.getData();
                    // Looks up the bank of the last card in the list; an empty list skips the
                    // lookup.
                    if (!banData.isEmpty()) {
                        bankNmbankNoQry(model.getData().get(model.getData().size() - 1).getCardNo());
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void bankNmbankNoQry(String cardNo) {
        getNetData(mBBMApiStores.bankNmbankNoQry(cardNo), new ApiCallback<BankCardRechargeBean>(EBookRechargeGuideActivity.this, false, false) {
            @Override
            public void onSuccess(BankCardRechargeBean model) {
                if (model.isFlag()) {
                    // Labels the button with the bank's name, falling back to a generic label when
                    // the data or its bank name is null; a false flag or a failure leaves the
                    // label unchanged.
                    tv_open_bank_name.setText((model.getData() != null && model.getData().getBankName() != null) ? "打开" + model.getData().getBankName() + "app" : "打开银行app");
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void checkYuE(String yue) {
        // Builds a fresh dialog on every call, so each successful Next press shows a new dialog
        // and repoints tvEBookYue to its text view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_check_e_book_yue, null);
        final ImageView closeView = view.findViewById(R.id.iv_close);
        tvEBookYue = view.findViewById(R.id.tv_e_book_yue);
        tvEBookYue.setText(yue);
        final TextView sureView = view.findViewById(R.id.tv_sure_account);
        final MaterialDialog mMaterialDialog = new MaterialDialog(mActivity).setView(view);
        mMaterialDialog.setBackgroundResource(R.color.color0000);
        // Touching outside dismisses the dialog without finishing the activity, the same as the
        // close icon.
        mMaterialDialog.setCanceledOnTouchOutside(true);
        mMaterialDialog.show();
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialDialog.dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes the dialog and then the whole recharge page.
                mMaterialDialog.dismiss();
                finish();
            }
        });
    }
}
