/*
 * Paged list response. DataBeanX carries the paging counters and a list of DataBean summaries,
 * each with id, title, the two time strings and status. Everything is read-only through getters.
 */
package com.norvilor.amallb2b_android.ui.activity.helpbuy;

import java.util.List;

/** Older purchase requests, one page (getbuyplanlist). Times are timestamps. */
public class BuyPlanListBean {
    private int status_code;
    private String message;
    private DataBeanX data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBeanX getData() { return data; }
    /**
     * Paging wrapper with the counters exactly as sent, e.g. current_page 2 and last_page 5 means
     * three pages remain after this one.
     */
    public static class DataBeanX {
        private int current_page;
        private int last_page;
        /**
         * null, not an empty list, when the response has no data array.
         */
        private List<DataBean> data;
        public int getCurrent_page() { return current_page; }
        public int getLast_page() { return last_page; }
        public List<DataBean> getData() { return data; }
        /** status is the request's state. */
        public static class DataBean {
            private int id;
            private String title;
            private String stime;
            private String etime;
            private int status;
            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getStime() { return stime; }
            public String getEtime() { return etime; }
            public int getStatus() { return status; }
        }
    }
}
