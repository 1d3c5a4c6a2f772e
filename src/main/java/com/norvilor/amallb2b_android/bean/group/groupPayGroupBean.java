package com.norvilor.amallb2b_android.bean.group;

/** Amount to pay for a group order (groupPayGroup): total and usable A-coin. */
public class groupPayGroupBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    public static class DataBean {
        private float end_price;
        private float maocoin;
        public float getEnd_price() { return end_price; }
        public float getMaocoin() { return maocoin; }
    }
}
