/*
 * Carries a list of flat records, each holding twelve String fields and one untyped goodsList
 * value, read and written only through getters and setters. The outer class extends BaseBean and
 * adds only the data list, and each DataBean is a plain holder with no behaviour of its own. No
 * method validates, parses or copies anything: each getter hands back the stored reference, so an
 * unset field reads null and the list returned by getData is the same instance later changes go
 * to.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ShopCouponsListBean extends BaseBean {

    /**
     * Null until setData is called, so callers must treat a missing list and an empty list as two
     * different states and check both before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes what this bean holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list; static so it can be created without an enclosing
     * ShopCouponsListBean instance, and it holds no reference back to the outer object.
     */
    public static class DataBean {

        /**
         * Every field except goodsList is a String, so no number or date checking happens here and
         * any parsing is left to the code that reads these values.
         */
        private String yhqid;
        private String shid;
        private String dpmc;
        private String xfxz;
        private String dkje;
        private String gqts;
        private String sflq;

        private String xzlx;
        private String xznr;
        private String yxqlx;
        private String yxqksrq;
        private String yxqjsrq;
        /**
         * Typed Object, so any value can be stored and the getter gives no element type; a caller
         * must check the runtime type with instanceof before casting, or the cast throws
         * ClassCastException.
         */
        private Object goodsList;

        public String getYhqid() {
            return yhqid;
        }

        public void setYhqid(String yhqid) {
            this.yhqid = yhqid;
        }

        public String getShid() {
            return shid;
        }

        public void setShid(String shid) {
            this.shid = shid;
        }

        public String getDpmc() {
            return dpmc;
        }

        public void setDpmc(String dpmc) {
            this.dpmc = dpmc;
        }

        public String getXfxz() {
            return xfxz;
        }

        public void setXfxz(String xfxz) {
            this.xfxz = xfxz;
        }

        public String getDkje() {
            return dkje;
        }

        public void setDkje(String dkje) {
            this.dkje = dkje;
        }

        public String getSflq() {
            return sflq;
        }

        public void setSflq(String sflq) {
            this.sflq = sflq;
        }

        public String getXzlx() {
            return xzlx;
        }

        public void setXzlx(String xzlx) {
            this.xzlx = xzlx;
        }

        public String getXznr() {
            return xznr;
        }

        public void setXznr(String xznr) {
            this.xznr = xznr;
        }

        public String getYxqlx() {
            return yxqlx;
        }

        public void setYxqlx(String yxqlx) {
            this.yxqlx = yxqlx;
        }

        public String getYxqksrq() {
            return yxqksrq;
        }

        public void setYxqksrq(String yxqksrq) {
            this.yxqksrq = yxqksrq;
        }

        public String getYxqjsrq() {
            return yxqjsrq;
        }

        public void setYxqjsrq(String yxqjsrq) {
            this.yxqjsrq = yxqjsrq;
        }

        /**
         * Accessor order does not follow field order; Java does not care, so moving members around
         * changes nothing at runtime.
         */
        public String getGqts() {
            return gqts;
        }

        public void setGqts(String gqts) {
            this.gqts = gqts;
        }

        /**
         * Returns the stored Object unchanged, so the caller sees whatever runtime type was set,
         * or null when nothing was.
         */
        public Object getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(Object goodsList) {
            this.goodsList = goodsList;
        }
    }
}
