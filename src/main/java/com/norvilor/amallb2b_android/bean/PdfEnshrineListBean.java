/*
 * Describes one page of a list whose items reuse PdfIndexBean's nested DataBean type, so items
 * from either list are the same class. The outer object holds status_code and a DataBeanX with
 * current_page, last_page, total and the item list. All of these have both getters and setters.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class PdfEnshrineListBean extends BaseBean {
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
         * current_page and last_page are plain ints with no check that current_page <= last_page;
         * total is stored apart from data, so it need not equal data.size().
         */
        private int last_page;
        private int total;
        /**
         * The element type implements Serializable, so these items can be passed on through Java
         * serialization, while DataBeanX itself cannot.
         */
        private List<PdfIndexBean.DataBeanX.PdfBean.DataBean> data;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<PdfIndexBean.DataBeanX.PdfBean.DataBean> getData() {
            return data;
        }

        public void setData(List<PdfIndexBean.DataBeanX.PdfBean.DataBean> data) {
            this.data = data;
        }
    }
}
