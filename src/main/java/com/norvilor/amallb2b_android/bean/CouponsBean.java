/*
 * Groups a named list of Coupons records. Unlike the BaseBean subclasses here, it has no data
 * wrapper: its list field is public, so code can build and fill it directly. Each Coupons entry
 * holds eleven String fields and one Object field, hdmc.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class CouponsBean {
    /**
     * A plain label for the group. It stays null until setName runs.
     */
    private String name;
    /**
     * Public and also exposed through getCoupons and setCoupons, so both reach the same reference.
     * It is null until assigned.
     */
    public List<Coupons> coupons;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Coupons> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupons> coupons) {
        this.coupons = coupons;
    }

    /**
     * Static nested class, so it can be created without an enclosing CouponsBean. All of its
     * accessors simply read or write one field each.
     */
    public static class Coupons {
        private String shid;
        private String dpmc;
        private String dp_logo;
        /**
         * Typed Object rather than String, so it keeps whatever value was assigned. Callers must
         * check for null and use instanceof before casting or calling String methods on it.
         */
        private Object hdmc;
        private String xzlx;
        private String xzlxmc;
        private String xznr;
        private String xfxz;
        private String dkje;
        private String yxksrq;
        private String yxjsrq;
        /**
         * A plain String with no parsing or format check here. Comparing two of these values is
         * therefore textual unless the caller converts them first.
         */
        private String create_time;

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

        public Object getHdmc() {
            return hdmc;
        }

        public void setHdmc(Object hdmc) {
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
    }
}
