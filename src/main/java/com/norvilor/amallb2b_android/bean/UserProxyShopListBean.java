/*
 * Holds a result made of a count and rows as plain mutable objects: the outer class, extending
 * BaseBean, keeps one DataBean, which keeps an int total and a list of RowsBean, and each row
 * keeps String fields, a list of Strings and a list of GoodsListBean. Data moves only through
 * setters and getters; no method derives, sorts or validates anything, and each list getter
 * returns the stored reference. Readers walk getData(), getRows() and then each row's
 * getGoodsList(), and any level can be null if it was never set.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class UserProxyShopListBean extends BaseBean{

    /**
     * Null until setData runs, so check it before calling getRows.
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
         * total is stored on its own and is not tied to rows.size(); a total of 25 with a rows
         * list of 10 is kept as is, so code that needs the overall count must read total rather
         * than count rows.
         */
        private int total;
        /**
         * Null when never set, so loops over getRows need a null check.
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

            /**
             * Every row field is a String kept as given; no field is converted to a number or
             * boolean, so callers compare the text itself and must handle null.
             */
            private String shid;
            private String dp_logo;
            private String dpmc;
            private String dznc;
            private String dplbmc;
            private String sfzdl;
            private String sfdls;
            /**
             * A list of Strings and a list of goods beans; both getters return the stored lists,
             * so edits made through them change this row.
             */
            private List<String> syspflList;
            private List<GoodsListBean> goodsList;

            public String getShid() {
                return shid;
            }

            public void setShid(String shid) {
                this.shid = shid;
            }

            public String getDp_logo() {
                return dp_logo;
            }

            public void setDp_logo(String dp_logo) {
                this.dp_logo = dp_logo;
            }

            public String getDpmc() {
                return dpmc;
            }

            public void setDpmc(String dpmc) {
                this.dpmc = dpmc;
            }

            public String getDznc() {
                return dznc;
            }

            public void setDznc(String dznc) {
                this.dznc = dznc;
            }

            public String getDplbmc() {
                return dplbmc;
            }

            public void setDplbmc(String dplbmc) {
                this.dplbmc = dplbmc;
            }

            public String getSfzdl() {
                return sfzdl;
            }

            public void setSfzdl(String sfzdl) {
                this.sfzdl = sfzdl;
            }

            public String getSfdls() {
                return sfdls;
            }

            public void setSfdls(String sfdls) {
                this.sfdls = sfdls;
            }

            public List<String> getSyspflList() {
                return syspflList;
            }

            public void setSyspflList(List<String> syspflList) {
                this.syspflList = syspflList;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            /**
             * Static nested goods type with no link back to the row that lists it, so a goods
             * object alone does not show which row it came from.
             */
            public static class GoodsListBean {

                private String goods_id;
                private String sctp;
                private String spmc;
                /**
                 * Like the other text fields, held as String with no parsing; any numeric use
                 * needs an explicit parse, which throws on null or non-numeric input.
                 */
                private String jg;
                private String xsdw;
                private String jgbq;
                /**
                 * Object-typed, so its runtime type is whatever was assigned; null when unset.
                 */
                private Object jglx;
                private String sfyhsp;
                private String sfcxsp;
                private String sfflsp;
                /**
                 * These three are Object-typed and null when unset; check the runtime type before
                 * casting any of them.
                 */
                private Object pageviews;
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

                public Object getJglx() {
                    return jglx;
                }

                public void setJglx(Object jglx) {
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
}
