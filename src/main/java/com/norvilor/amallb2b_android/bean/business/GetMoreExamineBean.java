/*
 * Models a paged list of records. The outer wrapper holds a status code, and DataBeanX holds the
 * paging numbers and one page of items. Each item holds an id, a type, a creation time, a jindu
 * string and a detailed_url. Nothing is computed or checked, so current_page and last_page are two
 * independent ints.
 */
package com.norvilor.amallb2b_android.bean.business;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class GetMoreExamineBean extends BaseBean {
    private int status_code;
    /**
     * DataBeanX wraps the page and its nested DataBean is one item, so getData().getData() reaches
     * the item list.
     */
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

    public static class DataBeanX {
        /**
         * Both page numbers stay 0 until set, so an unset wrapper reads as page 0 of 0.
         */
        private int current_page;
        private int last_page;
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

        public static class DataBean {
            /**
             * create_time is a long here, while ShopExamineBean and ShopInfoBean keep create_time
             * as a String, so code handling both must convert one form.
             */
            private long create_time;
            private int type;
            private String jindu;
            private int id;
            /**
             * detailed_url is kept as a raw string and nothing here checks its form.
             */
            private String detailed_url;

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getJindu() {
                return jindu;
            }

            public void setJindu(String jindu) {
                this.jindu = jindu;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDetailed_url() {
                return detailed_url;
            }

            public void setDetailed_url(String detailed_url) {
                this.detailed_url = detailed_url;
            }
        }
    }
}
