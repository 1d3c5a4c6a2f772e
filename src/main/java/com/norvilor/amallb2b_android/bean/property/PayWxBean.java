/*
 * Maps a signing reply: a status code, a message and a data block with the payment fields.
 */
package com.norvilor.amallb2b_android.bean.property;

import com.google.gson.annotations.SerializedName;

/** Older WeChat recharge sign (getPayWXSign): the prepay fields WxPayUtils hands to the WeChat app. */
public class PayWxBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    public static class DataBean {
        /**
         * All these fields, timestamp included, stay Strings exactly as received.
         */
        private String appid, partnerid, prepayid, noncestr, timestamp, sign;
        @SerializedName("package")
        private String packageX;
        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getPackageX() { return packageX; }
        public String getNoncestr() { return noncestr; }
        public String getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
    }
}
