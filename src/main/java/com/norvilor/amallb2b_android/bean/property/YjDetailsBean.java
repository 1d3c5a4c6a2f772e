/*
 * Holds a status code, a message and a paged payload. The payload carries a total all_bouns_fee,
 * current_page, last_page and a list of rows. Each row has order_id, username, an int type,
 * bouns_fee and addtime. Only getters exist, so no method in this class changes an instance after
 * it is filled.
 */
package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class YjDetailsBean {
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
         * Kept as a String, so a caller must parse it before adding or comparing amounts; the
         * per-row bouns_fee is a String too.
         */
        private String all_bouns_fee;

        public String getAll_bouns_fee() {
            return all_bouns_fee;
        }

        private int current_page;

        public int getCurrent_page() {
            return current_page;
        }

        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        /**
         * Returned as the same list object, not a copy, and null if it was never assigned.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String order_id;

            public String getOrder_id() {
                return order_id;
            }

            private String username;

            public String getUsername() {
                return username;
            }

            private int type;

            public int getType() {
                return type;
            }

            private String bouns_fee;

            public String getBouns_fee() {
                return bouns_fee;
            }

            private String addtime;

            public String getAddtime() {
                return addtime;
            }

        }
    }
}
