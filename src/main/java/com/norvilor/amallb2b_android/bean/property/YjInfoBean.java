/*
 * Holds a status code, a message and a flat list of rows, each with a name, a num and a bouns_fee;
 * only getters exist.
 */
package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class YjInfoBean {
    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        /**
         * num is a String, not an int, so it must be parsed before it can be counted or compared.
         */
        private String num;

        public String getNum() {
            return num;
        }

        private String bouns_fee;

        public String getBouns_fee() {
            return bouns_fee;
        }

    }
}
