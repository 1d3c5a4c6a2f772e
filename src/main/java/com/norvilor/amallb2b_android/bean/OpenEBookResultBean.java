/*
 * Wraps a single DataBean payload on top of BaseBean. DataBean holds seven String fields kept
 * exactly as set, with no parsing or checks. Every field, and data itself, is null until its
 * setter runs.
 */
package com.norvilor.amallb2b_android.bean;

public class OpenEBookResultBean extends BaseBean {

    /**
     * Readers must check this for null before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All seven fields stay unparsed Strings; a caller that needs another type must convert them
     * and handle null itself.
     */
    public static class DataBean {

        private String acctNo;
        private String amnt;
        private String bndSt;
        private String clntNo;
        private String dscrptnRsn;
        /**
         * Kept as a String, so tests on it must compare text with equals rather than == and allow
         * for null.
         */
        private String openAcctFlag;
        private String oriTranDate;

        public String getClntNo() {
            return clntNo;
        }

        public void setClntNo(String clntNo) {
            this.clntNo = clntNo;
        }

        public String getAcctNo() {
            return acctNo;
        }

        public void setAcctNo(String acctNo) {
            this.acctNo = acctNo;
        }

        public String getOriTranDate() {
            return oriTranDate;
        }

        public void setOriTranDate(String oriTranDate) {
            this.oriTranDate = oriTranDate;
        }

        public String getAmnt() {
            return amnt;
        }

        public void setAmnt(String amnt) {
            this.amnt = amnt;
        }

        public String getOpenAcctFlag() {
            return openAcctFlag;
        }

        public void setOpenAcctFlag(String openAcctFlag) {
            this.openAcctFlag = openAcctFlag;
        }

        public String getBndSt() {
            return bndSt;
        }

        public void setBndSt(String bndSt) {
            this.bndSt = bndSt;
        }

        public String getDscrptnRsn() {
            return dscrptnRsn;
        }

        public void setDscrptnRsn(String dscrptnRsn) {
            this.dscrptnRsn = dscrptnRsn;
        }
    }
}
