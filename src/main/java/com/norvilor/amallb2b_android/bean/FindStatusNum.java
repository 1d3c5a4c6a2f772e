/*
 * Wraps a single DataBean holding three String fields, with plain accessors and no conversion.
 */
package com.norvilor.amallb2b_android.bean;

public class FindStatusNum extends BaseBean {

    /**
     * Null until setData runs, so getData() needs a null check before any field is read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All three values are Strings, so showing them as numbers needs parsing, which throws on null
     * or empty text. Unset fields read as null.
     */
    public static class DataBean {
        private String waitPay;
        private String waitShipMents;
        private String waitconsignee;

        public String getWaitconsignee() {
            return waitconsignee;
        }

        public void setWaitconsignee(String waitconsignee) {
            this.waitconsignee = waitconsignee;
        }

        public String getWaitShipMents() {
            return waitShipMents;
        }

        public void setWaitShipMents(String waitShipMents) {
            this.waitShipMents = waitShipMents;
        }

        public String getWaitPay() {
            return waitPay;
        }

        public void setWaitPay(String waitPay) {
            this.waitPay = waitPay;
        }
    }
}
