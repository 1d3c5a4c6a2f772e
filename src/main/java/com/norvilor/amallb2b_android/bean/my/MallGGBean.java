/*
 * Models a three-level response. The status code sits with DataBean, DataBean holds the sysMsg and
 * salaMsg strings beside a DataBeanX page, and the page lists DataBeanXX entries. Unlike in the
 * sibling beans, the three data classes are declared side by side directly inside MallGGBean
 * rather than nested in one another. From outside they are named MallGGBean.DataBeanX and
 * MallGGBean.DataBeanXX. Reaching the entries takes getData().getData().getData(), and any link in
 * that chain is null when its field was not populated.
 */
package com.norvilor.amallb2b_android.bean.my;

import com.norvilor.amallb2b_android.bean.BaseBean;
import java.util.List;

public class MallGGBean extends BaseBean {
    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The two message strings do not depend on the page and can be read even when getData()
     * returns null.
     */
    public static class DataBean {
        private String sysMsg;
        private String salaMsg;
        private DataBeanX data;

        public String getSysMsg() {
            return sysMsg;
        }

        public void setSysMsg(String sysMsg) {
            this.sysMsg = sysMsg;
        }

        public String getSalaMsg() {
            return salaMsg;
        }

        public void setSalaMsg(String salaMsg) {
            this.salaMsg = salaMsg;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }
    }

    /**
     * Adds a total count beside the page numbers. total is an int set separately from the list, so
     * it need not equal getData().size().
     */
    public static class DataBeanX {
        private int current_page;
        private int last_page;
        private int total;
        private List<DataBeanXX> data;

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

        public List<DataBeanXX> getData() {
            return data;
        }

        public void setData(List<DataBeanXX> data) {
            this.data = data;
        }
    }

    /**
     * urls is a single String field, so any splitting into several links is left to the caller.
     */
    public static class DataBeanXX {
        private String status;
        private String id;
        private String urls;
        private String title;
        private String desc;
        private String create_time;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrls() {
            return urls;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
