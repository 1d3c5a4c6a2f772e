/*
 * Fund data: a maocoin value held as text, plus a paged list whose entries each hold a type, an
 * amount and a creation time, all as strings.
 */
package com.norvilor.amallb2b_android.supplier.bean;

import java.util.List;

public class SupplierFundManagementBean {

    private String maocoin;
    private ListBean list;

    public String getMaocoin() {
        return maocoin;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        /**
         * last_page is an int, so it stays 0 when never set, and data stays null rather than empty
         * in that case.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String type;
            private String amount;
            private String created_at;

            public String getType() {
                return type;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
