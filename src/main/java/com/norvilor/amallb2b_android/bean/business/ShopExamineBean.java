/*
 * Models a paged list of review entries. The wrapper holds a status code, DataBeanX holds
 * current_page, last_page and one page of items, and each item holds create_time, desc and status.
 * Nothing is computed or checked here.
 */
package com.norvilor.amallb2b_android.bean.business;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class ShopExamineBean extends BaseBean {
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

    public static class DataBeanX {
        private int current_page;
        /**
         * last_page and current_page are set separately, so nothing stops current_page from
         * exceeding last_page.
         */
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
             * create_time is a String here, unlike the long in GetMoreExamineBean, so any date
             * handling must parse it.
             */
            private String create_time;
            private String desc;
            /**
             * status reads 0 when never set, which cannot be told apart from a received 0.
             */
            private int status;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
