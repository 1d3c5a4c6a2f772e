/*
 * Carries its own status_code and message with a list of coupon entries. Only is_get can change
 * after creation, so a coupon can be marked as taken in place.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

/** Shop coupons offered on an older goods detail (getGoodsTicket); is_get 1 = already taken. */
public class GoodsTicketBean {
    private int status_code;
    private String message;
    private List<DataBean> data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }
    public static class DataBean {
        private int t_id;
        private int shop_id;
        /**
         * The amount and the condition are kept as text, so any comparison needs parsing first.
         */
        private String t_price;
        private String condition;
        private String start_time;
        private String end_time;
        /**
         * Reads 0 if the value is absent, which under the 1 = taken rule counts as not taken.
         */
        private int is_get;
        public int getT_id() { return t_id; }
        public int getShop_id() { return shop_id; }
        public String getT_price() { return t_price; }
        public String getCondition() { return condition; }
        public String getStart_time() { return start_time; }
        public String getEnd_time() { return end_time; }
        public int getIs_get() { return is_get; }
        /**
         * This is the only setter in the file, and it stores the value with no range check.
         */
        public void setIs_get(int is_get) { this.is_get = is_get; }
    }
}
