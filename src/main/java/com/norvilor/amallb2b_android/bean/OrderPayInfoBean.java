/*
 * Response whose data describes an order to pay: the amount as a String, the order name and tag,
 * and four boolean flags, all read-only.
 */
package com.norvilor.amallb2b_android.bean;

public class OrderPayInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * countMoney is text, so it needs parsing before any arithmetic.
         */
        private String countMoney;
        private String orderName;
        private String orderTag;
        /**
         * shopE, userE, upstreamE and ifGroup default to false when absent, and nothing here
         * relates one flag to another.
         */
        private boolean shopE;
        private boolean userE;
        private boolean upstreamE;
        private boolean ifGroup;

        public String getCountMoney() {
            return countMoney;
        }

        public String getOrderName() {
            return orderName;
        }

        public String getOrderTag() {
            return orderTag;
        }

        public boolean isShopE() {
            return shopE;
        }

        public boolean isUserE() {
            return userE;
        }

        public boolean isUpstreamE() {
            return upstreamE;
        }

        public boolean isIfGroup() {
            return ifGroup;
        }
    }
}
