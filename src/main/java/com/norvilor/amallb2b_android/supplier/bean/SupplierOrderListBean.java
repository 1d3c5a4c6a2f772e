/*
 * A page of the supplier order list: a last_page number and the orders under the list key. Each
 * order has a status, amount, remark, creation time, avatar, id and image addresses.
 */
package com.norvilor.amallb2b_android.supplier.bean;

import java.util.List;

public class SupplierOrderListBean {

    private int last_page;
    /**
     * Named list rather than data, unlike the other paged beans here.
     */
    private List<ListBean> list;

    public int getLast_page() {
        return last_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int status;
        private String avatar;
        private String remark;
        private String created_at;
        /**
         * amount is text, not a number, and orderImg holds image addresses as plain strings.
         */
        private String amount;
        private List<String> orderImg;
        private int id;

        public int getStatus() {
            return status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getAmount() {
            return amount;
        }

        public List<String> getOrderImg() {
            return orderImg;
        }

        public int getId() {
            return id;
        }
    }
}
