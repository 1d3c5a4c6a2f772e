/*
 * A standalone paged response. DataBeanX holds current_page, last_page and the rows of that page,
 * each with an int id, a title, a status_name and an addtime.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class MyGroupListBean {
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
         * Both page numbers are ints that read 0 if absent, and nothing here compares them.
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
            /**
             * id is an int here, while MyGroupDetailBean keeps its ids as Strings, so passing one
             * to the other needs conversion.
             */
            private int id;

            public int getId() {
                return id;
            }

            private String title;

            public String getTitle() {
                return title;
            }

            /**
             * The status arrives as ready text in status_name rather than as a code.
             */
            private String status_name;

            public String getStatus_name() {
                return status_name;
            }

            private String addtime;

            public String getAddtime() {
                return addtime;
            }

        }
    }
}
