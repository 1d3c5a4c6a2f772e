/*
 * Response model holding a status code and a DataBean with use_num and count as strings. It has
 * plain getters and setters and no logic.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import com.norvilor.amallb2b_android.bean.BaseBean;

/**
 * Inherits whatever BaseBean declares. status_code here is a plain int that stays 0 when the
 * response lacks it.
 */
public class TicketCodeDetailBean extends BaseBean {
    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both values are strings, so callers must parse them before doing any arithmetic.
         */
        private String use_num;
        private String count;

        public String getUse_num() {
            return use_num;
        }

        public void setUse_num(String use_num) {
            this.use_num = use_num;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
