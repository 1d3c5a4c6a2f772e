/*
 * Holds a status code, a message and a paged payload. The payload has three int counts,
 * current_page, last_page and a list of rows giving username, an int type and addtime. Only
 * getters exist.
 */
package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class YjPartnerBean {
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
         * The three counts are ints that read 0 if never assigned, so a 0 here cannot be told
         * apart from a missing value.
         */
        private int userCount;

        public int getUserCount() {
            return userCount;
        }

        private int shopCount;

        public int getShopCount() {
            return shopCount;
        }

        private int count;

        public int getCount() {
            return count;
        }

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
            private String username;

            public String getUsername() {
                return username;
            }

            private int type;

            public int getType() {
                return type;
            }

            /**
             * addtime stays a String; nothing in this class parses it into a time.
             */
            private String addtime;

            public String getAddtime() {
                return addtime;
            }

        }
    }
}
