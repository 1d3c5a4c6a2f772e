/*
 * Holds a list of card entries, each with id, bankCard, bankName and bankLogo strings, and
 * getData() returns null rather than an empty list when data is absent.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class BankCardListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String bankCard;
        private String bankName;
        private String bankLogo;

        public String getId() {
            return id;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }
    }
}
