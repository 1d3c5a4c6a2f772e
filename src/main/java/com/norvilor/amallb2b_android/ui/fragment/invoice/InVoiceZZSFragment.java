/*
 * Shows a company invoice form, fills it from the user's saved invoice details, and then saves,
 * updates or submits those details against an order. initData reads order_id and isApplay from the
 * arguments, initView reads the stored token and user id and swaps the buttons when applying, and
 * doBusiness starts the load. getDatas sets invoiceId, haveInvoice and the main button's label,
 * and judgeInput later uses isApplay and that label to choose between applayInvoice,
 * setInvoiceInfo and modifyInVoice. Each request serializes a map to JSON, encrypts it with
 * AesEncryptionUtil and sends it as "key" beside the token. The chosen address comes back through
 * the EventBus tag "addressfinish".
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

public class InVoiceZZSFragment extends BaseFragment {
    /**
     * Filled by the view binder in onCreateView and set back to null in onDestroyView, so these
     * are only usable between those two calls.
     */
    CommonItem companynameItem;
    CommonItem nssbhItem;
    CommonItem registeraddressItem;
    CommonItem companyphoneItem;
    CommonItem banynameItem;
    CommonItem banyaccountItem;
    CommonItem spnameItem;
    CommonItem spphoneItem;
    TextView spAddressText;
    EditText addressEdit;
    LinearLayout editLinear;
    Button invoiceBtn;
    RelativeLayout spadRelative;
    Button invoiceApplayBtn;
    /**
     * Each request reads the token from SPUtils again before sending, so a token stored after
     * initView is still used.
     */
    private String token, userId;

    /**
     * invoiceId is the server id of the saved invoice, set only when getDatas finds one; cityId is
     * set when an address is picked.
     */
    private String invoiceId, cityId;
    /**
     * Sent as "type" by getDatas and setInvoiceInfo and as "invoice_type" by applayInvoice;
     * modifyInVoice does not send it.
     */
    private int type = 3;
    private String order_id;
    /**
     * When true, the form submits against order_id instead of saving the user's invoice details.
     */
    private boolean isApplay;
    /**
     * True only after getDatas found a saved invoice title; applayInvoice sends invoice_id only in
     * that case.
     */
    private boolean haveInvoice;

    @Override
    public void initData(Bundle bundle) {
        // Bundle returns null for a missing string key and false for a missing boolean key, so
        // without arguments the fragment works in save/modify mode with no order.
        order_id = bundle.getString("order_id");
        isApplay = bundle.getBoolean("isApplay");
    }

    @Override
    public void initView(Bundle savedInstanceState, View fragmentRootView) {
        token = SPUtils.getInstance().getString("token");
        userId = SPUtils.getInstance().getString("userid");
        // Only the apply case changes visibility; otherwise the buttons keep the visibility set in
        // the layout.
        if (isApplay) {
            invoiceApplayBtn.setVisibility(View.VISIBLE);
            invoiceBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        //获取数据
        getDatas();
    }

    public void getDatas() {
        // A raw map lets int and String values share one map before JSON serialization.
        HashMap hashMap = new HashMap();
        hashMap.put("type", type);
        // With type 3 the plain text is {"type":3}, and only its encrypted form is sent.
        String encoderead = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        HashMap<String, String> dataMap = new HashMap<>();
        // The assignment inside put also refreshes the token field.
        dataMap.put("token", token = SPUtils.getInstance().getString("token"));
        dataMap.put("key", encoderead);
        getNetData(mBBMApiStores.getInVoiceInfo(dataMap), new ApiCallback<InvoiceInfoBean>(mActivity) {
            @Override
            public void onSuccess(InvoiceInfoBean model) {
                // Any status from 200 to 399 counts as success, so 302 fills the form while 400
                // shows the server's message.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // A null title marks the user as having no saved invoice; then only the label
                    // and flag change and the form fields stay as they are.
                    if (model.getData().getInvoice_taitou() != null) {
                        companynameItem.setContentText(model.getData().getInvoice_taitou());
                        nssbhItem.setContentText(model.getData().getInvoice_taxcode());
                        registeraddressItem.setContentText(model.getData().getInvoice_regcity());
                        companyphoneItem.setContentText(model.getData().getInvoice_mobile());
                        banynameItem.setContentText(model.getData().getInvoice_bank());
                        banyaccountItem.setContentText(model.getData().getInvoice_banknum());
                        spnameItem.setContentText(model.getData().getInvoice_name());
                        spphoneItem.setContentText(model.getData().getInvoice_mobilephone());
                        spAddressText.setText(model.getData().getInvoice_city());
                        addressEdit.setText(model.getData().getInvoice_text());
                        // Kept for modifyInVoice and applayInvoice, which send it as invoice_id.
                        invoiceId = model.getData().getInvoice_id();
                        // The button label doubles as state: judgeInput compares it with the save
                        // label to choose between adding and modifying.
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
            public void onFailure(ApiException e) {

            }
        });
    }

    public void setInvoiceInfo() {
        HashMap hashMap = new HashMap();
        // Keys match the names getDatas reads back, so a reload shows exactly what was sent.
        hashMap.put("invoice_taitou", companynameItem.getEditText());
        hashMap.put("invoice_name", spnameItem.getEditText());
        hashMap.put("invoice_mobilephone", spphoneItem.getEditText());
        hashMap.put("invoice_city", spAddressText.getText().toString());
        hashMap.put("invoice_taxcode", nssbhItem.getEditText());
        hashMap.put("invoice_mobile", companyphoneItem.getEditText());
        hashMap.put("invoice_bank", banynameItem.getEditText());
        hashMap.put("invoice_banknum", banyaccountItem.getEditText());
        hashMap.put("invoice_text", addressEdit.getText().toString());
        hashMap.put("invoice_regcity", registeraddressItem.getEditText());
        hashMap.put("user_id", userId);
        hashMap.put("type", type);
        String encoderead = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("token", token = SPUtils.getInstance().getString("token"));
        dataMap.put("key", encoderead);
        getNetData(mBBMApiStores.addInVoiceInfo(dataMap), new ApiCallback<AddInvoiceBean>(mActivity) {
            @Override
            public void onSuccess(AddInvoiceBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    invoiceBtn.setText("修改");
                    showtoast("添加成功");
                    // Reloading fetches the new record's invoiceId and sets haveInvoice, which a
                    // later modify or apply needs.
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void modifyInVoice() {
        HashMap hashMap = new HashMap();
        hashMap.put("invoice_taitou", companynameItem.getEditText());
        hashMap.put("invoice_name", spnameItem.getEditText());
        hashMap.put("invoice_mobilephone", spphoneItem.getEditText());
        hashMap.put("invoice_city", spAddressText.getText().toString());
        hashMap.put("invoice_taxcode", nssbhItem.getEditText());
        hashMap.put("invoice_mobile", companyphoneItem.getEditText());
        hashMap.put("invoice_bank", banynameItem.getEditText());
        hashMap.put("invoice_banknum", banyaccountItem.getEditText());
        hashMap.put("invoice_text", addressEdit.getText().toString());
        hashMap.put("invoice_regcity", registeraddressItem.getEditText());
        // Identifies which saved record the server updates; it holds whatever the last successful
        // getDatas stored.
        hashMap.put("invoice_id", invoiceId);
        hashMap.put("user_id", userId);
        String encoderead = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("token", token = SPUtils.getInstance().getString("token"));
        dataMap.put("key", encoderead);
        getNetData(mBBMApiStores.modifyInVoiceInfo(dataMap), new ApiCallback<ModifyBean>(mActivity) {
            @Override
            public void onSuccess(ModifyBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    invoiceBtn.setText("修改");
                    showtoast("修改成功");
                    // Reload so the form shows the values the server now holds.
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void applayInvoice() {
        HashMap hashMap = new HashMap();
        // Without a saved invoice the request carries only the entered fields, with no invoice_id.
        if (haveInvoice) {
            hashMap.put("invoice_id", invoiceId);
        }
        hashMap.put("invoice_type", type);
        hashMap.put("order_id", order_id);
        hashMap.put("invoice_taitou", companynameItem.getEditText());
        hashMap.put("invoice_name", spnameItem.getEditText());
        hashMap.put("invoice_mobilephone", spphoneItem.getEditText());
        hashMap.put("invoice_city", spAddressText.getText().toString());
        hashMap.put("invoice_taxcode", nssbhItem.getEditText());
        hashMap.put("invoice_mobile", companyphoneItem.getEditText());
        hashMap.put("invoice_bank", banynameItem.getEditText());
        hashMap.put("invoice_banknum", banyaccountItem.getEditText());
        hashMap.put("invoice_text", addressEdit.getText().toString());
        hashMap.put("invoice_regcity", registeraddressItem.getEditText());
        String encoderead = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("token", token = SPUtils.getInstance().getString("token"));
        dataMap.put("key", encoderead);
        getNetData(mBBMApiStores.applayInVoiceInfo(dataMap), new ApiCallback<ModifyBean>(mActivity) {
            @Override
            public void onSuccess(ModifyBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // Posts label 2 under the tag "OrderStatusCallback" for the order screens,
                    // then closes the host activity.
                    EventPublicBean eventPublicBean = new EventPublicBean();
                    eventPublicBean.setLabel(2);
                    EventBus.getDefault().post(eventPublicBean, "OrderStatusCallback");
                    getActivity().finish();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.invoice_zzs_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the returned root here gives the fields their views for as long as this view
        // exists.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so that no detached view is still held after the view is
        // destroyed.
        ButterKnife.unbind(this);
    }


    /**
     * Handles clicks for the four views wired in the view binder, chosen by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_linear:
                // Tapping the row around the detail field moves focus into it and then toggles the
                // soft keyboard so the user can type straight away.
                addressEdit.requestFocus();
                addressEdit.requestFocusFromTouch();
                //得到InputMethodManager的实例
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                //显示软键盘
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            // Both buttons run the same validation, and judgeInput then picks the request.
            case R.id.invoice_applay_btn:
                judgeInput();
                break;
            case R.id.invoice_btn:
                judgeInput();
                break;
            case R.id.spad_relative:
                // The picked address comes back through the "addressfinish" subscriber, not
                // through an activity result.
                startActivity(new Intent(getActivity(), AddressSelectActivity.class));
                break;
        }
    }

    //判断输入是否合法
    public void judgeInput() {
        // The && chain stops at the first item whose check fails, and this method then shows no
        // message of its own.
        String spAddress = spAddressText.getText().toString();
        String address = addressEdit.getText().toString();
        if (companynameItem.judegInput() && nssbhItem.judegInput() && registeraddressItem.judegInput() && companyphoneItem.judegInput() && banynameItem.judegInput() && banyaccountItem.judegInput() && spnameItem.judegInput() && spphoneItem.judegInput()) {
            if (spAddress != null && !spAddress.equals("")) {
                // The detail address needs at least two characters, so "A" shows the detail prompt
                // while "AB" passes.
                if (address != null && !address.equals("") && address.length() >= 2) {
                    if (isApplay) {
                        applayInvoice();
                    } else {
                        // A label other than the save label, which getDatas and a successful add
                        // both set, leads to the modify request.
                        if (invoiceBtn.getText().equals("保存")) {
                            setInvoiceInfo();
                        } else {
                            modifyInVoice();
                        }
                    }
                } else {
                    showtoast("请输入详细地址");
                }
            } else {
                showtoast("地址不能为空");
            }
        }
    }

    @Subscriber(tag = "addressfinish")
    public void addressfinish(EventBusAddressBean eventBusBean) {
        // The three names are joined with no separator, so "A", "B" and "C" show as "ABC", and
        // that text is what later goes out as invoice_city.
        cityId = eventBusBean.getCityid();
        spAddressText.setText(eventBusBean.getProviencename() + eventBusBean.getCityname() + eventBusBean.getAreaname());
    }

}
