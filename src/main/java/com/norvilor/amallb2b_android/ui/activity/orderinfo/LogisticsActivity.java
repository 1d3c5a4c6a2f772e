/*
 * Shows either delivery details or a self-pickup address for one order, depending on an integer
 * label. initData takes order_id and label from the Bundle it is given, and initView makes one of
 * three panels visible and sets the title. doBusiness then calls getDatas, which sends the order
 * id in encrypted form together with the stored token. A reply with a status from 200 to 399 goes
 * to setDatas, which parses add_info and fills the text views of the panel chosen by the same
 * label test.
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
import com.norvilor.amallb2b_android.bean.order.LogisticsBean;
import com.norvilor.amallb2b_android.bean.order.LogisticsInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单物流相关
 */

public class LogisticsActivity extends BaseActivity {

    BBMToolBar orderToolbar;
    TextView dbwlText;
    TextView kudhText;
    LinearLayout logisticsInfo;
    TextView yunsongText;
    TextView phoneText;
    LinearLayout logisticsPropleInfo;
    TextView ztPeopleText;
    TextView ztPhoneText;
    TextView ztAddressText;
    LinearLayout zitiAddressInfo;

    private String order_id;
    /**
     * Labels 2, 4, 5 and 6 select logisticsInfo and label 3 selects logisticsPropleInfo. Any other
     * value selects zitiAddressInfo, including 0, which is what Bundle.getInt returns when there
     * is no "label" entry.
     */
    private int label;
    private String token;

    @Override
    protected void initData(Bundle savedInstanceState) {
        order_id = savedInstanceState.getString("order_id");
        label = savedInstanceState.getInt("label");
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        // This test must match the one in setDatas, or text would be written into a panel that was
        // not made visible here.
        if(label==2||label==4||label==5||label==6){//物流信息
            logisticsInfo.setVisibility(View.VISIBLE);
            orderToolbar.setTitle("物流信息");
        }else if(label==3){//物流信息
            logisticsPropleInfo.setVisibility(View.VISIBLE);
            orderToolbar.setTitle("物流信息");
        }else{//自提订单
            zitiAddressInfo.setVisibility(View.VISIBLE);
            orderToolbar.setTitle("自提地址");
        }
        orderToolbar.setBackListener(new View.OnClickListener() {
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
        // The token is read again here instead of using the copy from initView, so each request
        // sends whatever value SPUtils holds when the request is made.
        token = SPUtils.getInstance().getString("token");
        Map<String,String> params = new HashMap<>();
        params.put("order_id",order_id);
        // fastjson serializes the body as {"order_id": ...}, and only its encrypted form is sent,
        // under "key" next to the token.
        String strEntity = JSONObject.toJSONString(params);
        String key = AesEncryptionUtil.encrypt(strEntity);
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("token",token);
        mHashMap.put("key",key);
        getNetData(mBBMApiStores.lookLogistics(mHashMap), new ApiCallback<LogisticsInfoBean>(mActivity) {
            @Override
            public void onSuccess(LogisticsInfoBean model) {
                // Status codes from 200 to 399 count as success. For example, 302 fills the views,
                // while 400 shows the server's message as a toast.
                if (model.getStatus_code()>=200&&model.getStatus_code()<400){
                    LogisticsInfoBean.DataBean data = model.getData();
                    setDatas(data);
                }else{
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }


        });
    }

    public void setDatas(LogisticsInfoBean.DataBean data){

        // add_info is itself a JSON string, so Gson parses it a second time into LogisticsBean.
        String add_info = data.getAdd_info();
        Gson gson = new Gson();
        LogisticsBean logisticsBean = gson.fromJson(add_info, LogisticsBean.class);
        // For label 3, info1 goes to yunsongText and info2 to phoneText. For the self-pickup case,
        // info1 fills ztPeopleText, info2 fills ztAddressText and info3 fills ztPhoneText.
        if(label==2||label==4||label==5||label==6){//物流信息
            dbwlText.setText(logisticsBean.getInfo1());
            kudhText.setText(logisticsBean.getInfo2());
        }else if(label==3){//物流信息
            yunsongText.setText(logisticsBean.getInfo1());
            phoneText.setText(logisticsBean.getInfo2());
        }else{//自提订单
            ztPeopleText.setText(logisticsBean.getInfo1());
            ztAddressText.setText(logisticsBean.getInfo2());
            ztPhoneText.setText(logisticsBean.getInfo3());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through LogisticsActivity$$ViewBinder, and it runs only after
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        // This layout must contain all eleven ids looked up by LogisticsActivity$$ViewBinder.
        return R.layout.activity_logistics;
    }
}
