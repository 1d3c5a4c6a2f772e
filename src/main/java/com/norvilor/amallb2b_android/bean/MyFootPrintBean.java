/*
 * Holds a two-level payload on top of BaseBean: a list of DataBean groups, each pairing an rq
 * string with its own list of GoodsListBean entries. The classes only store and return values;
 * nothing is parsed, checked or converted. Every reference field stays null until its setter runs,
 * so list getters give null rather than an empty list.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class MyFootPrintBean extends BaseBean {

    /**
     * Null until setData runs; setData keeps the caller's list reference rather than a copy, so
     * later edits to that list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group of entries; its rq is a separate field from the rq on each GoodsListBean, and
     * nothing here keeps the two equal.
     */
    public static class DataBean {

        private String rq;
        /**
         * Must be null-checked before iterating, since no default list is created.
         */
        private List<GoodsListBean> goodsList;

        public String getRq() {
            return rq;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Carries the same field names as ShopAllGoodsListBean.RowsBean plus rq, with every field
         * stored as a String.
         */
        public static class GoodsListBean {

            private String create_time;
            private String goods_id;
            private String jg;
            private String jgbq;
            private String jglx;
            private String pageviews;
            private String rq;
            private String sctp;
            private String sfcxsp;
            private String sfflsp;
            private String sfyhsp;
            private String spmc;
            private String xsdw;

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

            public String getXsdw() {
                return xsdw;
            }

            public void setXsdw(String xsdw) {
                this.xsdw = xsdw;
            }

            public String getJgbq() {
                return jgbq;
            }

            public void setJgbq(String jgbq) {
                this.jgbq = jgbq;
            }

            /**
             * Declared to return Object although the field and the setter's parameter are String,
             * so a caller needing text must cast or call toString, guarding against null first.
             */
            public Object getJglx() {
                return jglx;
            }

            public void setJglx(String jglx) {
                this.jglx = jglx;
            }

            public String getSfyhsp() {
                return sfyhsp;
            }

            public void setSfyhsp(String sfyhsp) {
                this.sfyhsp = sfyhsp;
            }

            public String getSfcxsp() {
                return sfcxsp;
            }

            public void setSfcxsp(String sfcxsp) {
                this.sfcxsp = sfcxsp;
            }

            public String getSfflsp() {
                return sfflsp;
            }

            public void setSfflsp(String sfflsp) {
                this.sfflsp = sfflsp;
            }

            public String getPageviews() {
                return pageviews;
            }

            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }

            /**
             * Same Object return type over a String field as getJglx; a cast to String never fails
             * here, because only a String or null can be stored.
             */
            public Object getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getRq() {
                return rq;
            }

            public void setRq(String rq) {
                this.rq = rq;
            }
        }
    }
}
