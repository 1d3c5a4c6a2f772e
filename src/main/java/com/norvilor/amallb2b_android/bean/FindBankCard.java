/*
 * Wraps a list of bank entries, each with an id, a bank name and a bank code, readable only
 * through getters.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class FindBankCard extends BaseBean {

    /**
     * DataBean here means the nested FindBankCard.DataBean below, which shadows the top-level
     * bean.DataBean of the same package.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String bankName;
        private String bankCode;

        public String getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCode() {
            return bankCode;
        }
    }
}
