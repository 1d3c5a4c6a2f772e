/*
 * Holds a status code and one data record with bond, technical_service_fee, end_time, detailed_url
 * and jindu_id. No arithmetic happens here, and the amounts are Strings, so any sum or comparison
 * needs parsing first.
 */
package com.norvilor.amallb2b_android.bean.business;

import com.norvilor.amallb2b_android.bean.BaseBean;

public class PaymentFeeExamineBean extends BaseBean {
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
         * bond and technical_service_fee are Strings, not numbers; for example, "100.00" must be
         * parsed before it can be added to the other fee.
         */
        private String bond;
        private String technical_service_fee;
        private String end_time;
        private String detailed_url;
        /**
         * jindu_id is the only numeric field and reads 0 when unset.
         */
        private int jindu_id;

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public String getTechnical_service_fee() {
            return technical_service_fee;
        }

        public void setTechnical_service_fee(String technical_service_fee) {
            this.technical_service_fee = technical_service_fee;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getDetailed_url() {
            return detailed_url;
        }

        public void setDetailed_url(String detailed_url) {
            this.detailed_url = detailed_url;
        }

        public int getJindu_id() {
            return jindu_id;
        }

        public void setJindu_id(int jindu_id) {
            this.jindu_id = jindu_id;
        }
    }
}
