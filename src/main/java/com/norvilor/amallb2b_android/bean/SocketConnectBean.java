package com.norvilor.amallb2b_android.bean;

/** Message-count push of the older version: count of unread messages and the system message text. */
public class SocketConnectBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public static class DataBean {
        private int count;
        private String sySmsg;
        public int getCount() { return count; }
        public String getSySmsg() { return sySmsg; }
    }
}
