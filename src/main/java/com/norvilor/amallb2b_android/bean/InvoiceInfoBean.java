/*
 * Response whose data holds one invoice setup: headType, invType, invHead, invTfn and the firm's
 * bank, account, address and phone, all read-only outside.
 */
package com.norvilor.amallb2b_android.bean;

public class InvoiceInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * headType is a String while invType is an int, so the two are tested in different ways.
         */
        private String headType;
        /**
         * The only int here, so an absent value reads as 0 while the String fields read as null.
         */
        private int invType;
        private String invHead;
        private String invTfn;
        private String bankOfDeposit;
        private String bankAccount;
        private String firmAddress;
        private String firmPhone;

        public String getHeadType() {
            return headType;
        }

        public int getInvType() {
            return invType;
        }

        public String getInvHead() {
            return invHead;
        }

        public String getInvTfn() {
            return invTfn;
        }

        public String getBankOfDeposit() {
            return bankOfDeposit;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getFirmAddress() {
            return firmAddress;
        }

        public String getFirmPhone() {
            return firmPhone;
        }
    }
}
