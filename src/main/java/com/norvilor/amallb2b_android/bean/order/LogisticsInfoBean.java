/*
 * Maps a reply with a status code, a message and a data block holding one add_info value.
 */
package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

public class LogisticsInfoBean {
    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Here add_info is a single String, unlike the AddInfoBean object in BatchBean, so any
         * inner structure is left for the reader to split.
         */
        private String add_info;

        public String getAdd_info() {
            return add_info;
        }

    }
}
