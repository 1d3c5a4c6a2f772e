/*
 * Maps one coupon's detail page: a TicketBean describing the coupon and one page of goods rows
 * with paging bounds, all under data. The header comes from getData().getTicket() and the rows
 * from getData().getData(). Another page exists while current_page is below last_page; for
 * example, 2 of 3 allows page 3.
 */
package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class CpouponInfoBean {
    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * The coupon header sits beside the goods page inside the same data block.
         */
        private TicketBean ticket;

        public TicketBean getTicket() {
            return ticket;
        }

        /**
         * Goods rows for this page; null when the key is absent.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * The paging bounds are ints and read 0 when missing.
         */
        private int current_page;

        public int getCurrent_page() {
            return current_page;
        }

        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        /**
         * A goods row: goods_id is a String here, and thumb_img and goods_img are two separate
         * texts.
         */
        public static class DataBean {
            private String thumb_img;

            public String getThumb_img() {
                return thumb_img;
            }

            private String price_type;

            public String getPrice_type() {
                return price_type;
            }

            private String goods_id;

            public String getGoods_id() {
                return goods_id;
            }

            private String goods_name;

            public String getGoods_name() {
                return goods_name;
            }

            private String goods_img;

            public String getGoods_img() {
                return goods_img;
            }

            private String price;

            public String getPrice() {
                return price;
            }

        }
        /**
         * The coupon itself: company, condition, validity window, amount and type, all as text.
         */
        public static class TicketBean {
            private String company;

            public String getCompany() {
                return company;
            }

            private String condition;

            public String getCondition() {
                return condition;
            }

            private String start_time;

            public String getStart_time() {
                return start_time;
            }

            private String end_time;

            public String getEnd_time() {
                return end_time;
            }

            /**
             * t_price holds the amount as text, like money in the coupon list beans; parse it
             * before arithmetic.
             */
            private String t_price;

            public String getT_price() {
                return t_price;
            }

            /**
             * type is a String code as sent.
             */
            private String type;

            public String getType() {
                return type;
            }

        }
    }
}
