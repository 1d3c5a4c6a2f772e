/*
 * Read-only response tree with three levels. The top holds the status code and message, DataBeanX
 * holds the page, and each DataBean entry holds seven strings. The fields are private and have no
 * setters, so values can arrive only through reflection; otherwise every getter returns 0 or null.
 * Unlike most of its siblings, this class does not extend BaseBean and declares its own message
 * field.
 */
package com.norvilor.amallb2b_android.bean.my;

import java.util.List;

public class CouponCentreBean {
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

    /**
     * getLast_page() returns 0 when the field was never populated.
     */
    public static class DataBeanX {
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * t_price and condition are strings, so any arithmetic on them needs explicit parsing by
         * the caller.
         */
        public static class DataBean {
            private String status;

            public String getStatus() {
                return status;
            }

            private String type;

            public String getType() {
                return type;
            }

            private String t_id;

            public String getT_id() {
                return t_id;
            }

            private String shop_id;

            public String getShop_id() {
                return shop_id;
            }

            private String t_price;

            public String getT_price() {
                return t_price;
            }

            private String condition;

            public String getCondition() {
                return condition;
            }

            private String company;

            public String getCompany() {
                return company;
            }

        }
    }
}
