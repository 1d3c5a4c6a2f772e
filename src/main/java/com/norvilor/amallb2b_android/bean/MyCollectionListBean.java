/*
 * Holds a paged list response: data carries an int total and a list of row records with goods text
 * fields, timestamps, view and sales counts, and an int type. All row values except type are
 * Strings. The classes only store values through getters and setters, and nothing links total to
 * the number of rows. The sample has total 3 but shows a single row.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class MyCollectionListBean extends BaseBean {

    /**
     * data : {"total":3,"rows":[{"goods_id":"str","sctp":"string","spmc":"string","jg":"string","xsdw":"string","jgbq":"string","jglx":"string","sfyhsp":"string","sfcxsp":"string","sfflsp":"string","create_time":"string","pageviews":"string"}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page wrapper. total and rows are set independently, so a count shown to the user and the
     * items actually held may differ.
     */
    public static class DataBean {
        /**
         * total : 3
         * rows : [{"goods_id":"str","sctp":"string","spmc":"string","jg":"string","xsdw":"string","jgbq":"string","jglx":"string","sfyhsp":"string","sfcxsp":"string","sfflsp":"string","create_time":"string","pageviews":"string"}]
         */

        private int total;
        /**
         * Null until set; a caller must handle null as well as an empty list before binding rows.
         */
        private List<RowsBean> rows;

        /**
         * Defaults to 0 when never set, which looks the same as an explicit count of zero.
         */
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

        /**
         * One collected goods row. shid, sales, sftj and type are not in the sample, so they keep
         * their defaults unless the response or a setter fills them.
         */
        public static class RowsBean {
            /**
             * goods_id : str
             * sctp : string
             * spmc : string
             * jg : string
             * xsdw : string
             * jgbq : string
             * jglx : string
             * sfyhsp : string
             * sfcxsp : string
             * sfflsp : string
             * create_time : string
             * pageviews : string
             */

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
            /**
             * Raw timestamp text; no parsing or ordering is done here.
             */
            private String create_time;
            /**
             * A count held as text. Sorting rows by the string puts "10" before "9", so parse it
             * to a number before comparing.
             */
            private String pageviews;
            private String shid;
            private String sales;
            private String sftj;
            /**
             * The only int in a row. It defaults to 0 when absent, which cannot be told apart from
             * an explicit 0.
             */
            private int type;

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getShid() {
                return shid;
            }

            public void setShid(String shid) {
                this.shid = shid;
            }

            public String getSftj() {
                return sftj;
            }

            public void setSftj(String sftj) {
                this.sftj = sftj;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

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
