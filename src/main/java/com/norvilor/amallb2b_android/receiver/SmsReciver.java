/*
 * Pulls a six-digit code out of incoming SMS broadcasts and hands it to a listener. onReceive
 * decodes each PDU in the intent's "pdus" extra into an SmsMessage and skips messages that have no
 * sender address. It runs patternCode on each remaining body and calls the registered
 * MessageListener once for every message that contains a code.
 */
package com.norvilor.amallb2b_android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReciver extends BroadcastReceiver {

    /**
     * Set through setOnReceivedMessageListener; onReceive calls it once for each code it finds.
     */
    MessageListener mMessageListener;

    //正则表达式
    private String patternCoder = "(?<!\\d)\\d{6}(?!\\d)";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] pdus = (Object[])intent.getExtras().get("pdus");

        for (Object pdu : pdus) {
            SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu);
            String receiveContent = sms.getMessageBody();       //短信内容
            String receiveNumber = sms.getOriginatingAddress(); //短信来源号码
            Log.d("666","from ：" + receiveNumber);

            if(TextUtils.isEmpty(receiveNumber)){
                continue;
            }

            //截取验证码
            String authNum = patternCode(receiveContent);
            //判断是否是验证码
            if(!TextUtils.isEmpty(authNum)){
                mMessageListener.onReceived(authNum);
            }

        }

    }

    /**
     * 匹配正则表达式
     */
    private String patternCode(String patternContent) {

        if (TextUtils.isEmpty(patternContent)) {
            return null;
        }
        Pattern p = Pattern.compile(patternCoder);
        Matcher matcher = p.matcher(patternContent);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    public void setOnReceivedMessageListener(MessageListener messageListener) {
        this.mMessageListener = messageListener;
    }

    public interface MessageListener {
        public void onReceived(String message);
    }
}
