package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.norvilor.amallb2b_android.bean.NotificationBean;
import com.norvilor.amallb2b_android.receiver.MessageReceiver;

/**
 * Opens the screen a link of the older version names (bbmshop://..., or a web address). The table of
 * links is the push receiver's, so the link goes through MessageReceiver as a push message would.
 */
public class UrlRoutingUtil {

    public UrlRoutingUtil(Context context, String url) {
        NotificationBean bean = new NotificationBean();
        bean.setUrl(url);
        Intent intent = new Intent(MessageReceiver.MESSAGE_RECEIVED_ACTION);
        intent.putExtra(MessageReceiver.KEY_EXTRAS, new Gson().toJson(bean));
        new MessageReceiver(context).onReceive(context, intent);
    }
}
