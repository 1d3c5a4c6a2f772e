/*
 * A page of notices: a last_page number and a list of entries. Each entry has update and read
 * times and a nested data record holding option, extra, title and content.
 */
package com.norvilor.amallb2b_android.supplier.bean;

import java.util.List;

public class SupplierNoticeBean {

    private int last_page;
    private List<DataBeanX> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    /**
     * Two levels share the name data: the page's list and each entry's inner record. So
     * getData().get(0).getData().getTitle() reaches the first entry's title.
     */
    public static class DataBeanX {

        private DataBean data;
        private String updated_at;
        private String read_at;

        public DataBean getData() {
            return data;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getRead_at() {
            return read_at;
        }

        public static class DataBean {

            private int option;
            private String extra;
            private String title;
            private String content;

            public int getOption() {
                return option;
            }

            public String getExtra() {
                return extra;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
