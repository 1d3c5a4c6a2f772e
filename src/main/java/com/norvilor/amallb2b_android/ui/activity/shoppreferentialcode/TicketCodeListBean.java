/*
 * Paged list response. DataBeanX holds the page counters and a list of DataBean entries, each
 * describing one ticket with id, price, type, condition, validity time strings and usage counts.
 * Only DataBean implements Serializable, so a single entry can be passed as an intent extra while
 * the wrappers cannot.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Declared here next to BaseBean's fields. It stays 0 when the response lacks it.
 */
public class TicketCodeListBean extends BaseBean {
    private int status_code;
    private DataBeanX data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Counters as sent, e.g. current_page 3 with last_page 3 means no further page exists.
     */
    public static class DataBeanX {
        private int current_page;
        private int last_page;
        /**
         * null, not an empty list, when the response has no data array.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Serializable so one entry can travel as an intent extra. Every field is an int or a
         * String, so the whole entry serializes.
         */
        public static class DataBean implements Serializable {
            private int t_id;
            /**
             * A plain int that is 0 when the key is absent, so absent cannot be told apart from an
             * explicit 0.
             */
            private int is_issue;
            /**
             * The price is kept as text, so a value like "10.00" stays exact, with no float
             * rounding until a caller parses it.
             */
            private String t_price;
            private int type;
            private String condition;
            private String start_time;
            private String end_time;
            /**
             * use_num and count are strings, so parse them before comparing. As text, "10" sorts
             * before "9".
             */
            private String use_num;
            private String count;

            public int getT_id() {
                return t_id;
            }

            public void setT_id(int t_id) {
                this.t_id = t_id;
            }

            public int getIs_issue() {
                return is_issue;
            }

            public void setIs_issue(int is_issue) {
                this.is_issue = is_issue;
            }

            public String getT_price() {
                return t_price;
            }

            public void setT_price(String t_price) {
                this.t_price = t_price;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getUse_num() {
                return use_num;
            }

            public void setUse_num(String use_num) {
                this.use_num = use_num;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
