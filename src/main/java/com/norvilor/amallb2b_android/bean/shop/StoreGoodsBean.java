/*
 * Holds an int status code and a paged payload of current_page, last_page and a list of items. The
 * item type is the DataBean imported from the homebean package, not a nested class, so it is the
 * same type as in any other class that imports it.
 */
package com.norvilor.amallb2b_android.bean.shop;

import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import java.util.List;

public class StoreGoodsBean extends BaseBean {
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
        /**
         * Both page numbers are ints that read 0 until set.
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

        /**
         * Stores the reference without copying it.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }
}
