/*
 * Displays the invoice details of one company order. initData takes order_id from the Bundle, and
 * doBusiness calls getDatas, which sends the encrypted order id plus the stored token to
 * lookInvoice. A reply with a status from 200 to 399 passes the first entry of its list to
 * setDatas, which copies six invoice fields into five CommonItem rows and one TextView. Other
 * status codes, and failures that carry an exception, are shown as toasts.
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
import java.util.List;
import java.util.Map;

/**
 * 订单公司发票查看
 */
public class OrderComInvoiceActivity extends BaseActivity {


    BBMToolBar invoiceToolbar;
    CommonItem fpttItem;
    CommonItem spnameItem;
    CommonItem spphoneItem;
    CommonItem dwshItem;
    CommonItem spadItem;
    TextView addressEdit;
    LinearLayout editLinear;

    private String order_id;
    private String token;
    private String type;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // order_id is the only value taken from the Bundle, because this screen has a single fixed
        // layout.
        order_id = savedInstanceState.getString("order_id");
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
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

    public void getDatas(){
        // The token is read again at request time, so the request uses the current stored value.
        token = SPUtils.getInstance().getString("token");
        Map<String,String> params = new HashMap<>();
        params.put("order_id",order_id);
        // fastjson serializes the body as {"order_id": ...}, and only its encrypted form is sent,
        // as "key".
        String strEntity = JSONObject.toJSONString(params);
        String key = AesEncryptionUtil.encrypt(strEntity);
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("token",token);
        mHashMap.put("key",key);
        getNetData(mBBMApiStores.lookInvoice(mHashMap), new ApiCallback<OrderInVoiceBean>(mActivity) {
            @Override
            public void onSuccess(OrderInVoiceBean model) {
                // Status codes from 200 to 399 count as success, and only index 0 of the returned
                // list is displayed, so any further entries are ignored.
                if (model.getStatus_code()>=200&&model.getStatus_code()<400){
                    List<OrderInVoiceBean.DataBean> data = model.getData();
                    setDatas(data.get(0));
                }else{
                    showtoast(model.getMessage());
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

    public void setDatas(OrderInVoiceBean.DataBean data){

        // getInvoice_taitou fills fpttItem, getInvoice_name fills spnameItem,
        // getInvoice_mobilephone fills spphoneItem, getInvoice_city fills spadItem and
        // getInvoice_text fills addressEdit.
        fpttItem.setContentText(data.getInvoice_taitou());
        spnameItem.setContentText(data.getInvoice_name());
        spphoneItem.setContentText(data.getInvoice_mobilephone());
        // The personal invoice screen has no row for this value, so getInvoice_taxcode is shown
        // only on this company screen.
        dwshItem.setContentText(data.getInvoice_taxcode());
        spadItem.setContentText(data.getInvoice_city());
        addressEdit.setText(data.getInvoice_text());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the eight view fields through OrderComInvoiceActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        // This layout must contain all eight ids bound by OrderComInvoiceActivity$$ViewBinder,
        // including dwsh_item.
        return R.layout.activity_order_com_invoice;
    }
}
