/*
 * A standalone response with its own status_code, message and data rather than a BaseBean
 * subclass. data is one group record of apply, goods, price and contact fields. Each field is
 * declared next to its getter, and none has a setter, so the record is read-only once built.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class MyGroupDetailBean {
    /**
     * An int, so an absent status reads as 0.
     */
    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * apply_id, goods_id and group_id are all Strings here, so comparisons need equals.
         */
        private String apply_id;

        public String getApply_id() {
            return apply_id;
        }

        private String addtime;

        public String getAddtime() {
            return addtime;
        }

        /**
         * status is the only int in DataBean and reads 0 if absent; the code gives no meaning to
         * its values.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        private String reason;

        public String getReason() {
            return reason;
        }

        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        private String group_id;

        public String getGroup_id() {
            return group_id;
        }

        private String goods_pic;

        public String getGoods_pic() {
            return goods_pic;
        }

        private String goods_name;

        public String getGoods_name() {
            return goods_name;
        }

        /**
         * price, sell_price, sell_num and min_mun are all Strings, so any arithmetic on them needs
         * parsing, and each is null when absent.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        private String goods_spec;

        public String getGoods_spec() {
            return goods_spec;
        }

        private String sell_num;

        public String getSell_num() {
            return sell_num;
        }

        private String sell_price;

        public String getSell_price() {
            return sell_price;
        }

        private String min_mun;

        public String getMin_mun() {
            return min_mun;
        }

        /**
         * phone and desc are plain text with no format check here.
         */
        private String phone;

        public String getPhone() {
            return phone;
        }

        private String desc;

        public String getDesc() {
            return desc;
        }

    }
}
