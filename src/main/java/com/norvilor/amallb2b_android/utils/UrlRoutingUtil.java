package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

/**
 * Opens the screen an in-app link names (bbmshop://... or a web address). The link goes the way of
 * a push link: as the "extras" JSON {"url": link} of the MESSAGE_RECEIVED_ACTION broadcast, which
 * receiver.MessageReceiver routes.
 */
public class UrlRoutingUtil {

    public UrlRoutingUtil(Context context, String url) {
        JSONObject extras = new JSONObject();
        extras.put("url", url);
        Intent intent = new Intent("com.norvilor.amallb2b_android.MESSAGE_RECEIVED_ACTION");
        intent.setPackage(context.getPackageName());
        intent.putExtra("extras", extras.toJSONString());
        context.sendBroadcast(intent);
    }
}
