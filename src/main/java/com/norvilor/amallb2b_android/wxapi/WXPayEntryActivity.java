/*
 * Receives WeChat SDK callbacks after a payment. The activity builds an IWXAPI from app_id and
 * hands it the launching intent, and any later intent, so that the SDK calls back into onResp. For
 * pay responses it splits the extData string on "P". On success it posts either a recharge event
 * or a general success event on EventBus, depending on whether the first part is "27", and shows a
 * toast. A cancel only shows a toast, while an error shows a toast and posts a failure event. The
 * activity then finishes.
 */
package com.norvilor.amallb2b_android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norvilor.amallb2b_android.bean.PublicBean;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private String app_id="";
	
    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;
    private String payType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, app_id);
        api.handleIntent(getIntent(), this);
    }
    
    @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent matches the intent just passed to the SDK.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

    //请求回调
	@Override
	public void onReq(BaseReq req) {
		//这个回调一般用来微信授权登录回调，我这里没有使用
	}

    //支付回调
	@Override
	public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        PayResp payResp = (PayResp) resp;
        payType = payResp.extData;//自定义传入的信息
        // For example, an extData value of "27P15" splits into "27" and "15". When extData is
        // null, an empty array is used, and the null check below keeps it from being read.
        String[] s = payType != null ? payType.split("P") : new String[0];
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    // A null extData, or any first part other than "27", falls through to the
                    // general success branch.
                    if (payType != null && s[0].equals("27")) {
                        EventBus.getDefault().post(new PublicBean(), "wxPayRechargeSuccess");
                        ToastUtils.show("充值成功");
                    } else {
                        EventBus.getDefault().post(new PublicBean(), "wxPaySuccess");
                        ToastUtils.show("支付成功");
                    }
                    break;

                case -2:
                    Log.e(TAG, "onResp: resp.errCode = -2  用户取消");
                    ToastUtils.show("用户取消支付");
                    break;
                case -1:
                    ToastUtils.show("支付错误"+resp.errCode+resp.errStr);
                    Log.e(TAG, "onResp: resp.errCode = -1  支付错误");
                    EventBus.getDefault().post(new PublicBean(), "wxPayFailed");
                    break;
            }
			// Reached for every pay-type response, including error codes the switch does not
			// handle. Responses of any other type leave the activity open.
			finish();
		}
	}
}
