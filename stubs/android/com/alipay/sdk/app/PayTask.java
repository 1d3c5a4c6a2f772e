/*
 * Plain stand-in for the Alipay app payment SDK (com.alipay.sdk.app.PayTask), which no registry
 * serves and which needs the Alipay app and service. Every payment stays unpaid: payV2 answers
 * as the SDK does when the user leaves the cashier without paying, resultStatus "6001" (cancelled
 * by the user), with empty result. Call it off the main thread, as the SDK requires.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Keys: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
