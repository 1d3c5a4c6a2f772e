/*
 * Holds a flat list of DataBean records on top of BaseBean, each made of seventeen String fields
 * stored and returned unchanged. The outer list is null until setData runs. setData keeps the
 * caller's list reference rather than copying it, so later edits to that list are seen through
 * getData.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class PTCouponsListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No constructor sets any field, so a freshly built record returns null from every getter
     * until the matching setter runs.
     */
    public static class DataBean {

        /**
         * id and yhqid are separate fields; nothing here derives one from the other or keeps them
         * in step.
         */
        private String id;
        private String yhqid;
        private String shid;
        private String dpmc;
        private String dp_logo;
        private String yhqmc;
        private String hdmc;
        /**
         * xzlx and xzlxmc are independent fields; setting one does not update the other.
         */
        private String xzlx;
        private String xzlxmc;
        private String xznr;
        private String xfxz;
        /**
         * dkje, yxksrq and yxjsrq are Strings, so comparing or computing with them needs parsing
         * by the caller, which must also allow for null or text that does not parse.
         */
        private String dkje;
        private String yxksrq;
        private String yxjsrq;
        private String create_time;
        /**
         * sfky is a String, not a boolean; tests on it must compare text with equals and handle
         * null.
         */
        private String sfky;
        private String hdid;

        /**
         * Accessors for hdid come first though the field is declared last; member order has no
         * effect on behaviour.
         */
        public String getHdid() {
            return hdid;
        }

        public void setHdid(String hdid) {
            this.hdid = hdid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getDp_logo() {
            return dp_logo;
        }

        public void setDp_logo(String dp_logo) {
            this.dp_logo = dp_logo;
        }

        public String getYhqmc() {
            return yhqmc;
        }

        public void setYhqmc(String yhqmc) {
            this.yhqmc = yhqmc;
        }

        public String getHdmc() {
            return hdmc;
        }

        public void setHdmc(String hdmc) {
            this.hdmc = hdmc;
        }

        public String getXzlx() {
            return xzlx;
        }

        public void setXzlx(String xzlx) {
            this.xzlx = xzlx;
        }

        public String getXzlxmc() {
            return xzlxmc;
        }

        public void setXzlxmc(String xzlxmc) {
            this.xzlxmc = xzlxmc;
        }

        public String getXznr() {
            return xznr;
        }

        public void setXznr(String xznr) {
            this.xznr = xznr;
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

        public String getYxksrq() {
            return yxksrq;
        }

        public void setYxksrq(String yxksrq) {
            this.yxksrq = yxksrq;
        }

        public String getYxjsrq() {
            return yxjsrq;
        }

        public void setYxjsrq(String yxjsrq) {
            this.yxjsrq = yxjsrq;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSfky() {
            return sfky;
        }

        public void setSfky(String sfky) {
            this.sfky = sfky;
        }
    }
}
