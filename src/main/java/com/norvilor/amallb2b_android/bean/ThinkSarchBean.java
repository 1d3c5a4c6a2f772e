/*
 * Declares its own status_code and message beside a list of DataBean entries, each an int id and a
 * string value. It extends no BaseBean, and all fields are read-only.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

/** Older search suggestions (thinkSarch). */
public class ThinkSarchBean {
    private int status_code;
    private String message;
    private List<DataBean> data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public List<DataBean> getData() { return data; }
    public static class DataBean {
        private int id;
        private String value;
        public int getId() { return id; }
        public String getValue() { return value; }
    }
}
