/*
 * Paged list of a second order kind. data holds hasNextPage and rows with shop, goods, earnest,
 * earnestTime, retainage, status and ifInv, each a String. Unlike OrderFindAppListBean, each row
 * is one goods entry rather than a list of items, and no type here implements Parcelable.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class OrderFindJjlAppListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Defaults to false, so a response without it reads as having no next page.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String orderSn;
            private String shopId;
            private String goodsImages;
            /**
             * num is text, so it needs parsing before any arithmetic.
             */
            private String num;
            private String shopName;
            private String goodsName;
            /**
             * earnest and retainage are separate Strings, and nothing here adds them or checks
             * them against a total.
             */
            private String earnest;
            private String earnestTime;
            /**
             * A String here but an int in OrderFindAppListBean's rows, so code comparing the two
             * lists needs different tests.
             */
            private String status;
            private String retainage;
            private String ifInv;

            public String getOrderSn() {
                return orderSn;
            }

            public String getShopId() {
                return shopId;
            }

            public String getGoodsImages() {
                return goodsImages;
            }

            public String getNum() {
                return num;
            }

            public String getShopName() {
                return shopName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getEarnest() {
                return earnest;
            }

            public String getEarnestTime() {
                return earnestTime;
            }

            public String getStatus() {
                return status;
            }

            public String getRetainage() {
                return retainage;
            }

            public String getIfInv() {
                return ifInv;
            }
        }
    }
}
