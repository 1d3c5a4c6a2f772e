/*
 * Models one page of group orders. DataBeanX carries current_page, last_page and the order rows,
 * each with ids, shop, status, logistics type, product, price, count and total. Only the row type
 * DataBean is Serializable, so a single row, not the page, can travel as an extra.
 */
package com.norvilor.amallb2b_android.bean.group;

import java.io.Serializable;
import java.util.List;

/** One page of the user's or shop's group orders (groupOrderList). */
public class GroupOrderListBean {
    private int status_code;
    private String message;
    private DataBeanX data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        /**
         * current_page and last_page are plain ints from the reply, and nothing here checks that
         * current_page does not exceed last_page.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;
        public int getCurrent_page() { return current_page; }
        public int getLast_page() { return last_page; }
        public List<DataBean> getData() { return data; }

        /** One order row; passed to the review screen as an extra. */
        public static class DataBean implements Serializable {
            /**
             * Most text fields have setters, but shopid, order_status, logistics_type and
             * total_price have only getters. Code can therefore rewrite a row's display fields
             * while its status and total stay as received.
             */
            private String order_id;
            private String userid;
            private String domain_id;
            private String shopid;
            private String company;
            /**
             * order_status and logistics_type are the only ints in a row; every other field is a
             * string.
             */
            private int order_status;
            private int logistics_type;
            private String original_img;
            private String name;
            private String group_price;
            private String sell_count;
            /**
             * total_price is its own string and is not computed here from group_price and
             * sell_count.
             */
            private String total_price;
            public String getOrder_id() { return order_id; }
            public void setOrder_id(String order_id) { this.order_id = order_id; }
            public String getUserid() { return userid; }
            public void setUserid(String userid) { this.userid = userid; }
            public String getDomain_id() { return domain_id; }
            public void setDomain_id(String domain_id) { this.domain_id = domain_id; }
            public String getShopid() { return shopid; }
            public String getCompany() { return company; }
            public void setCompany(String company) { this.company = company; }
            public int getOrder_status() { return order_status; }
            public int getLogistics_type() { return logistics_type; }
            public String getOriginal_img() { return original_img; }
            public void setOriginal_img(String original_img) { this.original_img = original_img; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getGroup_price() { return group_price; }
            public void setGroup_price(String group_price) { this.group_price = group_price; }
            public String getSell_count() { return sell_count; }
            public void setSell_count(String sell_count) { this.sell_count = sell_count; }
            public String getTotal_price() { return total_price; }
        }
    }
}
