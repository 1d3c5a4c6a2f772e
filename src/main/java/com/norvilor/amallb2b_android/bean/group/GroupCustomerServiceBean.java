/*
 * Carries a status code, a message and one DataBean of four contact strings for a shop: QQ,
 * WeChat, mobile and phone. All fields are read through getters only, and a field that is never
 * assigned stays null.
 */
package com.norvilor.amallb2b_android.bean.group;

/** A shop's service contacts (customerService). */
public class GroupCustomerServiceBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String kefu_qq;
        private String kefu_wechat;
        private String kefu_mobile;
        private String kefu_phone;
        public String getKefu_qq() { return kefu_qq; }
        public String getKefu_wechat() { return kefu_wechat; }
        public String getKefu_mobile() { return kefu_mobile; }
        public String getKefu_phone() { return kefu_phone; }
    }
}
