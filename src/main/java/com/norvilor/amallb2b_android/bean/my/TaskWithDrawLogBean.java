/*
 * Read-only page of DataBean records with price, integral and created_at strings, plus last_page.
 * With no setters, values arrive only by reflection; otherwise they read as 0 or null.
 */
package com.norvilor.amallb2b_android.bean.my;

import java.util.List;

public class TaskWithDrawLogBean {

    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String price;
        private String integral;
        private String created_at;

        public String getPrice() {
            return price;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
