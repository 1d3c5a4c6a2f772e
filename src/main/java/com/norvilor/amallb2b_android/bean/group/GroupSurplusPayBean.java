/*
 * Models the tail-payment reply for a bank transfer: a residue_count string, the list of pay_img
 * strings and a SurplusBean with the account holder, bank address, card number and a description.
 * All fields are read-only through getters.
 */
package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

/** Tail payment by bank transfer (groupSurplusPay): amount due, bank account, vouchers sent. */
public class GroupSurplusPayBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String residue_count;
        /**
         * pay_img is a list of strings and stays null, not empty, when it is never assigned.
         */
        private List<String> pay_img;
        private SurplusBean surplus;
        public String getResidue_count() { return residue_count; }
        public List<String> getPay_img() { return pay_img; }
        public SurplusBean getSurplus() { return surplus; }

        public static class SurplusBean {
            private String bankUser;
            private String bankAddr;
            private String bankCard;
            private String surplusDesc;
            public String getBankUser() { return bankUser; }
            public String getBankAddr() { return bankAddr; }
            public String getBankCard() { return bankCard; }
            public String getSurplusDesc() { return surplusDesc; }
        }
    }
}
