/*
 * Wraps a list of entries, each with thirteen String fields and a nested list of GoodsListBean
 * records. To reach a single item, a consumer walks data, then each entry's goodsList.
 * GoodsListBean mixes five String fields with eight Object fields, and the Object ones need type
 * checks before use. Nothing here validates, parses or copies values; every getter returns the
 * stored reference.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class CouponsCategoryListItem extends BaseBean {
    /**
     * Null until setData runs. A null list and an empty list are different states, and only the
     * empty one can be iterated without a check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class holding one entry's values. All thirteen scalar fields are Strings and
     * stay null when unset.
     */
    public static class DataBean {
        private String shid;
        private String dpmc;
        private String xfxz;
        private String dkje;
        private String sflq;
        private String xzlx;
        private String xzlxmc;
        private String xznr;
        private String yxqlx;
        private String yxqksrq;
        private String yxqjsrq;
        private String gqts;
        private String yhqid;
        /**
         * Each entry holds its own goods list, which can be null or empty regardless of the outer
         * list. Both levels need checking before indexing; for example, get(0) on an empty list
         * throws IndexOutOfBoundsException.
         */
        private List<GoodsListBean> goodsList;

        /**
         * The accessors are ordered differently from the field declarations. Java ties each
         * accessor to its field by name alone, so the order has no effect.
         */
        public String getXzlxmc() {
            return xzlxmc;
        }

        public void setXzlxmc(String xzlxmc) {
            this.xzlxmc = xzlxmc;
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

        public String getGqts() {
            return gqts;
        }

        public void setGqts(String gqts) {
            this.gqts = gqts;
        }

        /**
         * Returns the nested list reference itself, so adding to or removing from it changes this
         * entry's goods.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Static nested inside DataBean, so instances can be created without an enclosing DataBean
         * or outer bean.
         */
        public static class GoodsListBean {
            private String goods_id;
            private String sctp;
            private String spmc;
            private String jg;
            /**
             * From here on, several fields are Object rather than String, and each keeps the
             * assigned value as it is. Calling toString or casting one of them needs a null check
             * and an instanceof test first.
             */
            private Object xsdw;
            private Object jgbq;
            /**
             * jglx sits between the Object fields but is a String, so its accessors take and
             * return String, unlike the fields next to it.
             */
            private String jglx;
            private Object sfyhsp;
            private Object sfcxsp;
            private Object sfflsp;
            /**
             * Also Object, so a count stored here cannot be used in arithmetic until it is checked
             * and converted.
             */
            private Object pageviews;
            /**
             * Object here, while create_time in CouponsBean.Coupons is a String. Moving a value
             * between the two needs an explicit conversion.
             */
            private Object create_time;
            private Object rq;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getSctp() {
                return sctp;
            }

            public void setSctp(String sctp) {
                this.sctp = sctp;
            }

            public String getSpmc() {
                return spmc;
            }

            public void setSpmc(String spmc) {
                this.spmc = spmc;
            }

            public String getJg() {
                return jg;
            }

            public void setJg(String jg) {
                this.jg = jg;
            }

            public Object getXsdw() {
                return xsdw;
            }

            public void setXsdw(Object xsdw) {
                this.xsdw = xsdw;
            }

            public Object getJgbq() {
                return jgbq;
            }

            public void setJgbq(Object jgbq) {
                this.jgbq = jgbq;
            }

            public String getJglx() {
                return jglx;
            }

            public void setJglx(String jglx) {
                this.jglx = jglx;
            }

            public Object getSfyhsp() {
                return sfyhsp;
            }

            public void setSfyhsp(Object sfyhsp) {
                this.sfyhsp = sfyhsp;
            }

            public Object getSfcxsp() {
                return sfcxsp;
            }

            public void setSfcxsp(Object sfcxsp) {
                this.sfcxsp = sfcxsp;
            }

            public Object getSfflsp() {
                return sfflsp;
            }

            public void setSfflsp(Object sfflsp) {
                this.sfflsp = sfflsp;
            }

            public Object getPageviews() {
                return pageviews;
            }

            public void setPageviews(Object pageviews) {
                this.pageviews = pageviews;
            }

            public Object getCreate_time() {
                return create_time;
            }

            public void setCreate_time(Object create_time) {
                this.create_time = create_time;
            }

            public Object getRq() {
                return rq;
            }

            public void setRq(Object rq) {
                this.rq = rq;
            }
        }
    }
}
