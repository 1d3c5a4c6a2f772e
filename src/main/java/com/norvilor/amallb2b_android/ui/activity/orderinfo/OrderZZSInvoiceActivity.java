/*
 * Shows the invoice details recorded for one order, read-only. The order id comes from the launch
 * bundle. doBusiness calls getDatas, which sends that id, encrypted, together with the stored
 * token to the lookInvoice endpoint. setDatas then copies a successful reply field by field into
 * the bound rows and text view. The view fields are filled by ButterKnife.bind in onCreate and
 * stay null until then.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.order.OrderInVoiceBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.CommonItem;

import java.util.HashMap;

public class OrderZZSInvoiceActivity extends BaseActivity {

    /**
     * Session token read from SPUtils, and read again in getDatas so each request uses the
     * currently stored value.
     */
    private String token;
    private String type;


    @Override
    protected int bindLayout() {
        return R.layout.activity_order_zzsinvoice;
    }


    /**
     * Package-private because OrderZZSInvoiceActivity$$ViewBinder assigns these fields directly;
     * they are null before bind and after unbind.
     */
    BBMToolBar     invoiceToolbar;
    CommonItem     companynameItem;
    CommonItem     nssbhItem;
    CommonItem     registeraddressItem;
    CommonItem     companyphoneItem;
    CommonItem     banynameItem;
    CommonItem     banyaccountItem;
    CommonItem     spnameItem;
    CommonItem     spphoneItem;
    CommonItem     spadItem;
    TextView       addressEdit;
    LinearLayout   editLinear;
    /**
     * Order whose invoice is shown; taken from the "order_id" extra and sent unchanged in the
     * request.
     */
    private           String order_id;

    @Override
    protected void initData(Bundle bundle) {
        order_id = bundle.getString("order_id");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        // The back arrow only closes the screen; nothing here is edited or saved.
        invoiceToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {
        getDatas();
    }

    /**
     * Left empty; loading goes through doBusiness and getDatas instead.
     */
    @Override
    protected void getDataNet() {

    }

    /**
     * Builds the request from two parts: the order id as JSON, encrypted by AesEncryptionUtil into
     * "key", plus the plain token. For order 42 the plaintext is {"order_id":"42"}.
     */
    public void getDatas(){
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> lookmap = new HashMap<>();
        lookmap.put("order_id",order_id);
        String tokenString = AesEncryptionUtil.encrypt(JSONObject.toJSONString(lookmap));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", tokenString);
        getNetData(mBBMApiStores.lookInvoice(params), new ApiCallback<OrderInVoiceBean>(mActivity) {
            @Override
            public void onSuccess(OrderInVoiceBean invoiceBean) {
                int statusCode = invoiceBean.getStatus_code();
                // Status codes 200 through 399 count as success. A 200 fills the screen, while a
                // 400 or 500 shows the server's message instead.
                if (statusCode >= 200 && statusCode < 400) {
                    // Only the first entry of the returned data list is displayed.
                    setDatas(invoiceBean.getData().get(0));
                } else {
                    showtoast(invoiceBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Null when ApiCallback has already shown its own "服务器异常" toast.
                if (e != null) {
                    showtoast(e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * Copies each invoice field into its row exactly as returned, with no formatting. The company
     * name row gets the invoice title, and the address text view gets the invoice text.
     */
    public void setDatas(OrderInVoiceBean.DataBean dataBean){
        companynameItem.setContentText(dataBean.getInvoice_taitou());
        nssbhItem.setContentText(dataBean.getInvoice_taxcode());
        registeraddressItem.setContentText(dataBean.getInvoice_regcity());

        companyphoneItem.setContentText(dataBean.getInvoice_mobile());
        banynameItem.setContentText(dataBean.getInvoice_bank());

        banyaccountItem.setContentText(dataBean.getInvoice_banknum());
        spnameItem.setContentText(dataBean.getInvoice_name());
        spphoneItem.setContentText(dataBean.getInvoice_mobilephone());
        spadItem.setContentText(dataBean.getInvoice_city());
        addressEdit.setText(dataBean.getInvoice_text());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class setup runs first; bind then fills the view fields declared above, which
        // every later method dereferences.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
