/*
 * Shows, saves and submits the company invoice details. getDatas fetches the stored details and
 * fills the form, and its result sets both the button label and haveInvoice. A click on
 * invoice_btn or invoice_applay_btn goes through judgeInput, which validates the form. In apply
 * mode it then calls applayInvoice; otherwise it calls setInvoiceInfo or modifyInVoice, depending
 * on the button label. Every request turns a map into JSON, AES-encrypts it into the key parameter
 * and sends it with the current token, and add and modify reload the details on success.
 */
package com.norvilor.amallb2b_android.ui.fragment.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusAddressBean;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.my.AddInvoiceBean;
import com.norvilor.amallb2b_android.bean.my.InvoiceInfoBean;
import com.norvilor.amallb2b_android.bean.my.ModifyBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.address.AddressSelectActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.CommonItem;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 发票详情页-单位信息
 */

public class InVoiceComPanyFragment extends BaseFragment {
    /**
     * View fields filled by the ViewBinder; they hold views only between ButterKnife.bind in
     * onCreateView and ButterKnife.unbind in onDestroyView.
     */
    CommonItem fpttItem;
    CommonItem spnameItem;
    CommonItem spphoneItem;
    CommonItem dwshItem;
    TextView spAddressText;
    EditText addressEdit;
    LinearLayout editLinear;
    Button invoiceBtn;
    RelativeLayout spadRelative;
    Button invoiceApplayBtn;
    /**
     * Set from the launch bundle. When true, the apply button replaces invoice_btn and judgeInput
     * submits an application instead of saving the details.
     */
    private boolean isApplay;
    private String token;
    private String userId;
    /**
     * Sent as type when loading and adding, and as invoice_type when applying; nothing in this
     * class changes it.
     */
    private int type = 2;
    private String invoiceId;
    /**
     * True only after getDatas found stored details; applayInvoice sends invoice_id only in that
     * case.
     */
    private boolean haveInvoice;
    private String cityId;
    private String order_id;

    @Override
    public int bindLayout() {
        return R.layout.invoice_company_layout;
    }

    @Override
    public void initData(Bundle bundle) {
        // Bundle.getBoolean returns false for a missing key, so without isApplay the fragment
        // edits the details instead of applying.
        order_id = bundle.getString("order_id");
        isApplay = bundle.getBoolean("isApplay");
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // token is read again before each request, so a token changed in SPUtils later is still
        // used; userId is read only here and is sent by add and modify.
        token = SPUtils.getInstance().getString("token");
        userId = SPUtils.getInstance().getString("userid");
        // isApplay is set only in initData, so that must already have run with the launch bundle.
        if (isApplay) {
            invoiceApplayBtn.setVisibility(View.VISIBLE);
            invoiceBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        getDatas();
    }

    /**
     * 获取发票信息
     */
    public void getDatas() {
        HashMap<String, Object> selectMap = new HashMap<>();
        selectMap.put("type", type);
        String selectJson = JSONObject.toJSONString(selectMap);
        // The server gets the form only as encrypted JSON in key; here that is {"type":2}
        // encrypted, sent next to the plain token.
        String selectValue = AesEncryptionUtil.encrypt(selectJson);
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", selectValue);
        getNetData(mBBMApiStores.getInVoiceInfo(params), new ApiCallback<InvoiceInfoBean>(mActivity) {
            @Override
            public void onSuccess(InvoiceInfoBean model) {
                // Status codes 200 through 399 count as success; for example, 201 fills the form,
                // while 400 shows the server message as a toast.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // A null title means there are no stored details, and the label becomes 保存 so
                    // judgeInput takes the add path. Otherwise the label is 修改, and the modify
                    // path uses the invoiceId stored here.
                    if (model.getData().getInvoice_taitou() != null) {
                        fpttItem.setContentText(model.getData().getInvoice_taitou());
                        spnameItem.setContentText(model.getData().getInvoice_name());
                        spphoneItem.setContentText(model.getData().getInvoice_mobilephone());
                        dwshItem.setContentText(model.getData().getInvoice_taxcode());
                        spAddressText.setText(model.getData().getInvoice_city());
                        addressEdit.setText(model.getData().getInvoice_text());
                        invoiceId = model.getData().getInvoice_id();
                        invoiceBtn.setText("修改");
                        haveInvoice = true;
                    } else {
                        invoiceBtn.setText("保存");
                        haveInvoice = false;
                    }
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /**
     * 添加公司发票信息
     */
    public void setInvoiceInfo() {
        // Sends the current form values with user_id and type but without invoice_id.
        HashMap<String, Object> selectMap = new HashMap<>();
        selectMap.put("invoice_taitou", fpttItem.getEditText());
        selectMap.put("invoice_name", spnameItem.getEditText());
        selectMap.put("invoice_mobilephone", spphoneItem.getEditText());
        selectMap.put("invoice_city", spAddressText.getText().toString());
        selectMap.put("invoice_taxcode", dwshItem.getEditText());
        selectMap.put("invoice_text", addressEdit.getText().toString());
        selectMap.put("user_id", userId);
        selectMap.put("type", type);
        String selectJson = JSONObject.toJSONString(selectMap);
        String selectValue = AesEncryptionUtil.encrypt(selectJson);
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", selectValue);
        getNetData(mBBMApiStores.addInVoiceInfo(params), new ApiCallback<AddInvoiceBean>(mActivity) {
            @Override
            public void onSuccess(AddInvoiceBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // This label routes later saves to modifyInVoice, and getDatas then reloads
                    // the form and invoiceId from the server.
                    invoiceBtn.setText("修改");
                    showtoast("添加成功");
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /**
     * 修改发票信息
     */
    public void modifyInVoice() {
        // Sends the same form fields as setInvoiceInfo, plus the invoiceId loaded by getDatas and
        // user_id, but not type.
        HashMap<String, Object> selectMap = new HashMap<>();
        selectMap.put("invoice_taitou", fpttItem.getEditText());
        selectMap.put("invoice_name", spnameItem.getEditText());
        selectMap.put("invoice_mobilephone", spphoneItem.getEditText());
        selectMap.put("invoice_city", spAddressText.getText().toString());
        selectMap.put("invoice_taxcode", dwshItem.getEditText());
        selectMap.put("invoice_text", addressEdit.getText().toString());
        selectMap.put("invoice_id", invoiceId);
        selectMap.put("user_id", userId);
        String selectJson = JSONObject.toJSONString(selectMap);
        String selectValue = AesEncryptionUtil.encrypt(selectJson);
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", selectValue);
        getNetData(mBBMApiStores.modifyInVoiceInfo(params), new ApiCallback<ModifyBean>(mActivity) {
            @Override
            public void onSuccess(ModifyBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    invoiceBtn.setText("修改");
                    showtoast("修改成功");
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /**
     * 申请发票
     */
    public void applayInvoice() {
        HashMap<String, Object> selectMap = new HashMap<>();
        // When no stored details were found, the application carries only the form values, type
        // and order_id.
        if (haveInvoice) {
            selectMap.put("invoice_id", invoiceId);
        }
        selectMap.put("invoice_type", type);
        selectMap.put("order_id", order_id);
        selectMap.put("invoice_taitou", fpttItem.getEditText());
        selectMap.put("invoice_name", spnameItem.getEditText());
        selectMap.put("invoice_mobilephone", spphoneItem.getEditText());
        selectMap.put("invoice_city", spAddressText.getText().toString());
        selectMap.put("invoice_taxcode", dwshItem.getEditText());
        selectMap.put("invoice_text", addressEdit.getText().toString());
        String selectJson = JSONObject.toJSONString(selectMap);
        String selectValue = AesEncryptionUtil.encrypt(selectJson);
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", selectValue);
        getNetData(mBBMApiStores.applayInVoiceInfo(params), new ApiCallback<ModifyBean>(mActivity) {
            @Override
            public void onSuccess(ModifyBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    EventPublicBean bean = new EventPublicBean();
                    bean.setLabel(2);
                    // Label 2 is posted under the OrderStatusCallback tag, and then the hosting
                    // activity is closed, so a successful application ends this screen.
                    EventBus.getDefault().post(bean,"OrderStatusCallback");
                    getActivity().finish();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_linear:
                // Tapping the row around the detail field moves focus into addressEdit and toggles
                // the soft keyboard, so a second tap can hide it again.
                addressEdit.requestFocus();
                addressEdit.requestFocusFromTouch();
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.invoice_btn:
                judgeInput();
                break;
            case R.id.spad_relative:
                // No result is requested from the picker; only addressfinish fills the address
                // text.
                startActivity(new Intent(getActivity(), AddressSelectActivity.class));
                break;
            // Both buttons share judgeInput, and isApplay rather than the clicked button decides
            // which request follows.
            case R.id.invoice_applay_btn:
                judgeInput();
                break;
        }
    }

    public void judgeInput() {
        String addressStr = spAddressText.getText().toString();
        String detailStr = addressEdit.getText().toString();
        // The checks stop at the first failing field, in form order. This method shows no toast
        // for the CommonItem checks, only for the two address checks.
        if (!fpttItem.judegInput()) {
            return;
        }
        if (!spnameItem.judegInput()) {
            return;
        }
        if (!spphoneItem.judegInput()) {
            return;
        }
        if (!dwshItem.judegInput()) {
            return;
        }
        if (addressStr == null || addressStr.equals("")) {
            showtoast("地址不能为空");
            return;
        }
        // The detail address needs at least two characters; for example, "A" is rejected and "AB"
        // passes.
        if (detailStr == null || detailStr.equals("") || detailStr.length() < 2) {
            showtoast("请输入详细地址");
            return;
        }
        if (isApplay) {
            applayInvoice();
        } else {
            // The save label adds new details, and any other label, such as the one set after
            // getDatas finds details, modifies the stored ones.
            if (invoiceBtn.getText().equals("保存")) {
                setInvoiceInfo();
            } else {
                modifyInVoice();
            }
        }
    }

    /**
     * 地址选择返回
     */
    @Subscriber(tag = "addressfinish")
    public void addressfinish(EventBusAddressBean bean) {
        // cityId keeps the picked city id, while the text joins the province, city and area names
        // with no separator; for example, P, C and A show as PCA.
        cityId = bean.getCityid();
        spAddressText.setText(bean.getProviencename() + bean.getCityname() + bean.getAreaname());
    }
}
