/*
 * Holds the reply that prepares a group-buy order for a chosen tier and quantity: a status code
 * and message beside a DataBean with the product, the prices, the shipping address and the
 * shipping options. Only DataBean and its two nested types are Serializable, so the payload, not
 * the wrapper, is what can travel as an extra. Every field has only a getter.
 */
package com.norvilor.amallb2b_android.bean.group;

import java.io.Serializable;
import java.util.List;

/** The order draft for a chosen tier and quantity (groupCreateGroup); passed to order confirmation. */
public class GroupCreateGroup {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    /**
     * Every field type here must stay serializable. ShipaddressBean and ShippingBean implement
     * Serializable, and a non-serializable member would make writing DataBean throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private ShipaddressBean shipaddress;
        private String company;
        private String original_img;
        private String goods_name;
        /**
         * Prices arrive as strings here, unlike the double tier prices in GroupDetailBean, so any
         * arithmetic needs parsing first.
         */
        private String group_price;
        private int num;
        private List<ShippingBean> shipping;
        /**
         * is_baodeng is an int here but a String in GroupOrderDetailBean, so the two cannot be
         * compared without converting one of them.
         */
        private int is_baodeng;
        private String sub_price;
        private String tail_price;
        private String tailMoneyExplain;
        public ShipaddressBean getShipaddress() { return shipaddress; }
        public String getCompany() { return company; }
        public String getOriginal_img() { return original_img; }
        public String getGoods_name() { return goods_name; }
        public String getGroup_price() { return group_price; }
        public int getNum() { return num; }
        public List<ShippingBean> getShipping() { return shipping; }
        public int getIs_baodeng() { return is_baodeng; }
        public String getSub_price() { return sub_price; }
        public String getTail_price() { return tail_price; }
        public String getTailMoneyExplain() { return tailMoneyExplain; }

        public static class ShipaddressBean implements Serializable {
            private int id;
            private String name;
            private String tel;
            private String area;
            private String addr;
            public int getId() { return id; }
            public String getName() { return name; }
            public String getTel() { return tel; }
            public String getArea() { return area; }
            public String getAddr() { return addr; }
        }

        public static class ShippingBean implements Serializable {
            private String ship_id;
            private String ship_name;
            public String getShip_id() { return ship_id; }
            public String getShip_name() { return ship_name; }
        }
    }
}
