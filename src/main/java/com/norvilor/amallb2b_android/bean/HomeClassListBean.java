/*
 * Holds a two-level list. data is a list of DataBean entries, each with lbid, lbtb and lbmc plus
 * its own zjflList of ZjflListBean children. Those children repeat the three fields and add
 * parent_id and others. Every method reads or writes one field, with nothing computed or checked.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class HomeClassListBean extends BaseBean {

    /**
     * Null until setData is called. getData returns this stored list itself, so changes to it show
     * in the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String lbid;
        private String lbtb;
        private String lbmc;
        /**
         * Child list for each entry. Null and empty are distinct states that readers must check
         * separately before iterating.
         */
        private List<ZjflListBean> zjflList;

        public String getLbid() {
            return lbid;
        }

        public void setLbid(String lbid) {
            this.lbid = lbid;
        }

        public String getLbtb() {
            return lbtb;
        }

        public void setLbtb(String lbtb) {
            this.lbtb = lbtb;
        }

        public String getLbmc() {
            return lbmc;
        }

        public void setLbmc(String lbmc) {
            this.lbmc = lbmc;
        }

        public List<ZjflListBean> getZjflList() {
            return zjflList;
        }

        public void setZjflList(List<ZjflListBean> zjflList) {
            this.zjflList = zjflList;
        }

        public static class ZjflListBean {

            private String lbid;
            /**
             * Children carry parent_id, but nothing here checks that it matches the enclosing
             * entry's lbid.
             */
            private String parent_id;
            private String lbmc;
            private String lbjb;
            private String lbtb;
            private String xh;
            /**
             * Typed Object, so its runtime type depends on what was stored. Cast only after an
             * instanceof check, and expect null.
             */
            private Object yjlbid;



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

            public Object getYjlbid() {
                return yjlbid;
            }

            public void setYjlbid(Object yjlbid) {
                this.yjlbid = yjlbid;
            }
        }
    }
}
