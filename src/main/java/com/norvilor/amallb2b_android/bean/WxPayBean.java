/*
 * Wraps one DataBean holding the seven string fields of a WeChat pay request: appid, partnerid,
 * prepayid, package, noncestr, timestamp and sign. All are read-only and kept as strings,
 * including timestamp.
 */
package com.norvilor.amallb2b_android.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay order the server signs, handed to the WeChat app as a PayReq.
 */
public class WxPayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
