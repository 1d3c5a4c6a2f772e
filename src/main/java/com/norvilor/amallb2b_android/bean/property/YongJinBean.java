/*
 * Holds a status code, a message and one object with bouns_fee, bouns_ratio and homie_num; only
 * getters exist.
 */
package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class YongJinBean {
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
        private String bouns_fee;

        public String getBouns_fee() {
            return bouns_fee;
        }

        /**
         * bouns_ratio is a String like the other two fields, so it must be parsed before any
         * arithmetic.
         */
        private String bouns_ratio;

        public String getBouns_ratio() {
            return bouns_ratio;
        }

        private String homie_num;

        public String getHomie_num() {
            return homie_num;
        }

    }
}
