/*
 * Wraps a list of entries, each with seven String fields, in a subclass of BaseBean. getData hands
 * back the stored list reference itself, so callers share that list and can change it.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ClbOneListBean extends BaseBean {
    /**
     * Null until setData runs, so loops over getData() need a null check first. An empty list is a
     * different state and is safe to iterate.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String, so numeric ordering or comparison of any value needs parsing by the
     * caller. Any field that is never set stays null.
     */
    public static class DataBean {
        private String lbid;
        private String parent_id;
        private String lbmc;
        private String lbjb;
        private String lbtb;
        private String xh;
        private String yjlbid;

        public String getLbid() {
            return lbid;
        }

        public void setLbid(String lbid) {
            this.lbid = lbid;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getLbmc() {
            return lbmc;
        }

        public void setLbmc(String lbmc) {
            this.lbmc = lbmc;
        }

        public String getLbjb() {
            return lbjb;
        }

        public void setLbjb(String lbjb) {
            this.lbjb = lbjb;
        }

        public String getLbtb() {
            return lbtb;
        }

        public void setLbtb(String lbtb) {
            this.lbtb = lbtb;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getYjlbid() {
            return yjlbid;
        }

        public void setYjlbid(String yjlbid) {
            this.yjlbid = yjlbid;
        }
    }
}
