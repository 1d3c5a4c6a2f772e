/*
 * Keeps its own status_code, message and data fields instead of extending BaseBean, so success is
 * read from getStatus_code rather than isFlag, and with no setters every value arrives through
 * reflective deserialization.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class AcoinDrawBean {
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
        private String status;

        public String getStatus() {
            return status;
        }

        private float ratio;

        public float getRatio() {
            return ratio;
        }

        /**
         * Comes back null rather than as an empty list when the key is absent.
         */
        private List<Integer> chongzhi_money;

        public List<Integer> getChongzhi_money() {
            return chongzhi_money;
        }

    }
}
