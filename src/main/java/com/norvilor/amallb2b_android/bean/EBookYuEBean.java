/*
 * Holds one DataBean of ten String fields as a single object rather than a list. No conversion or
 * validation happens here, so every value stays exactly the String it was set to.
 */
package com.norvilor.amallb2b_android.bean;

/**
 * @features E账本余额
 */

public class EBookYuEBean extends BaseBean {

    /**
     * Null until setData runs, so chains such as getData().getAvlblBal() throw
     * NullPointerException on an unfilled bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class with ten String fields, each with a plain getter and setter. Unset
     * fields read as null.
     */
    public static class DataBean {
        private String clntAcctNo;
        private String subAcctNo;
        /**
         * Arithmetic on any of these values needs parsing first. new BigDecimal("12.50") keeps the
         * exact decimal, while Double.parseDouble gives a binary approximation, and both throw on
         * null or empty text.
         */
        private String avlblBal;
        private String totBal;
        private String frzAmt;
        private String onwayAmt;
        private String nowFrzAmt;
        private String impttnRtndLmt;
        private String thsOdAmt;
        /**
         * Last of the ten fields. Like the others, it is not checked against any other field, so
         * relations between values are left to callers.
         */
        private String odLmt;

        public String getClntAcctNo() {
            return clntAcctNo;
        }

        public void setClntAcctNo(String clntAcctNo) {
            this.clntAcctNo = clntAcctNo;
        }

        public String getSubAcctNo() {
            return subAcctNo;
        }

        public void setSubAcctNo(String subAcctNo) {
            this.subAcctNo = subAcctNo;
        }

        public String getAvlblBal() {
            return avlblBal;
        }

        public void setAvlblBal(String avlblBal) {
            this.avlblBal = avlblBal;
        }

        public String getTotBal() {
            return totBal;
        }

        public void setTotBal(String totBal) {
            this.totBal = totBal;
        }

        public String getFrzAmt() {
            return frzAmt;
        }

        public void setFrzAmt(String frzAmt) {
            this.frzAmt = frzAmt;
        }

        public String getOnwayAmt() {
            return onwayAmt;
        }

        public void setOnwayAmt(String onwayAmt) {
            this.onwayAmt = onwayAmt;
        }

        public String getNowFrzAmt() {
            return nowFrzAmt;
        }

        public void setNowFrzAmt(String nowFrzAmt) {
            this.nowFrzAmt = nowFrzAmt;
        }

        public String getImpttnRtndLmt() {
            return impttnRtndLmt;
        }

        public void setImpttnRtndLmt(String impttnRtndLmt) {
            this.impttnRtndLmt = impttnRtndLmt;
        }

        public String getThsOdAmt() {
            return thsOdAmt;
        }

        public void setThsOdAmt(String thsOdAmt) {
            this.thsOdAmt = thsOdAmt;
        }

        public String getOdLmt() {
            return odLmt;
        }

        public void setOdLmt(String odLmt) {
            this.odLmt = odLmt;
        }
    }
}
