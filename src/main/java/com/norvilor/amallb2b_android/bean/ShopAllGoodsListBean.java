/*
 * Holds the same total-and-rows layout as ShopAdvertisingListBean on top of BaseBean. Its rows
 * carry twelve String fields matching MyFootPrintBean's GoodsListBean except for rq. Values are
 * stored and returned unchanged, and reference fields stay null until set.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ShopAllGoodsListBean extends BaseBean {

    /**
     * Null until setData runs, so callers must check it before reaching total or rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int that reads 0 when unset; it is stored separately from rows, so nothing keeps it
         * equal to rows.size().
         */
        private int total;
        /**
         * Null, not empty, until setRows runs; the setter keeps the given list reference, so later
         * edits to that list show through getRows.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String goods_id;
            private String sctp;
            private String spmc;
            private String jg;
            private String xsdw;
            private String jgbq;
            /**
             * jglx has a String getter here, while MyFootPrintBean's GoodsListBean returns the
             * same field as Object; code shared between the two row types must handle both.
             */
            private String jglx;
            private String sfyhsp;
            private String sfcxsp;
            private String sfflsp;
            /**
             * pageviews is a String, so ordering rows by it needs numeric parsing; plain string
             * comparison ranks "10" before "9".
             */
            private String pageviews;
            /**
             * A String here, while ShopCollectionBean's GoodsListBean types the same field as
             * Object.
             */
            private String create_time;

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

            public String getJglx() {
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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
