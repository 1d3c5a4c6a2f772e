/*
 * Holds one page of commission rows plus hasNextPage, with suit name, fee, type, order number,
 * time and mobile all stored as strings, so the fee needs parsing before any arithmetic.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class CommissionListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * A primitive boolean defaults to false, so a missing key reads the same as "no next
         * page", and paging stops either way.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private String suitName;
            private String commissionFee;
            private String type;
            private String orderSn;
            private String createTime;
            private String mobile;

            public String getSuitName() {
                return suitName;
            }

            public String getCommissionFee() {
                return commissionFee;
            }

            public String getType() {
                return type;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
