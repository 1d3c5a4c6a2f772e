/*
 * Carries the details of one withdrawal in data: a serial number, fee and actual amounts, the
 * bank-related fields, an account name and a status. Every value is a String, so the amounts must
 * be parsed before any arithmetic. Field names mix camelCase and snake_case, and because
 * deserialization matches them by name, renaming one to a uniform style would leave it null.
 */
package com.norvilor.amallb2b_android.bean;

public class BillTiXianBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String withdrawSn;
        private String serviceMoney;
        private String withdraw_bank_name;
        private String actualMoney;
        private String withdraw_open_sub_bank;
        private String withdraw_bank_card;
        private String withdraw_open_name;
        private String status;

        public String getWithdrawSn() {
            return withdrawSn;
        }

        public String getServiceMoney() {
            return serviceMoney;
        }

        public String getWithdraw_bank_name() {
            return withdraw_bank_name;
        }

        public String getActualMoney() {
            return actualMoney;
        }

        public String getWithdraw_open_sub_bank() {
            return withdraw_open_sub_bank;
        }

        public String getWithdraw_bank_card() {
            return withdraw_bank_card;
        }

        public String getWithdraw_open_name() {
            return withdraw_open_name;
        }

        public String getStatus() {
            return status;
        }
    }
}
