/*
 * Loads the user's stored invoice details with type 1 and lets the user save them, change them, or
 * submit them as an invoice request for one order. initData reads the order id and apply flag from
 * the arguments, and initView picks which action button is shown. doBusiness calls getDatas, which
 * fills the form and sets invoiceId, haveInvoice and the button label. Clicks pass through
 * judgeInput, which validates the form and then calls applayInvoice, setInvoiceInfo or
 * modifyInVoice. Each request serializes a map to JSON, encrypts it into "key" and sends it with
 * the token. An address picked in AddressSelectActivity returns through the "addressfinish" event.
 */
package com.norvilor.amallb2b_android.ui.fragment.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class InVoicePersonFragment extends BaseFragment {


    CommonItem fpttItem;
    CommonItem spnameItem;
    CommonItem spphoneItem;
    EditText addressEdit;
    TextView spAddressText;
    Button invoiceBtn;
    RelativeLayout spadRelative;
    LinearLayout editLinear;
    Button invoiceApplayBtn;
    /**
     * Sent as "type" when loading and adding, and as "invoice_type" when applying; nothing shown
     * here changes it.
     */
    private int type = 1;
    private String token, userId;
    /**
     * Set by getDatas; applayInvoice includes invoice_id only when it is true.
     */
    private boolean haveInvoice;
    /**
     * Server id of the saved invoice, filled by getDatas and read by modifyInVoice and
     * applayInvoice.
     */
    private String invoiceId;
    private String cityId;
    private boolean isApplay;
    private String order_id;

    @Override
    public void initData(Bundle bundle) {
        // A missing key gives a null order_id and a false isApplay, which means edit mode.
        order_id = bundle.getString("order_id");
        isApplay = bundle.getBoolean("isApplay");
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");
        userId = SPUtils.getInstance().getString("userid");
        // In apply mode only the apply button shows. Both buttons still lead to judgeInput.
        if (isApplay) {
            invoiceApplayBtn.setVisibility(View.VISIBLE);
            invoiceBtn.setVisibility(View.GONE);

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.invoice_person_layout;
    }

    @Override
    public void doBusiness(Context mContext) {
        getDatas();
    }


    public void getDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // The server gets only the token and this encrypted JSON, for example {"type":1}.
        String code = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> map2 = new HashMap<>();
        // The token is read again before each request, so the current stored value is sent.
        token = SPUtils.getInstance().getString("token");
        map2.put("token", token);
        map2.put("key", code);
        getNetData(mBBMApiStores.getInVoiceInfo(map2), new ApiCallback<InvoiceInfoBean>(mActivity) {
            @Override
            public void onSuccess(InvoiceInfoBean model) {
                // Status codes from 200 through 399 count as success. Any other code shows the
                // server's message.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // A null title means no saved invoice, and the form fields are left untouched.
                    // With a title, every field is filled, the label becomes "修改" and haveInvoice
                    // becomes true.
                    if (model.getData().getInvoice_taitou() != null) {
                        fpttItem.setContentText(model.getData().getInvoice_taitou());
                        spnameItem.setContentText(model.getData().getInvoice_name());
                        spphoneItem.setContentText(model.getData().getInvoice_mobilephone());
                        spAddressText.setText(model.getData().getInvoice_city());
                        addressEdit.setText(model.getData().getInvoice_text());
                        invoiceId = model.getData().getInvoice_id();
                        // judgeInput reads this label as state: "保存" adds a new invoice and any
                        // other label modifies the saved one.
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
                // A null exception shows no toast here.
                if (e != null) showtoast(e.getDisplayMessage());
            }
        });
    }


    // 设置发票信息
    public void setInvoiceInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("invoice_taitou", fpttItem.getEditText());
        map.put("invoice_name", spnameItem.getEditText());
        map.put("invoice_mobilephone", spphoneItem.getEditText());
        map.put("invoice_city", spAddressText.getText().toString());
        map.put("invoice_text", addressEdit.getText().toString());
        // Adding sends user_id and type. Modifying sends invoice_id and user_id but no type.
        map.put("user_id", userId);
        map.put("type", type);
        String code = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> map2 = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map2.put("token", token);
        map2.put("key", code);
        getNetData(mBBMApiStores.addInVoiceInfo(map2), new ApiCallback<AddInvoiceBean>(mActivity) {
            @Override
            public void onSuccess(AddInvoiceBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    invoiceBtn.setText("修改");
                    showtoast("添加成功");
                    // Reloading sets invoiceId and haveInvoice from the server, so the next save
                    // goes to modifyInVoice.
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (e != null) showtoast(e.getDisplayMessage());
            }
        });
    }


    public void modifyInVoice() {
        Map<String, Object> map = new HashMap<>();
        map.put("invoice_taitou", fpttItem.getEditText());
        map.put("invoice_name", spnameItem.getEditText());
        map.put("invoice_mobilephone", spphoneItem.getEditText());
        map.put("invoice_city", spAddressText.getText().toString());
        map.put("invoice_text", addressEdit.getText().toString());
        // Holds the id from the last successful getDatas; it is null if no saved invoice was
        // found.
        map.put("invoice_id", invoiceId);
        map.put("user_id", userId);
        String code = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> map2 = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map2.put("token", token);
        map2.put("key", code);
        getNetData(mBBMApiStores.modifyInVoiceInfo(map2), new ApiCallback<ModifyBean>(mActivity) {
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
            public void onFailure(ApiException e) {
                if (e != null) showtoast(e.getDisplayMessage());
            }
        });
    }

    public void applayInvoice() {
        Map<String, Object> map = new HashMap<>();
        // Without a saved invoice, the request carries only the typed fields, the type and the
        // order id.
        if (haveInvoice) {
            map.put("invoice_id", invoiceId);
        }
        map.put("invoice_type", type);
        map.put("order_id", order_id);
        map.put("invoice_taitou", fpttItem.getEditText());
        map.put("invoice_name", spnameItem.getEditText());
        map.put("invoice_mobilephone", spphoneItem.getEditText());
        map.put("invoice_city", spAddressText.getText().toString());
        map.put("invoice_text", addressEdit.getText().toString());
        String code = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> map2 = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map2.put("token", token);
        map2.put("key", code);
        Log.i("mao", code);
        getNetData(mBBMApiStores.applayInVoiceInfo(map2), new ApiCallback<ModifyBean>(mActivity) {
            @Override
            public void onSuccess(ModifyBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // Label 2 is posted under the "OrderStatusCallback" tag for subscribers on
                    // that tag, and then the host activity closes.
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
                // ApiCallback passes null after its own "服务器异常" toast.
                if (e == null) return;
                Log.i("mao", e.getDisplayMessage());
                Log.i("mao", "code=" + e.getCode());
                showtoast(e.getDisplayMessage());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view the base class built from bindLayout. It fills the view fields
        // and attaches the click listeners.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound fields once the view is gone.
        ButterKnife.unbind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spad_relative:
                // The chosen address does not come back as an activity result; it arrives in
                // addressfinish.
                startActivity(new Intent(getActivity(), AddressSelectActivity.class));
                break;
            case R.id.edit_linear:
                // 打开输入法
                addressEdit.requestFocus();
                // Focusing the edit box before toggling the keyboard sends typed text to the
                // street address.
                addressEdit.requestFocusFromTouch();
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard when it is hidden and hides it when it is
                // shown.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.invoice_btn:
                judgeInput();
                break;
            // The apply button is checked the same way, and judgeInput uses isApplay to choose the
            // request.
            case R.id.invoice_applay_btn:
                judgeInput();
                break;
        }

    }

    /**
     * 判断输入
     */
    public void judgeInput() {
        String ad = spAddressText.getText().toString();
        String addt = addressEdit.getText().toString();
        // The && stops at the first item whose own check fails, and this method then sends nothing
        // and shows no toast of its own.
        if (fpttItem.judegInput() && spnameItem.judegInput() && spphoneItem.judegInput()) {
            // The region text comes only from addressfinish, so an empty one means no address has
            // been picked yet.
            if (ad != null && !ad.equals("")) {
                if (addt != null && !addt.equals("")) {
                    if (isApplay) {
                        applayInvoice();
                    } else {
                        // For example, after getDatas finds no saved invoice the label is "保存", so
                        // setInvoiceInfo runs; after a successful load it is "修改", so
                        // modifyInVoice runs.
                        if (invoiceBtn.getText().equals("保存")) {
                            setInvoiceInfo();
                        } else {
                            modifyInVoice();
                        }
                    }
                } else {
                    showtoast("请输入街道详细地址");
                }
            } else {
                showtoast("地址不能为空");
            }
        }
    }

    @Subscriber(tag = "addressfinish")
    public void addressfinish(EventBusAddressBean eventBusAddressBean) {
        cityId = eventBusAddressBean.getCityid();
        // The names are joined with no separator, so "A", "B" and "C" show as "ABC".
        spAddressText.setText(eventBusAddressBean.getProviencename() + eventBusAddressBean.getCityname()
                + eventBusAddressBean.getAreaname());
    }
}
