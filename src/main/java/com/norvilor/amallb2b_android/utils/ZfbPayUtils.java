package com.norvilor.amallb2b_android.utils;

import android.app.Activity;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.norvilor.amallb2b_android.bean.PublicBean;

import org.simple.eventbus.EventBus;

import java.util.Map;

/**
 * Alipay: hands the signed order string from the server to the Alipay SDK off the main thread
 * and reports its resultStatus on it. "9000" (paid) posts "wxPaySuccess" and other failures post
 * "wxPayFailed", the events the pay screens already handle by their business type; "6001" is the
 * user's cancel and posts "payCancel", on which the pay screens open the order list. A button
 * given by the caller is enabled again when the result comes.
 */
public class ZfbPayUtils {

    private final Activity mActivity;
    private View mButton;

    public ZfbPayUtils(Activity activity, String businessType) {
        mActivity = activity;
    }

    public ZfbPayUtils(Activity activity, View button) {
        mActivity = activity;
        mButton = button;
    }

    public void paySign(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
                final String status = result == null ? null : result.get("resultStatus");
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onResult(status);
                    }
                });
            }
        }).start();
    }

    private void onResult(String status) {
        if (mButton != null) {
            mButton.setEnabled(true);
        }
        if ("9000".equals(status)) {
            ToastUtils.show("支付成功");
            EventBus.getDefault().post(new PublicBean(), "wxPaySuccess");
        } else if ("6001".equals(status)) {
            ToastUtils.show("用户取消支付");
            EventBus.getDefault().post(new PublicBean(), "payCancel");
        } else {
            ToastUtils.show("支付失败");
            EventBus.getDefault().post(new PublicBean(), "wxPayFailed");
        }
    }
}
