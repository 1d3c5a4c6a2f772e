package com.norvilor.amallb2b_android.utils;

import android.content.Context;

import com.norvilor.amallb2b_android.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay: turns the server's prepay answer into a PayReq and sends it to the WeChat app. The
 * business type goes along as extData; WXPayEntryActivity gets it back with the pay result.
 */
public class WeiXinPayUtils {

    private final Context mContext;
    private String from = "";

    public WeiXinPayUtils(Context context) {
        mContext = context;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void sendRequest(WxPayBean bean) {
        WxPayBean.DataBean data = bean.getData();
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, data.getAppid());
        api.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        req.extData = from;
        api.sendReq(req);
    }
}
