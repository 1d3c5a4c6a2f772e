/*
 * Read-only holder of a status code, a message and a data record with a type and a money string.
 * It has no setters and does not extend BaseBean.
 */
package com.norvilor.amallb2b_android.bean.business;

import java.util.List;

public class UseTicketBean {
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
        private int type;

        public int getType() {
            return type;
        }

        /**
         * money is a String, so it must be parsed before any arithmetic.
         */
        private String money;

        public String getMoney() {
            return money;
        }

    }
}
