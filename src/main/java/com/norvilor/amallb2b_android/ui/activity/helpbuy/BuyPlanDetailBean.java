/*
 * Parsed response for one purchase request: a status code and message wrapping a DataBean with the
 * request's fields. Everything is exposed through getters only, with no setters or logic.
 */
package com.norvilor.amallb2b_android.ui.activity.helpbuy;

import java.util.List;

/** One older purchase request (getbuyplandetail). Times are timestamps. */
public class BuyPlanDetailBean {
    /**
     * The raw status code as sent. Nothing here checks its range; callers decide what counts as
     * success.
     */
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    public static class DataBean {
        private String flow_id;
        private String addtime;
        private int status;
        private String title;
        private String stime;
        private String etime;
        private String area;
        private String con;
        /**
         * A list of picture strings. It is null, not empty, when the response leaves out the key.
         */
        private List<String> image;
        public String getFlow_id() { return flow_id; }
        public String getAddtime() { return addtime; }
        public int getStatus() { return status; }
        public String getTitle() { return title; }
        public String getStime() { return stime; }
        public String getEtime() { return etime; }
        public String getArea() { return area; }
        public String getCon() { return con; }
        public List<String> getImage() { return image; }
    }
}
