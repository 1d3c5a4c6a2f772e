/*
 * Holds a list of coupon entries under data. Each entry is a flat Data record of seventeen String
 * fields, each with a plain getter and setter. The field names match GoodsSureOrderBean's
 * CouponListBean, but the two are distinct types with no conversion between them.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class HomeCouponsListBean extends BaseBean {

    /**
     * Null until setData is called, and returned by reference rather than copied, so callers share
     * the same list.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Every field is a String with no parsing or validation. Any numeric or date use needs
     * conversion by the caller, which must also handle null.
     */
    public static class Data{
        private String id;
        private String yhqid;
        private String shid;
        /**
         * Declaration order differs from accessor order (getDpmc comes before getDp_logo); the
         * order carries no meaning here.
         */
        private String dp_logo;
        private String dpmc;
        private String yhqmc;
        private String hdid;
        private String hdmc;
        private String xzlx;
        private String xzlxmc;
        private String xznr;
        private String xfxz;
        private String dkje;
        private String yxksrq;
        private String yxjsrq;
        /**
         * Underscore names carry into the accessors getCreate_time and setCreate_time.
         */
        private String create_time;
        private String sfky;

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

        public String getHdid() {
            return hdid;
        }

        public void setHdid(String hdid) {
            this.hdid = hdid;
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
