/*
 * Models checkout data: a status code and a message wrap a DataBean holding one shipping address,
 * an is_return_cash string and a list of per-shop orders. Each order holds its goods and tickets,
 * counts and a price total, and the fields the checkout screen fills. The outer class and the
 * address, goods and ticket classes offer getters only, while OrderListBean also has setters.
 * Every nested class implements Serializable, so a DataBean can be written with Java serialization
 * when each list's runtime class is also serializable.
 */
package com.norvilor.amallb2b_android.bean.firmorder;

import java.io.Serializable;
import java.util.List;

/** Checkout data of the older version (createOrderget): address, orders per shop with goods and tickets. */
public class CreateOrderGetBean {
    /**
     * The outer class is not Serializable, unlike DataBean, so getData() is the part to pass where
     * a serializable value is needed.
     */
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    /**
     * Serializing this writes the address and every order, goods entry and ticket it reaches; a
     * null field is written as null.
     */
    public static class DataBean implements Serializable {
        private ShipaddressBean shipaddress;
        private List<OrderListBean> orderList;
        private String is_return_cash;
        public ShipaddressBean getShipaddress() { return shipaddress; }
        public List<OrderListBean> getOrderList() { return orderList; }
        public String getIs_return_cash() { return is_return_cash; }
        public static class ShipaddressBean implements Serializable {
            /**
             * The address id is an int, like the address package's DataBean id, but the two
             * classes are distinct and need copying field by field.
             */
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
        /** logistics, ticket, message and the baodeng fields are filled in on the checkout screen. */
        public static class OrderListBean implements Serializable {
            private List<GoodsBean> goods;
            private List<TicketsBean> tickets;
            /**
             * item_price_num is a float with a setter, so a total computed elsewhere can be stored
             * back; a float holds about seven significant digits.
             */
            private float item_price_num;
            /**
             * item_type_num and item_pro_num are ints with setters and read 0 until set.
             */
            private int item_type_num;
            private int item_pro_num;
            private List<String> logistics;
            /**
             * ticket is an int with a setter and reads 0 until set; TicketsBean's t_id is also an
             * int.
             */
            private int ticket;
            private String message;
            /**
             * is_baodeng has a getter but no setter, unlike the baodeng name, tel and address
             * below, so it keeps the value it was built with.
             */
            private int is_baodeng;
            private String baodeng_name;
            private String baodeng_tel;
            private String baodeng_address;
            public List<GoodsBean> getGoods() { return goods; }
            public List<TicketsBean> getTickets() { return tickets; }
            public float getItem_price_num() { return item_price_num; }
            public void setItem_price_num(float item_price_num) { this.item_price_num = item_price_num; }
            public int getItem_type_num() { return item_type_num; }
            public void setItem_type_num(int item_type_num) { this.item_type_num = item_type_num; }
            public int getItem_pro_num() { return item_pro_num; }
            public void setItem_pro_num(int item_pro_num) { this.item_pro_num = item_pro_num; }
            public List<String> getLogistics() { return logistics; }
            public void setLogistics(List<String> logistics) { this.logistics = logistics; }
            public int getTicket() { return ticket; }
            public void setTicket(int ticket) { this.ticket = ticket; }
            public String getMessage() { return message; }
            public void setMessage(String message) { this.message = message; }
            public int getIs_baodeng() { return is_baodeng; }
            public String getBaodeng_name() { return baodeng_name; }
            public void setBaodeng_name(String baodeng_name) { this.baodeng_name = baodeng_name; }
            public String getBaodeng_tel() { return baodeng_tel; }
            public void setBaodeng_tel(String baodeng_tel) { this.baodeng_tel = baodeng_tel; }
            public String getBaodeng_address() { return baodeng_address; }
            public void setBaodeng_address(String baodeng_address) { this.baodeng_address = baodeng_address; }
            public static class GoodsBean implements Serializable {
                /**
                 * goods_id is an int while spec_id and shop_id are Strings, so code joining goods
                 * to shops compares Strings with equals.
                 */
                private int goods_id;
                private String goods_name;
                private String thumb_img;
                private String spec_id;
                private String spec_name;
                /**
                 * num and price are kept apart; a line total such as 3 × 12.5 = 37.5 is not stored
                 * here and must be computed by the caller.
                 */
                private int num;
                private float price;
                private String shop_id;
                public int getGoods_id() { return goods_id; }
                public String getGoods_name() { return goods_name; }
                public String getThumb_img() { return thumb_img; }
                public String getSpec_id() { return spec_id; }
                public String getSpec_name() { return spec_name; }
                public int getNum() { return num; }
                public float getPrice() { return price; }
                public String getShop_id() { return shop_id; }
            }
            public static class TicketsBean implements Serializable {
                /**
                 * Each ticket holds only an int id and a float price.
                 */
                private int t_id;
                private float price;
                public int getT_id() { return t_id; }
                public float getPrice() { return price; }
            }
        }
    }
}
