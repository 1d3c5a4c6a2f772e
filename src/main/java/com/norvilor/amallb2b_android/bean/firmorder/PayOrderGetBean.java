package com.norvilor.amallb2b_android.bean.firmorder;

/** Amount to pay for an older order (payOrderget): total, A-coin usable, order id. */
public class PayOrderGetBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    public static class DataBean {
        private float end_price;
        private float maocoin;
        private String order_id;
        public float getEnd_price() { return end_price; }
        public float getMaocoin() { return maocoin; }
        public String getOrder_id() { return order_id; }
    }
}
