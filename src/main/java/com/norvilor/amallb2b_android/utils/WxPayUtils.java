/*
 * Copies each field of the server's prepay answer into a PayReq and sends it through the WeChat
 * SDK, after registering the app id. Unlike WeiXinPayUtils, it sets no extData.
 */
package com.norvilor.amallb2b_android.utils;

import android.app.Activity;
import android.view.View;

import com.norvilor.amallb2b_android.bean.property.PayWxBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Older WeChat recharge: sends the prepay answer (getPayWXSign) to the WeChat app, like WeiXinPayUtils. */
public class WxPayUtils {
    private final Activity mActivity;
    private final View mButton;

    public WxPayUtils(Activity activity, View button) {
        mActivity = activity;
        mButton = button;
    }

    public void sendRequest(PayWxBean bean) {
        PayWxBean.DataBean data = bean.getData();
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, data.getAppid());
        // The app is registered with the same app id before sendReq runs.
        api.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        // The server's sign is passed on as received, along with the other fields.
        req.sign = data.getSign();
        api.sendReq(req);
    }
}
