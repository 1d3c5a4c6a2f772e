/*
 * Runs the withdrawal screen. It reads a type extra from the launching intent and loads the
 * available amount: the user's own balance for type "1" and the partner commission otherwise. It
 * also loads the first bank card and checks the typed amount against the available amount on every
 * edit. Tapping withdraw checks the card, the limit and a 10-yuan minimum, then asks the server
 * whether a pay password exists; if so, PSDUtils collects it and calls back change, which sends
 * the withdraw request. canUseYue, bankId and type are the state these steps share; a card picked
 * on another screen comes back through onActivityResult.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BankCardListBean;
import com.norvilor.amallb2b_android.bean.PartnerInfoBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.user.SettingActivity;
import com.norvilor.amallb2b_android.ui.activity.user.VerifyMobilePhoneActivity;
import com.norvilor.amallb2b_android.utils.EditTextUtils;
import com.norvilor.amallb2b_android.utils.MoneyEditText;
import com.norvilor.amallb2b_android.utils.PSDUtils;
import com.norvilor.amallb2b_android.view.MyDialog;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 提现
 */

public class WithdrawalActivity extends BaseActivity implements PSDUtils.onChangeInterface {
    /**
     * These six view fields are filled by the generated ViewBinder when onCreate calls
     * ButterKnife.bind, and they stay null before that.
     */
    TextView tvBankCardName;
    RelativeLayout rlSelectBankCard;
    EditText etMoney;
    TextView tvCanUseYue;
    TextView tvWithdrawal;
    TextView tvImmediatelyWithdrawal;
    /**
     * Holds the available amount as the server's string, parsed with Double.parseDouble at each
     * check. It is null until findResidual or getPartnerInfo succeeds, and becomes "0.00" when the
     * server sends no value.
     */
    private String canUseYue;
    /**
     * bankId starts empty. It is set from the first card in a card list or from the picker's
     * result, and it is sent as withdrawBankId.
     */
    private String bankId = "", bankName = "";
    /**
     * Copied from the intent's "type" extra in initView. It picks the balance source and is passed
     * on to the card picker and to the withdraw request as withdraw_type.
     */
    private String type;
    /**
     * Built anew each time findSuitPassWodeExist gets a positive answer; the close icon dismisses
     * it.
     */
    private MaterialDialog serviceDialog;
    /**
     * The six-character password field inside the serviceDialog layout; its watcher fires the
     * withdraw request.
     */
    private EditText etCode;
    /**
     * Created on the first answer saying no pay password exists, then reused for later answers.
     */
    private MyDialog myDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_withdrawal;
    }

    /**
     * Left empty: the network loads for this screen start from initView instead.
     */
    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the six view fields and the three click listeners through
        // WithdrawalActivity$$ViewBinder.
        ButterKnife.bind(this);

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setTitle("提现");
        etMoney.setFocusable(true);
        etMoney.setFocusableInTouchMode(true);
        etMoney.requestFocus();
        // Type "1" loads the own balance through findResidual. Any other value, for example "2",
        // loads the partner commission through getPartnerInfo. Both branches load the default card
        // through findUserBank.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            findResidual();
            findUserBank();
        } else {
            getPartnerInfo();
            findUserBank();
        }

        MoneyEditText.setPricePoint(etMoney);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Empty input disables the immediate-withdraw button and dims it to half opacity, and
            // any text enables it again. Once a balance is loaded, the hint compares the amount
            // with it. With canUseYue "50.00", typing 60 shows the over-limit text and hides
            // withdraw-all; typing 40 restores the balance text and shows withdraw-all again.
            @Override
            public void afterTextChanged(Editable s) {
                if (etMoney.getText().toString().trim().isEmpty()) {
                    tvImmediatelyWithdrawal.setEnabled(false);
                    tvImmediatelyWithdrawal.setAlpha(0.5f);
                } else {
                    tvImmediatelyWithdrawal.setEnabled(true);
                    tvImmediatelyWithdrawal.setAlpha(1);
                    // Before a balance response arrives there is nothing to compare against, so
                    // only the button state changes.
                    if (canUseYue == null) {
                        return;
                    }
                    if (Double.parseDouble(etMoney.getText().toString().trim()) > Double.parseDouble(canUseYue)) {
                        tvCanUseYue.setText("超出可提现金额");
                        tvWithdrawal.setVisibility(View.GONE);
                    } else {
                        tvCanUseYue.setText("可用余额" + canUseYue + "元,");
                        tvWithdrawal.setVisibility(View.VISIBLE);
                    }


                }

            }
        });
    }

    /**
     * One click handler for the three bound views, dispatched by view id from the ViewBinder's
     * listeners.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_bank_card:
                Intent intent = new Intent(WithdrawalActivity.this, SelectBankCardActivity.class);
                intent.putExtra("bankId", bankId);
                intent.putExtra("type", type);
                // Request code 1. onActivityResult accepts a reply to it only when the result code
                // is 2.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_immediately_withdrawal:
                // A trailing dot is stripped before the amount is checked: "25." becomes "25", and
                // the cursor moves to the end of the shortened text.
                if (etMoney.getText().toString().trim().endsWith(".")) {
                    etMoney.setText(etMoney.getText().toString().trim().split("\\.")[0]);
                    etMoney.setSelection(etMoney.getText().toString().trim().length());

                }
                // findUserBank and findSuitBank write this label when the card list is empty, so
                // the text serves as the no-card marker that blocks the withdrawal.
                if (tvBankCardName.getText().toString().trim().equals("未绑定")) {
                    showToast("请先绑定银行卡");
                } else {
                    // With no balance loaded yet (canUseYue null) there is no limit to check, so
                    // the amount is refused as over the limit.
                    if (canUseYue == null || Double.parseDouble(etMoney.getText().toString().trim()) > Double.parseDouble(canUseYue)) {
                        showToast("转出金额超限");
                    } else if (Double.parseDouble(etMoney.getText().toString().trim()) >= 0 && Double.parseDouble(etMoney.getText().toString().trim()) < 10) {
                        showToast("提现金额不能小于10元");
                    } else {
                        // Both type values lead to the same pay-password check.
                        if (type.equals("2")) {
                            findUserPassWodeExist();
                        } else {
                            findUserPassWodeExist();
                        }
                    }
                }
                break;
            case R.id.tv_withdrawal:
                // Withdraw-all copies the whole available amount into the field with the cursor at
                // the end. A balance of zero or below, or none loaded yet, only shows a toast.
                if (canUseYue != null && Double.parseDouble(canUseYue) > 0) {
                    etMoney.setText(canUseYue);
                    etMoney.setSelection(canUseYue.length());
                } else {
                    showToast("余额不足");
                }
                break;
        }
    }

    private void findSuitBank() {
        getNetData(mBBMApiStores.findSuitBank(), new ApiCallback<BankCardListBean>(this, true, false) {
            @Override
            public void onSuccess(BankCardListBean model) {
                // Uses the same handling as findUserBank, but reads the findSuitBank endpoint. The
                // first card becomes the selected one, an empty list shows the no-card label, and
                // a false flag or a failure leaves both label and bankId as they were.
                if (model.isFlag()) {
                    if (model.getData().size() > 0) {
                        bankId = model.getData().get(0).getId();
                        tvBankCardName.setText(model.getData().get(0).getBankName());
                    } else {
                        tvBankCardName.setText("未绑定");
                    }

                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //查询自己的银行卡信息
    private void findUserBank() {
        getNetData(mBBMApiStores.findUserBank(), new ApiCallback<BankCardListBean>(this, true, false) {
            @Override
            public void onSuccess(BankCardListBean model) {
                // Only the first card in the list becomes the default. A response with a false
                // flag changes nothing, and onFailure does nothing either, so the label keeps
                // whatever it showed before.
                if (model.isFlag()) {
                    if (model.getData().size() > 0) {
                        bankId = model.getData().get(0).getId();
                        tvBankCardName.setText(model.getData().get(0).getBankName());
                    } else {
                        tvBankCardName.setText("未绑定");
                    }

                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for request 1 updates the card; any other result keeps the previous
        // bankId and label. With result code 2, data is expected to carry both bankId and
        // bankName.
        if (resultCode == 2 && requestCode == 1) {
            bankId = data.getStringExtra("bankId");
            bankName = data.getStringExtra("bankName");
            tvBankCardName.setText(bankName);
        }

    }

    //查询自己余额
    private void findResidual() {
        getNetData(mBBMApiStores.findResidual(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean model) {
                // A missing value is stored and shown as "0.00". Withdraw-all then shows the
                // insufficient-balance toast, and any amount of 10 or more counts as over the
                // limit. A present value is stored exactly as the server sent it.
                if (model.isFlag()) {
                    if (model.getData() == null) {
                        canUseYue = "0.00";
                    } else {
                        canUseYue = model.getData();
                    }
                    if (model.getData() == null) {
                        tvCanUseYue.setText("可用余额0.00" + "元,");
                    } else {
                        tvCanUseYue.setText("可用余额" + model.getData() + "元,");
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //查询伙伴资料接口
    private void getPartnerInfo() {
        getNetData(mBBMApiStores.partnerFind(), new ApiCallback<PartnerInfoBean>(this, true, true) {
            @Override
            public void onSuccess(PartnerInfoBean model) {
                // Here the available amount is the partner's current commission. A null commission
                // maps to "0.00", the same as a missing balance in findResidual.
                if (model.isFlag()) {
                    if (model.getData().getCurrentCommission() == null) {
                        canUseYue = "0.00";
                    } else {
                        canUseYue = model.getData().getCurrentCommission();
                    }
                    if (model.getData().getCurrentCommission() == null) {
                        tvCanUseYue.setText("可用余额0.00" + "元,");
                    } else {
                        tvCanUseYue.setText("可用余额" + model.getData().getCurrentCommission() + "元,");
                    }

                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 提现
     */
    private void withdraw(String psd) {
        // The amount is read from the field again at send time, so it is the text as it stands
        // when the request is built. The four request parameters are money, payPassword,
        // withdrawBankId and withdraw_type.
        getNetData(mBBMApiStores.withdraw(RequestBuilder.create().putRequestParams("money", etMoney.getText().toString().trim())
                .putRequestParams("payPassword", psd)
                .putRequestParams("withdrawBankId", bankId)
                .putRequestParams("withdraw_type", type).build()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean model) {
                // On success it dismisses the PSDUtils password prompt and closes the screen. A
                // false flag instead clears the typed password and shows the server's message so
                // the user can retry. A failure does nothing.
                if (model.isFlag()) {
                    showToast("提现申请成功,请耐心等待审核");
                    PSDUtils.dissmiss();
                    finish();
                } else {
                    PSDUtils.clearInput();
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    //查询用户是否设置过支付密码
    private void findUserPassWodeExist() {
        getNetData(mBBMApiStores.findUserPassWodeExist(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean model) {
                // The server answers with the string "true" when a pay password exists. In that
                // case PSDUtils.getPsd prompts with the amount, and the entered password comes
                // back through change. Any other data leads to the dialog that sends the user to
                // phone verification to set a password.
                if (model.isFlag()) {
                    if (model.getData().equals("true")) {
                        PSDUtils.getPsd(WithdrawalActivity.this, "请输入支付密码", etMoney.getText().toString().trim());

                    } else {
                        // The dialog is built the first time it is needed and then reused. The
                        // isShowing check keeps repeated taps from showing it twice.
                        if (myDialog == null) {
                            myDialog = new MyDialog.Builder(WithdrawalActivity.this)
                                    .setTitle("提示").setMessage("您还未设置支付密码")
                                    .setConfirmButton("立即设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(WithdrawalActivity.this, VerifyMobilePhoneActivity.class);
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
                        if (!myDialog.isShowing()) {
                            myDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    //验证代理账户是否存在支付密码
    private void findSuitPassWodeExist() {
        getNetData(mBBMApiStores.findSuitPassWodeExist(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean model) {
                // Another password path: instead of PSDUtils, it inflates its own six-cell dialog
                // and sends the withdrawal from that dialog's input.
                if (model.isFlag()) {
                    if (model.getData().equals("true")) {
                        View dialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pay_psd, null);
                        TextView tvMoney = dialog.findViewById(R.id.tv_money);
                        etCode = dialog.findViewById(R.id.et_code);
                        final TextView tv01 = dialog.findViewById(R.id.tv_01);
                        final TextView tv02 = dialog.findViewById(R.id.tv_02);
                        final TextView tv03 = dialog.findViewById(R.id.tv_03);
                        final TextView tv04 = dialog.findViewById(R.id.tv_04);
                        final TextView tv05 = dialog.findViewById(R.id.tv_05);
                        final TextView tv06 = dialog.findViewById(R.id.tv_06);
                        final TextView tvSure = dialog.findViewById(R.id.tv_sure);
                        ImageView iv_close = dialog.findViewById(R.id.iv_close);
                        // The dialog repeats the amount currently in the field, so the user sees
                        // what is being withdrawn.
                        tvMoney.setText(etMoney.getText().toString().trim());
                        Constant.setEditTextLengthLimit(etCode, 6);
                        EditTextUtils.dismissKeyBoard(WithdrawalActivity.this);
                        etCode.setFocusable(true);
                        InputMethodManager imm = (InputMethodManager) dialog.getContext()
                                .getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        EditTextUtils.showSoftInputFromWindow(etCode, WithdrawalActivity.this);
                        LinearLayout llInputCode = dialog.findViewById(R.id.ll_input_code);
                        serviceDialog = new MaterialDialog(mActivity)
                                .setView(dialog);
                        serviceDialog.setBackgroundResource(R.color.color0000);
                        serviceDialog.setCanceledOnTouchOutside(true);
                        serviceDialog.show();
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                serviceDialog.dismiss();
                            }
                        });
                        // Tapping the cell row moves focus to the hidden code field and toggles
                        // the keyboard again, so input can resume after the keyboard was closed.
                        llInputCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                etCode.setFocusable(true);
                                InputMethodManager imm = (InputMethodManager) dialog.getContext()
                                        .getSystemService(INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                EditTextUtils.showSoftInputFromWindow(etCode, WithdrawalActivity.this);
                            }
                        });
                        etCode.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // The confirm button is enabled and fully opaque only at exactly
                                // six characters; any other length dims and disables it.
                                if (etCode.getText().toString().trim().length() == 6) {
                                    tvSure.setAlpha(1);
                                    tvSure.setEnabled(true);
                                } else {
                                    tvSure.setAlpha(0.5f);
                                    tvSure.setEnabled(false);
                                }
                                // Each cell from tv01 to tv06 gets the black_dian background when
                                // its position is filled and is cleared otherwise. With three
                                // characters typed, tv01 to tv03 are filled and tv04 to tv06 are
                                // cleared.
                                switch (etCode.getText().toString().trim().length()) {
                                    case 0:

                                        tv01.setBackground(null);
                                        tv02.setBackground(null);
                                        tv03.setBackground(null);
                                        tv04.setBackground(null);
                                        tv05.setBackground(null);
                                        tv06.setBackground(null);
                                        break;
                                    case 1:
                                        tv01.setBackground(getDrawable(R.drawable.black_dian));

                                        tv02.setBackground(null);
                                        tv03.setBackground(null);
                                        tv04.setBackground(null);
                                        tv05.setBackground(null);
                                        tv06.setBackground(null);
                                        break;
                                    case 2:
                                        tv01.setBackground(getDrawable(R.drawable.black_dian));

                                        tv02.setBackground(getDrawable(R.drawable.black_dian));
                                        tv03.setBackground(null);
                                        tv04.setBackground(null);
                                        tv05.setBackground(null);
                                        tv06.setBackground(null);
                                        break;
                                    case 3:
                                        tv01.setBackground(getDrawable(R.drawable.black_dian));

                                        tv02.setBackground(getDrawable(R.drawable.black_dian));
                                        tv03.setBackground(getDrawable(R.drawable.black_dian));
                                        tv04.setBackground(null);
                                        tv05.setBackground(null);
                                        tv06.setBackground(null);
                                        break;
                                    case 4:
                                        tv01.setBackground(getDrawable(R.drawable.black_dian));

                                        tv02.setBackground(getDrawable(R.drawable.black_dian));
                                        tv03.setBackground(getDrawable(R.drawable.black_dian));
                                        tv04.setBackground(getDrawable(R.drawable.black_dian));
                                        tv05.setBackground(null);
                                        tv06.setBackground(null);
                                        break;
                                    case 5:
                                        tv01.setBackground(getDrawable(R.drawable.black_dian));

                                        tv02.setBackground(getDrawable(R.drawable.black_dian));
                                        tv03.setBackground(getDrawable(R.drawable.black_dian));
                                        tv04.setBackground(getDrawable(R.drawable.black_dian));
                                        tv05.setBackground(getDrawable(R.drawable.black_dian));
                                        tv06.setBackground(null);
                                        break;
                                    case 6:
                                        tv01.setBackground(getDrawable(R.drawable.black_dian));

                                        tv02.setBackground(getDrawable(R.drawable.black_dian));
                                        tv03.setBackground(getDrawable(R.drawable.black_dian));
                                        tv04.setBackground(getDrawable(R.drawable.black_dian));
                                        tv05.setBackground(getDrawable(R.drawable.black_dian));
                                        tv06.setBackground(getDrawable(R.drawable.black_dian));
                                        // Reaching the sixth character sends the withdraw request
                                        // at once with the code as the password, without waiting
                                        // for tvSure.
                                        withdraw(etCode.getText().toString().trim());
                                        break;

                                }

                            }
                        });
                    } else {
                        // Both type values show the same toast and open SettingActivity with the
                        // same extras.
                        if (type.equals("2")) {
                            showToast("请先设置支付密码");
                            Intent intent = new Intent(WithdrawalActivity.this, SettingActivity.class);
                            intent.putExtra("from", "modifyPayPsd");
                            intent.putExtra("isSuit", false);
                            startActivity(intent);
                        } else {
                            showToast("请先设置支付密码");
                            Intent intent = new Intent(WithdrawalActivity.this, SettingActivity.class);
                            intent.putExtra("from", "modifyPayPsd");
                            intent.putExtra("isSuit", false);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * Callback from PSDUtils through onChangeInterface. Only a six-character string sends the
     * withdraw request; any shorter or longer string, for example four digits, is ignored.
     */
    @Override
    public void change(String s) {
        if (s.length() == 6) {
            withdraw(s);
        }
    }
}
