/*
 * Holds one paged goods-list response: the outer object wraps a single DataBean, which carries an
 * int total and a list of RowsBean entries, each made of ten String fields. The classes only store
 * and return values. Nothing validates, copies or computes anything, so an unset field reads back
 * as null, or as 0 for total.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

/**
 * Adds only the data field to whatever BaseBean declares. Callers reach the rows through
 * getData().getRows(), and each of those two steps can yield null.
 */
public class AllGoodsListBean extends BaseBean {


    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }





    public static class DataBean {
        /**
         * total is held apart from rows, and nothing keeps it equal to rows.size(). A DataBean
         * with 20 rows can carry any total value.
         */
        private int total;
        private List<RowsBean> rows;


        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            // Returns the stored list itself, not a copy, so adding or removing entries through it
            // changes this bean's rows.
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Each row keeps every value, goods_id and jg included, as a String, so any numeric use
         * needs parsing by the caller.
         */
        public static class RowsBean {
            private String goods_id;
            private String sctp;
            private String spmc;
            private String jg;
            private String xsdw;
            private String jgbq;
            private String jglx;
            private String sfyhsp;
            private String sfcxsp;
            private String sfflsp;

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
        }
    }
}
