/*
 * Maps a summary of one account's holdings: balance, maocoin, ticket and bouns_fee, all as Strings
 * in a single data block.
 */
package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class MyPropertyBean {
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

    /**
     * Every value is text, ticket included, so counts or amounts must be parsed before use; absent
     * keys read null.
     */
    public static class DataBean {
        private String balance;

        public String getBalance() {
            return balance;
        }

        private String maocoin;

        public String getMaocoin() {
            return maocoin;
        }

        private String ticket;

        public String getTicket() {
            return ticket;
        }

        private String bouns_fee;

        public String getBouns_fee() {
            return bouns_fee;
        }

    }
}
