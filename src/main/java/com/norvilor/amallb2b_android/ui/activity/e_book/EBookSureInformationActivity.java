/*
 * Shows recognised ID-card and, for companies, business-licence data for the user to confirm, then
 * submits an account-opening request. The intent extra "type" picks the mode: "0" shows the
 * personal form with bank-card fields, and any other value shows the company form. initView fills
 * the fields, attaches the agreement link and adds a text watcher that enables the next button
 * only when the mode's required fields are non-empty. onViewClicked checks the phone number, then
 * either requests an SMS code or, with the agreement ticked, calls the personal or company
 * request. A successful SMS request starts a 60-second countdown on the get-code button, which
 * onDestroy cancels.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.BusinessLicenseBean;
import com.norvilor.amallb2b_android.bean.IdentityCardInfoBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.MyEditText;

import org.simple.eventbus.EventBus;

public class EBookSureInformationActivity extends BaseActivity {
    /**
     * These view fields are package-private so the generated view binder can assign them; they are
     * null before bind and after unbind.
     */
    LinearLayout llPerson;
    LinearLayout llFirm;
    MyEditText tvPersonName;
    TextView tv_person_id_number;
    MyEditText tv_person_address;
    TextView tv_person_idcard_time;
    MyEditText tv_firm_yyzz_name;
    MyEditText tv_firm_yyzz_num;
    MyEditText tv_firm_yyzz_time;
    MyEditText tv_firm_yyzz_address;
    MyEditText tv_firm_open_name;
    TextView tv_firm_open_idnumber;
    TextView tv_firm_open_idcard_time;
    TextView tv_open_account_name;
    MyEditText et_bank_num;
    MyEditText et_bank_tel;
    MyEditText et_code;
    TextView tv_get_code;
    CheckBox cb_agreement;
    TextView tv_agreement;
    TextView tv_next_btn;
    TextView tv_tel_title;
    LinearLayout llOpenFirmJbrTitle;
    LinearLayout llPersonBankInfo;
    MyEditText etJbrBankTel;
    LinearLayout ll_firm_open_idnumber;
    TextView tv_tips;
    LinearLayout ll_open_account_name;
    /**
     * Holds the running countdown so onDestroy can cancel it; it stays null until an SMS code has
     * been sent successfully.
     */
    private CountDownTimer countDownTimer;
    /**
     * "0" selects the personal flow. Every other value, including "1", takes the company branch in
     * initView and the submit step.
     */
    private String type;
    /**
     * Photo paths of the two ID-card sides, passed in through the intent and sent unchanged as
     * facadeIdphotoPath and reverseIdphotoPath.
     */
    private String zheng = "";
    private String fan = "";
    /**
     * The default instance is replaced by the intent extra in both branches of initView, so the
     * extra must be present or the birthday line throws.
     */
    private IdentityCardInfoBean.DataBean idCardInfo = new IdentityCardInfoBean.DataBean();
    private BusinessLicenseBean.DataBean businessLicense = new BusinessLicenseBean.DataBean();
    /**
     * Built in initView as YYYY-MM-DD from the ID card's eight-digit birth field and sent as
     * birthDate in the personal request.
     */
    private String birthday = "";
    private String endTime = "";
    /**
     * Nothing in this class assigns these, so the personal ID-card validity line shows them as
     * empty strings joined by "-".
     */
    private String startTime = "";
    /**
     * Only read from the intent in company mode; sent as the "photo" parameter.
     */
    private String businessLicensePhoto;
    /**
     * Gender code sent with the personal request: "1" when the card's gender text equals 男,
     * otherwise "2".
     */
    private String sex = "";
    private String firmEndTime = "";

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("确认信息");
        type = getIntent().getStringExtra("type");
        zheng = getIntent().getStringExtra("zheng");
        fan = getIntent().getStringExtra("fan");
        //验证码和手机号码输入长度限制
        Constant.setEditTextLengthLimit(et_code, 6);
        Constant.setEditTextLengthLimit(et_bank_tel, 11);
        Constant.setEditTextLengthLimit(etJbrBankTel, 11);
        // Both branches load the ID card. Only company mode also loads the licence photo path and
        // the licence data, and it swaps which bank or agent section is visible.
        if (type.equals("0")) {
            idCardInfo = getIntent().getParcelableExtra("idCardInfo");
            llPersonBankInfo.setVisibility(View.VISIBLE);
            llOpenFirmJbrTitle.setVisibility(View.GONE);
        } else {
            idCardInfo = getIntent().getParcelableExtra("idCardInfo");
            businessLicensePhoto = getIntent().getStringExtra("businessLicensePhoto");
            businessLicense = getIntent().getParcelableExtra("businessLicense");
            llPersonBankInfo.setVisibility(View.GONE);
            llOpenFirmJbrTitle.setVisibility(View.VISIBLE);
        }
        // Splits the birth field by position, so characters 0-3, 4-5 and 6-7 become year, month
        // and day joined by dashes. A value shorter than eight characters throws
        // StringIndexOutOfBoundsException.
        birthday = idCardInfo.get出生().getWords().substring(0, 4) + "-" + idCardInfo.get出生().getWords().substring(4, 6) + "-" + idCardInfo.get出生().getWords().substring(6, 8);
        sex = idCardInfo.get性别().getWords().equals("男") ? "1" : "2";
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.open_account_agreement));
        // The span runs from character 7 to the end of the agreement string, so the first seven
        // characters stay plain and only the rest opens EBookH5Activity.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //点击协议跳转到协议界面
                startActivity(new Intent(EBookSureInformationActivity.this,EBookH5Activity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置颜色并去掉下划线
                ds.setColor(Color.parseColor("#3b7eee"));
                ds.setUnderlineText(false);
            }
        }, 7, getResources().getString(R.string.open_account_agreement).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps. The transparent
        // highlight hides the selection colour on press.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement.setHighlightColor(Color.TRANSPARENT);
        tv_agreement.setText(spannableString);
        // Personal mode: the form is prefilled from the ID card, and the account-holder name
        // starts as the card name.
        if (type.equals("0")) {
            tv_tips.setText("请填写银行卡信息");
            llFirm.setVisibility(View.GONE);
            llPerson.setVisibility(View.VISIBLE);
            tvPersonName.setText(idCardInfo.get姓名().getWords());
            tv_person_id_number.setText(idCardInfo.get公民身份号码().getWords());
            tv_person_address.setText(idCardInfo.get住址().getWords());
            tv_person_idcard_time.setText(startTime + "-" + endTime);
            tv_open_account_name.setText(idCardInfo.get姓名().getWords());
            // One watcher is shared by the five personal inputs, so any edit re-evaluates the
            // whole set.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Keeps the account-holder name mirroring the edited person name on every
                    // change to any watched field, not only to the name.
                    tv_open_account_name.setText(tvPersonName.getText().toString().trim());
                    // Next is enabled only when bank number, bank phone, code, name and address
                    // are all non-empty after trimming. Nothing here checks length or format; that
                    // happens on click.
                    if (TextUtils.isEmpty(et_bank_num.getText().toString().trim()) ||
                            TextUtils.isEmpty(et_bank_tel.getText().toString().trim()) ||
                            TextUtils.isEmpty(et_code.getText().toString().trim()) ||
                            TextUtils.isEmpty(tvPersonName.getText().toString().trim()) ||
                            TextUtils.isEmpty(tv_person_address.getText().toString().trim())) {
                        tv_next_btn.setEnabled(false);
                    } else {
                        tv_next_btn.setEnabled(true);
                    }
                }
            };
            // The watcher fires only on edits, so the prefilled values alone never enable the
            // button; the user must type in at least one watched field.
            tvPersonName.addTextChangedListener(textWatcher);
            et_bank_num.addTextChangedListener(textWatcher);
            et_bank_tel.addTextChangedListener(textWatcher);
            et_code.addTextChangedListener(textWatcher);
            tv_person_address.addTextChangedListener(textWatcher);
        } else {
            tv_tips.setText("身份验证");
            // Company mode needs the agent phone, code, company name and credit-code field. The
            // address and legal-person fields are not watched.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(etJbrBankTel.getText().toString().trim())
                            || TextUtils.isEmpty(et_code.getText().toString().trim())
                            || TextUtils.isEmpty(tv_firm_yyzz_name.getText().toString().trim())
                            || TextUtils.isEmpty(tv_firm_yyzz_num.getText().toString().trim())) {
                        tv_next_btn.setEnabled(false);
                    } else {
                        tv_next_btn.setEnabled(true);
                    }
                }
            };
            etJbrBankTel.addTextChangedListener(textWatcher);
            et_code.addTextChangedListener(textWatcher);
            tv_firm_yyzz_name.addTextChangedListener(textWatcher);
            tv_firm_yyzz_num.addTextChangedListener(textWatcher);

            // The watcher is attached before these setText calls, so prefilling the name and
            // credit code triggers a check; the button stays disabled until phone and code are
            // entered.
            llFirm.setVisibility(View.VISIBLE);
            llPerson.setVisibility(View.GONE);
            tv_firm_yyzz_name.setText(businessLicense.get单位名称().getWords());
            tv_firm_yyzz_num.setText(businessLicense.get社会信用代码().getWords());
            tv_firm_yyzz_address.setText(businessLicense.get地址().getWords());
            tv_firm_open_name.setText(businessLicense.get法人().getWords());
            tv_firm_open_idnumber.setText(idCardInfo.get公民身份号码().getWords());

            // In company mode the account-holder name is the company name from the licence, not a
            // person's name.
            tv_open_account_name.setText(businessLicense.get单位名称().getWords());
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_sure_information;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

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

    /**
     * Called by the binder's listeners for the two wired buttons; view IDs decide the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Before requesting a code, the phone for the current mode must be non-empty and
                // exactly 11 characters after trimming. On failure a toast is shown and nothing is
                // sent.
                if (type.equals("0")) {
                    if (TextUtils.isEmpty(et_bank_tel.getText().toString().trim())) {
                        showToast("请输入银行预留的电话");
                        return;
                    } else {
                        if (et_bank_tel.getText().toString().trim().length() != 11) {
                            showToast("手机号码格式不正确");
                            return;
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(etJbrBankTel.getText().toString().trim())) {
                        showToast("请输入经办人手机号");
                        return;
                    } else {
                        if (etJbrBankTel.getText().toString().trim().length() != 11) {
                            showToast("手机号码格式不正确");
                            return;
                        }
                    }
                }
                //获取验证码
                getCode();
                break;
            case R.id.tv_next_btn:
                // Unticking the agreement blocks both requests with a toast, whatever the field
                // contents.
                if (cb_agreement.isChecked()) {
                    if (type.equals("0")) {
                        // This length check uses the untrimmed text, so surrounding spaces count
                        // toward the 11 characters, unlike the trimmed check on the get-code path.
                        if (et_bank_tel.getText().toString().length() != 11) {
                            showToast("手机号格式不正确");
                            return;
                        }
                    } else if (type.equals("1")) {
                        if (etJbrBankTel.getText().toString().length() != 11) {
                            showToast("手机号格式不正确");
                            return;
                        }
                    }
                    //下一步
                    if (type.equals("0")) {
                        // "0" sends the personal request; every other type sends the company
                        // request.
                        idvClntAcctCrt();
                    } else {
                        coClntAcctCrt();
                    }
                } else {
                    showToast("请阅读并同意协议");
                    return;
                }
                break;
        }
    }

    /*
     * 个人开户
     * */
    public void idvClntAcctCrt() {
        // Builds the personal request from the edited form fields plus the derived birthday and
        // gender and the intent's photo paths. The same address text is sent both as
        // censusRegisterAddress and as homeAddress.
        getNetData(mBBMApiStores.idvClntAcctCrt(RequestBuilder.create()
                .putRequestParams("birthDate", birthday)
                .putRequestParams("cardNo", et_bank_num.getText().toString().trim())
                .putRequestParams("censusRegisterAddress", tv_person_address.getText().toString().trim())
                .putRequestParams("clientName", tvPersonName.getText().toString().trim())
                .putRequestParams("facadeIdphotoPath", zheng)
                .putRequestParams("gender", sex)
                .putRequestParams("globalId", idCardInfo.get公民身份号码().getWords())
                .putRequestParams("homeAddress", tv_person_address.getText().toString().trim())
                .putRequestParams("phoneNo", et_bank_tel.getText().toString().trim())
                .putRequestParams("reverseIdphotoPath", fan)
                .putRequestParams("smsVrfcCd", et_code.getText().toString().trim())
                .putRequestParams("validDate", "2099-09-07")
                .build()), new ApiCallback<PublicBean>(mActivity, true, false) {
            @Override
            public void onSuccess(PublicBean baseBean) {
                // On success the screen closes and a "finishEBookOther" event is posted, which
                // subscribers registered under that tag can use to close earlier screens.
                if (baseBean.isFlag()) {
                    finish();
                    EventBus.getDefault().post(new PublicBean(), "finishEBookOther");
                }
                // The server message is toasted whether or not the flag reports success.
                showToast(baseBean.getMessage());
            }

            @Override
            public void onFailure(ApiException ex) {
                LogUtils.e("ApiException:" + ex.getDisplayMessage());
            }
        });
    }

    /**
     * 企业开户
     */
    public void coClntAcctCrt() {
        // Builds the company request: the licence fields come from the edited inputs, while the
        // legal person's ID number comes straight from the recognised card, since its field is a
        // non-editable TextView.
        getNetData(mBBMApiStores.coClntAcctCrt(RequestBuilder.create()
                        .putRequestParams("companyName", tv_firm_yyzz_name.getText().toString().trim())
                        .putRequestParams("entGlobalType", "A0500")
                        .putRequestParams("facadeIdphotoPath", zheng)
                        .putRequestParams("globalId", tv_firm_yyzz_num.getText().toString().trim())
                        .putRequestParams("legalGlobalId", idCardInfo.get公民身份号码().getWords())
                        .putRequestParams("legelRprsnGlobalVldDt", "2099-09-07")
                        .putRequestParams("lglPrsnNm", tv_firm_open_name.getText().toString().trim())
                        .putRequestParams("phoneNo", etJbrBankTel.getText().toString().trim())
                        .putRequestParams("photo", businessLicensePhoto)
                        .putRequestParams("reverseIdphotoPath", fan)
                        .putRequestParams("smsVrfcCd", et_code.getText().toString().trim())
                        .putRequestParams("validDays", "2099-09-07")
                        .build()),
                new ApiCallback<BaseBean>(mActivity, true, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On success this closes itself, broadcasts the same finish event and then
                        // opens the company bank-card binding screen.
                        if (baseBean.isFlag()) {
                            finish();
                            EventBus.getDefault().post(new PublicBean(), "finishEBookOther");
                            startActivity(new Intent(EBookSureInformationActivity.this, EBookFirmBindCardActivity.class));
                        }
                        showToast(baseBean.getMessage());
                    }

                    @Override
                    public void onFailure(ApiException ex) {

                    }
                });
    }

    //倒计时
    private void countTime() {
        // Counts down 60 seconds, ticking once per second; the button stays disabled until
        // onFinish re-enables it.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates remaining time, so for example 59,400 ms remaining
                // shows "59s".
                final String msg = (millisUntilFinished / 1000) + "s";
                // The null check covers ticks that arrive after the binder has cleared the field.
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(false);
                    tv_get_code.setText(msg);
                }
            }

            @Override
            public void onFinish() {
                if (tv_get_code != null) {
                    tv_get_code.setEnabled(true);
                    tv_get_code.setText("获取");
                }
            }
        }.start();
    }

    //获取验证码
    private void getCode() {
        // The personal path sends the phone untrimmed, while the company path trims it; the
        // earlier validation checked the trimmed text in both cases.
        String phoneNumber = "";
        if (type.equals("0")) {
            phoneNumber = et_bank_tel.getText().toString();
        } else {
            phoneNumber = etJbrBankTel.getText().toString().trim();
        }
        getNetData(mBBMApiStores.smsAssctnCdGet(phoneNumber, "A008"), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The toast and the countdown start only when the server reports the code as sent.
                if (baseBean.isFlag()) {
                    showToast("验证码发送成功");
                    countTime();
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks once the activity is gone; it is null if no code was ever
        // sent successfully.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
