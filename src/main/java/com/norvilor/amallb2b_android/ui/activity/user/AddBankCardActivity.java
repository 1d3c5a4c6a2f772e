/*
 * Screen for adding a bank card: the user enters a card number, holder name, ID number, branch
 * name and an SMS code, and the screen submits them with the phone number and the looked-up bank
 * name. initView fills the phone number, limits input lengths and installs two text watchers. One
 * watcher looks up the card's bank once the card number has at least 16 characters; the other
 * enables submit only when every value is filled. The code button asks the server for a code and
 * starts a 60-second countdown. Submit posts the form to one of two endpoints, chosen by fromYj
 * and the stored vipId; success closes the screen and posts a refresh event, and onDestroy cancels
 * any running countdown.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.CheckBankCardBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.simple.eventbus.EventBus;

public class AddBankCardActivity extends BaseActivity {

    EditText etBankCardNum;
    /**
     * Receives the bank name from the card lookup rather than from typing alone. Its text gates
     * the submit button through changeForm and is checked again in onViewClicked.
     */
    EditText tvBankName;
    EditText etBankUername;
    EditText etBankIdcard;
    EditText etBankYzCode;
    TextView tvGetCode;
    TextView tvSure;
    TextView tvTel;
    MyEditText etBranchBankName;
    /**
     * Kept so onDestroy can cancel it; each call to countTime replaces it with a new timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Sent as the logo parameter. A validated lookup sets it to the returned bank code; a failed
     * or unvalidated lookup puts back this initial value.
     */
    private String bankLogo = "123";
    private String bankName;
    /**
     * Chooses both where the phone number comes from and which submit endpoint is used; initView
     * sets it to true before either choice is made.
     */
    private boolean fromYj;


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("添加银行卡");
        fromYj = true;
        Constant.setEditTextLengthLimit(etBankIdcard, 18);
        // Card numbers from 16 characters up to the length given here each trigger a lookup in
        // changeEdit.
        Constant.setEditTextLengthLimit(etBankCardNum, 19);
        // A vipId of -1, or fromYj being set, takes the phone from the stored userphone preference
        // and enables the code button at once. Otherwise findPhoneBySuitId fetches the phone, and
        // only a successful response enables the button. tvTel is not watched, so filling it does
        // not update the submit state by itself.
        if (SPUtils.getInstance().getString("vipId").equals("-1")) {
            tvTel.setText(SPUtils.getInstance().getString("userphone"));
            tvGetCode.setAlpha(1);
            tvGetCode.setEnabled(true);
        } else {
            if (fromYj) {
                tvTel.setText(SPUtils.getInstance().getString("userphone"));
                tvGetCode.setAlpha(1);
                tvGetCode.setEnabled(true);
            } else {
                findPhoneBySuitId();
            }
        }
        // Re-evaluates the submit button after any watched field changes. All seven values must be
        // non-empty after trimming for submit to be enabled at full opacity; otherwise it is
        // disabled at half opacity. This watcher is not attached to the card number or the phone
        // field: card edits reach it only through the writes to tvBankName, and the phone is only
        // read.
        TextWatcher changeForm = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a field that holds only spaces counts as empty and keeps submit
                // disabled.
                if (!TextUtils.isEmpty(etBankCardNum.getText().toString().trim()) &&
                        !TextUtils.isEmpty(tvTel.getText().toString().trim()) &&
                        !TextUtils.isEmpty(etBankUername.getText().toString().trim()) &&
                        !TextUtils.isEmpty(etBankYzCode.getText().toString().trim()) &&
                        !TextUtils.isEmpty(etBankIdcard.getText().toString().trim()) &&
                        !TextUtils.isEmpty(tvBankName.getText().toString().trim()) &&
                        !TextUtils.isEmpty(etBranchBankName.getText().toString().trim())
                ) {
                    tvSure.setAlpha(1);
                    tvSure.setEnabled(true);
                } else {
                    tvSure.setAlpha(0.5f);
                    tvSure.setEnabled(false);
                }
            }
        };
        // Attached only to the card number field. It never touches the submit button directly; it
        // only rewrites tvBankName, and that field's own watcher re-checks submit.
        TextWatcher changeEdit = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves 16 or more trimmed characters sends a new lookup request.
                // Typing a 19-digit card one digit at a time sends four requests, at 16, 17, 18
                // and 19 characters, while deleting back to 15 clears the bank name.
                if (etBankCardNum.getText().toString().trim().length() >= 16) {
                    // On a lookup error the logo resets and the bank name clears, which disables
                    // submit.
                    getNetData(mBBMApiStores.checkBankCard("https://ccdcapi.alipay.com/validateAndCacheCardInfo.json?_input_charset=utf-8&cardNo=" + etBankCardNum.getText().toString().trim() + "+&cardBinCheck=true"), new ApiCallback<CheckBankCardBean>(mActivity, false) {
                        @Override
                        public void onSuccess(CheckBankCardBean model) {
                            // Only a validated result updates the logo and the name. The else
                            // branch handles the result the same way as onFailure.
                            if (model.isValidated()) {
                                bankLogo = model.getBank();
                                // A fixed JSON object whose data member maps each bank code to the
                                // display name shown in tvBankName. It is rebuilt and parsed again
                                // on every validated lookup.
                                String strBank = "{\n" +
                                        "\t\"data\": {\n" +
                                        "\t\t\"SRCB\": \"深圳农村商业银行\",\n" +
                                        "\t\t\"BGB\": \"广西北部湾银行\",\n" +
                                        "\t\t\"SHRCB\": \"上海农村商业银行\",\n" +
                                        "\t\t\"BJBANK\": \"北京银行\",\n" +
                                        "\t\t\"WHCCB\": \"威海市商业银行\",\n" +
                                        "\t\t\"BOZK\": \"周口银行\",\n" +
                                        "\t\t\"KORLABANK\": \"库尔勒市商业银行\",\n" +
                                        "\t\t\"SPABANK\": \"平安银行\",\n" +
                                        "\t\t\"SDEB\": \"顺德农商银行\",\n" +
                                        "\t\t\"HURCB\": \"湖北省农村信用社\",\n" +
                                        "\t\t\"WRCB\": \"无锡农村商业银行\",\n" +
                                        "\t\t\"BOCY\": \"朝阳银行\",\n" +
                                        "\t\t\"CZBANK\": \"浙商银行\",\n" +
                                        "\t\t\"HDBANK\": \"邯郸银行\",\n" +
                                        "\t\t\"BOC\": \"中国银行\",\n" +
                                        "\t\t\"BOD\": \"东莞银行\",\n" +
                                        "\t\t\"CCB\": \"中国建设银行\",\n" +
                                        "\t\t\"ZYCBANK\": \"遵义市商业银行\",\n" +
                                        "\t\t\"SXCB\": \"绍兴银行\",\n" +
                                        "\t\t\"GZRCU\": \"贵州省农村信用社\",\n" +
                                        "\t\t\"ZJKCCB\": \"张家口市商业银行\",\n" +
                                        "\t\t\"BOJZ\": \"锦州银行\",\n" +
                                        "\t\t\"BOP\": \"平顶山银行\",\n" +
                                        "\t\t\"HKB\": \"汉口银行\",\n" +
                                        "\t\t\"SPDB\": \"上海浦东发展银行\",\n" +
                                        "\t\t\"NXRCU\": \"宁夏黄河农村商业银行\",\n" +
                                        "\t\t\"NYNB\": \"广东南粤银行\",\n" +
                                        "\t\t\"GRCB\": \"广州农商银行\",\n" +
                                        "\t\t\"BOSZ\": \"苏州银行\",\n" +
                                        "\t\t\"HZCB\": \"杭州银行\",\n" +
                                        "\t\t\"HSBK\": \"衡水银行\",\n" +
                                        "\t\t\"HBC\": \"湖北银行\",\n" +
                                        "\t\t\"JXBANK\": \"嘉兴银行\",\n" +
                                        "\t\t\"HRXJB\": \"华融湘江银行\",\n" +
                                        "\t\t\"BODD\": \"丹东银行\",\n" +
                                        "\t\t\"AYCB\": \"安阳银行\",\n" +
                                        "\t\t\"EGBANK\": \"恒丰银行\",\n" +
                                        "\t\t\"CDB\": \"国家开发银行\",\n" +
                                        "\t\t\"TCRCB\": \"江苏太仓农村商业银行\",\n" +
                                        "\t\t\"NJCB\": \"南京银行\",\n" +
                                        "\t\t\"ZZBANK\": \"郑州银行\",\n" +
                                        "\t\t\"DYCB\": \"德阳商业银行\",\n" +
                                        "\t\t\"YBCCB\": \"宜宾市商业银行\",\n" +
                                        "\t\t\"SCRCU\": \"四川省农村信用\",\n" +
                                        "\t\t\"KLB\": \"昆仑银行\",\n" +
                                        "\t\t\"LSBANK\": \"莱商银行\",\n" +
                                        "\t\t\"YDRCB\": \"尧都农商行\",\n" +
                                        "\t\t\"CCQTGB\": \"重庆三峡银行\",\n" +
                                        "\t\t\"FDB\": \"富滇银行\",\n" +
                                        "\t\t\"JSRCU\": \"江苏省农村信用联合社\",\n" +
                                        "\t\t\"JNBANK\": \"济宁银行\",\n" +
                                        "\t\t\"CMB\": \"招商银行\",\n" +
                                        "\t\t\"JINCHB\": \"晋城银行JCBANK\",\n" +
                                        "\t\t\"FXCB\": \"阜新银行\",\n" +
                                        "\t\t\"WHRCB\": \"武汉农村商业银行\",\n" +
                                        "\t\t\"HBYCBANK\": \"湖北银行宜昌分行\",\n" +
                                        "\t\t\"TZCB\": \"台州银行\",\n" +
                                        "\t\t\"TACCB\": \"泰安市商业银行\",\n" +
                                        "\t\t\"XCYH\": \"许昌银行\",\n" +
                                        "\t\t\"CEB\": \"中国光大银行\",\n" +
                                        "\t\t\"NXBANK\": \"宁夏银行\",\n" +
                                        "\t\t\"HSBANK\": \"徽商银行\",\n" +
                                        "\t\t\"JJBANK\": \"九江银行\",\n" +
                                        "\t\t\"NHQS\": \"农信银清算中心\",\n" +
                                        "\t\t\"MTBANK\": \"浙江民泰商业银行\",\n" +
                                        "\t\t\"LANGFB\": \"廊坊银行\",\n" +
                                        "\t\t\"ASCB\": \"鞍山银行\",\n" +
                                        "\t\t\"KSRB\": \"昆山农村商业银行\",\n" +
                                        "\t\t\"YXCCB\": \"玉溪市商业银行\",\n" +
                                        "\t\t\"DLB\": \"大连银行\",\n" +
                                        "\t\t\"DRCBCL\": \"东莞农村商业银行\",\n" +
                                        "\t\t\"GCB\": \"广州银行\",\n" +
                                        "\t\t\"NBBANK\": \"宁波银行\",\n" +
                                        "\t\t\"BOYK\": \"营口银行\",\n" +
                                        "\t\t\"SXRCCU\": \"陕西信合\",\n" +
                                        "\t\t\"GLBANK\": \"桂林银行\",\n" +
                                        "\t\t\"BOQH\": \"青海银行\",\n" +
                                        "\t\t\"CDRCB\": \"成都农商银行\",\n" +
                                        "\t\t\"QDCCB\": \"青岛银行\",\n" +
                                        "\t\t\"HKBEA\": \"东亚银行\",\n" +
                                        "\t\t\"HBHSBANK\": \"湖北银行黄石分行\",\n" +
                                        "\t\t\"WZCB\": \"温州银行\",\n" +
                                        "\t\t\"TRCB\": \"天津农商银行\",\n" +
                                        "\t\t\"QLBANK\": \"齐鲁银行\",\n" +
                                        "\t\t\"GDRCC\": \"广东省农村信用社联合社\",\n" +
                                        "\t\t\"ZJTLCB\": \"浙江泰隆商业银行\",\n" +
                                        "\t\t\"GZB\": \"赣州银行\",\n" +
                                        "\t\t\"GYCB\": \"贵阳市商业银行\",\n" +
                                        "\t\t\"CQBANK\": \"重庆银行\",\n" +
                                        "\t\t\"DAQINGB\": \"龙江银行\",\n" +
                                        "\t\t\"CGNB\": \"南充市商业银行\",\n" +
                                        "\t\t\"SCCB\": \"三门峡银行\",\n" +
                                        "\t\t\"CSRCB\": \"常熟农村商业银行\",\n" +
                                        "\t\t\"SHBANK\": \"上海银行\",\n" +
                                        "\t\t\"JLBANK\": \"吉林银行\",\n" +
                                        "\t\t\"CZRCB\": \"常州农村信用联社\",\n" +
                                        "\t\t\"BANKWF\": \"潍坊银行\",\n" +
                                        "\t\t\"ZRCBANK\": \"张家港农村商业银行\",\n" +
                                        "\t\t\"FJHXBC\": \"福建海峡银行\",\n" +
                                        "\t\t\"ZJNX\": \"浙江省农村信用社联合社\",\n" +
                                        "\t\t\"LZYH\": \"兰州银行\",\n" +
                                        "\t\t\"JSB\": \"晋商银行\",\n" +
                                        "\t\t\"BOHAIB\": \"渤海银行\",\n" +
                                        "\t\t\"CZCB\": \"浙江稠州商业银行\",\n" +
                                        "\t\t\"YQCCB\": \"阳泉银行\",\n" +
                                        "\t\t\"SJBANK\": \"盛京银行\",\n" +
                                        "\t\t\"XABANK\": \"西安银行\",\n" +
                                        "\t\t\"BSB\": \"包商银行\",\n" +
                                        "\t\t\"JSBANK\": \"江苏银行\",\n" +
                                        "\t\t\"FSCB\": \"抚顺银行\",\n" +
                                        "\t\t\"HNRCU\": \"河南省农村信用\",\n" +
                                        "\t\t\"COMM\": \"交通银行\",\n" +
                                        "\t\t\"XTB\": \"邢台银行\",\n" +
                                        "\t\t\"CITIC\": \"中信银行\",\n" +
                                        "\t\t\"HXBANK\": \"华夏银行\",\n" +
                                        "\t\t\"HNRCC\": \"湖南省农村信用社\",\n" +
                                        "\t\t\"DYCCB\": \"东营市商业银行\",\n" +
                                        "\t\t\"ORBANK\": \"鄂尔多斯银行\",\n" +
                                        "\t\t\"BJRCB\": \"北京农村商业银行\",\n" +
                                        "\t\t\"XYBANK\": \"信阳银行\",\n" +
                                        "\t\t\"ZGCCB\": \"自贡市商业银行\",\n" +
                                        "\t\t\"CDCB\": \"成都银行\",\n" +
                                        "\t\t\"HANABANK\": \"韩亚银行\",\n" +
                                        "\t\t\"CMBC\": \"中国民生银行\",\n" +
                                        "\t\t\"LYBANK\": \"洛阳银行\",\n" +
                                        "\t\t\"GDB\": \"广东发展银行\",\n" +
                                        "\t\t\"ZBCB\": \"齐商银行\",\n" +
                                        "\t\t\"CBKF\": \"开封市商业银行\",\n" +
                                        "\t\t\"H3CB\": \"内蒙古银行\",\n" +
                                        "\t\t\"CIB\": \"兴业银行\",\n" +
                                        "\t\t\"CRCBANK\": \"重庆农村商业银行\",\n" +
                                        "\t\t\"SZSBK\": \"石嘴山银行\",\n" +
                                        "\t\t\"DZBANK\": \"德州银行\",\n" +
                                        "\t\t\"SRBANK\": \"上饶银行\",\n" +
                                        "\t\t\"LSCCB\": \"乐山市商业银行\",\n" +
                                        "\t\t\"JXRCU\": \"江西省农村信用\",\n" +
                                        "\t\t\"ICBC\": \"中国工商银行\",\n" +
                                        "\t\t\"JZBANK\": \"晋中市商业银行\",\n" +
                                        "\t\t\"HZCCB\": \"湖州市商业银行\",\n" +
                                        "\t\t\"NHB\": \"南海农村信用联社\",\n" +
                                        "\t\t\"XXBANK\": \"新乡银行\",\n" +
                                        "\t\t\"JRCB\": \"江苏江阴农村商业银行\",\n" +
                                        "\t\t\"YNRCC\": \"云南省农村信用社\",\n" +
                                        "\t\t\"ABC\": \"中国农业银行\",\n" +
                                        "\t\t\"GXRCU\": \"广西省农村信用\",\n" +
                                        "\t\t\"PSBC\": \"中国邮政储蓄银行\",\n" +
                                        "\t\t\"BZMD\": \"驻马店银行\",\n" +
                                        "\t\t\"ARCU\": \"安徽省农村信用社\",\n" +
                                        "\t\t\"GSRCU\": \"甘肃省农村信用\",\n" +
                                        "\t\t\"LYCB\": \"辽阳市商业银行\",\n" +
                                        "\t\t\"JLRCU\": \"吉林农信\",\n" +
                                        "\t\t\"URMQCCB\": \"乌鲁木齐市商业银行\",\n" +
                                        "\t\t\"XLBANK\": \"中山小榄村镇银行\",\n" +
                                        "\t\t\"CSCB\": \"长沙银行\",\n" +
                                        "\t\t\"JHBANK\": \"金华银行\",\n" +
                                        "\t\t\"BHB\": \"河北银行\",\n" +
                                        "\t\t\"NBYZ\": \"鄞州银行\",\n" +
                                        "\t\t\"LSBC\": \"临商银行\",\n" +
                                        "\t\t\"BOCD\": \"承德银行\",\n" +
                                        "\t\t\"SDRCU\": \"山东农信\",\n" +
                                        "\t\t\"NCB\": \"南昌银行\",\n" +
                                        "\t\t\"TCCB\": \"天津银行\",\n" +
                                        "\t\t\"WJRCB\": \"吴江农商银行\",\n" +
                                        "\t\t\"CBBQS\": \"城市商业银行资金清算中心\",\n" +
                                        "\t\t\"HBRCU\": \"河北省农村信用社\"\n" +
                                        "\t}\n" +
                                        "}";
                                JSONObject objectBank = JSONObject.parseObject(strBank);
                                // For a code that is absent from data, getString returns null, and
                                // setText(null) shows empty text. Such a card therefore leaves the
                                // name blank and submit disabled, while bankLogo still holds the
                                // returned code.
                                bankName = objectBank.getJSONObject("data").getString(model.getBank());
                                // Writing the name fires changeForm through the watcher on
                                // tvBankName, which re-checks whether submit can be enabled.
                                tvBankName.setText(bankName);
                            } else {
                                bankLogo = "123";
                                tvBankName.setText("");
                            }
                        }

                        @Override
                        public void onFailure(ApiException ex) {
                            bankLogo = "123";
                            tvBankName.setText("");
                        }
                    });
                } else {
                    // Clearing the name below 16 characters also disables submit through
                    // changeForm. bankLogo is not reset here, so it keeps whatever the last lookup
                    // stored.
                    tvBankName.setText("");
                }
            }
        };
        etBankCardNum.addTextChangedListener(changeEdit);
        etBankUername.addTextChangedListener(changeForm);
        etBankYzCode.addTextChangedListener(changeForm);
        etBankIdcard.addTextChangedListener(changeForm);
        etBranchBankName.addTextChangedListener(changeForm);
        // This registration is what links card-number edits to the submit state, because
        // changeEdit only ever writes tvBankName.
        tvBankName.addTextChangedListener(changeForm);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_add_bank_card;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs only after the base class's onCreate returns, so the view fields are null
        // until then.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Both clickable views arrive here through the binder's debouncing listeners, and the
        // switch separates them by view id.
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The phone comes from tvTel, filled in initView or by findPhoneBySuitId. An empty
                // value shows a toast instead of sending a request.
                if (!TextUtils.isEmpty(tvTel.getText().toString().trim())) {
                    getCode(tvTel.getText().toString().trim());
                } else {
                    showToast("没有获取到手机号码");
                }
                break;
            case R.id.tv_sure:
                // A blank bank name shows a toast instead of submitting. A blank name is left by a
                // failed lookup, an unvalidated card or an unknown bank code.
                if (!TextUtils.isEmpty(tvBankName.getText().toString().trim())) {
                    // If fromYj is set or vipId is -1, the form goes to addUserBank; any other
                    // vipId sends it to suitAddBank. Both send the same seven parameters.
                    if (fromYj) {
                        addUserBank();
                    } else {
                        if (SPUtils.getInstance().getString("vipId").equals("-1")) {
                            addUserBank();
                        } else {
                            suitAddBank();
                        }
                    }
                } else {
                    showToast("请输入正确的银行卡号");
                }
                break;
        }
    }

    /**
     * Posts the trimmed form values plus bankLogo, and the response's flag decides the outcome. A
     * true flag finishes the screen and posts an event tagged refresh_bank_card to subscribers of
     * that tag. A false flag shows the server's message and leaves the form as it is. onFailure
     * adds no handling of its own here.
     */
    private void addUserBank() {
        getNetData(mBBMApiStores.addUserBank(RequestBuilder.create()
                .putRequestParams("bankName", tvBankName.getText().toString().trim())
                .putRequestParams("bankSn", etBankCardNum.getText().toString().trim())
                .putRequestParams("code", etBankYzCode.getText().toString().trim())
                .putRequestParams("openName", etBankUername.getText().toString().trim())
                .putRequestParams("openSn", etBankIdcard.getText().toString().trim())
                .putRequestParams("openSubBank", etBranchBankName.getText().toString().trim())
                .putRequestParams("logo", bankLogo)
                .build()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onFailure(ApiException ex) {

            }

            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    showToast("添加成功");
                    // finish only schedules the activity to close, so the event post on the next
                    // line still runs in this callback.
                    finish();
                    EventBus.getDefault().post(new PublicBean(), "refresh_bank_card");
                } else {
                    showToast(model.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same request body and result handling as addUserBank, but sends to the suitAddBank
     * endpoint instead.
     */
    private void suitAddBank() {
        getNetData(mBBMApiStores.suitAddBank(RequestBuilder.create()
                .putRequestParams("bankName", tvBankName.getText().toString().trim())
                .putRequestParams("bankSn", etBankCardNum.getText().toString().trim())
                .putRequestParams("code", etBankYzCode.getText().toString().trim())
                .putRequestParams("openName", etBankUername.getText().toString().trim())
                .putRequestParams("openSn", etBankIdcard.getText().toString().trim())
                .putRequestParams("openSubBank", etBranchBankName.getText().toString().trim())
                .putRequestParams("logo", bankLogo)
                .build()), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onFailure(ApiException ex) {

            }

            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    showToast("添加成功");
                    finish();
                    EventBus.getDefault().post(new PublicBean(), "refresh_bank_card");
                } else {
                    showToast(model.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the phone number from the server and shows it in tvTel. The code button is enabled
     * only when the response flag is true, so a rejection or a failure leaves the button in its
     * layout state.
     */
    private void findPhoneBySuitId() {
        getNetData(mBBMApiStores.findPhoneBySuitId(), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onFailure(ApiException ex) {

            }

            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    tvTel.setText(model.getData());
                    tvGetCode.setAlpha(1);
                    tvGetCode.setEnabled(true);
                }
            }
        });
    }


    /**
     * Requests a code for the given phone. A true flag starts the 60-second countdown; a false
     * flag shows the server's message. Both a false flag and a request failure set the button
     * enabled again.
     */
    private void getCode(String phone) {
        getNetData(mBBMApiStores.sendPhoneCode(phone, "12"), new ApiCallback<BaseBean>(mActivity, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    countTime();
                } else {
                    tvGetCode.setEnabled(true);
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                tvGetCode.setEnabled(true);
            }
        });
    }


    ////倒计时
    private void countTime() {
        // Runs for 60,000 ms with a tick every 1,000 ms. Each tick keeps the button disabled at
        // half opacity and shows the remaining time, and onFinish restores the label, the opacity
        // and the enabled state.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction of a second: 42,700 ms remaining gives 42s.
                String time = millisUntilFinished / 1000 + "s";
                // The binder's unbind sets tvGetCode to null, so a tick after unbinding returns
                // without touching any view.
                if (tvGetCode == null) {
                    return;
                }
                tvGetCode.setEnabled(false);
                tvGetCode.setAlpha(0.5f);
                tvGetCode.setText(time);
            }

            @Override
            public void onFinish() {
                if (tvGetCode == null) {
                    return;
                }
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取");
                tvGetCode.setAlpha(1f);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a code request has succeeded. Cancelling it stops ticks from
        // running after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
