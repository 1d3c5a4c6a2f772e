/*
 * Maps one page of an order list: a status code, a message and a data block with paging bounds and
 * order rows. Each order carries its goods as GoodsBean entries from this package. Fields have
 * only getters, and absent keys leave ints at 0 and objects at null.
 */
package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

public class BBMOrderBean {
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
         * Together with last_page, this tells a pager whether more pages remain. For example,
         * current_page 2 with last_page 5 leaves pages 3 to 5.
         */
        private int current_page;

        public int getCurrent_page() {
            return current_page;
        }

        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String order_id;

            public String getOrder_id() {
                return order_id;
            }

            private String company;

            public String getCompany() {
                return company;
            }

            /**
             * The final price is text, not a number, so totals stay unparsed here.
             */
            private String end_price;

            public String getEnd_price() {
                return end_price;
            }

            private String order_status;

            public String getOrder_status() {
                return order_status;
            }

            /**
             * These flags are Strings as sent, not booleans, so compare them as text.
             */
            private String is_return_cash;

            public String getIs_return_cash() {
                return is_return_cash;
            }

            private String is_invoice;

            public String getIs_invoice() {
                return is_invoice;
            }

            private String invoice_info;

            public String getInvoice_info() {
                return invoice_info;
            }

            private String logistics_type;

            public String getLogistics_type() {
                return logistics_type;
            }

            /**
             * The goods lines of this order use GoodsBean, the top-level class in this package,
             * not a nested type.
             */
            private List<GoodsBean> goods;

            public List<GoodsBean> getGoods() {
                return goods;
            }

        }
    }
}
