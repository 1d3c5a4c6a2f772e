/*
 * Wraps a total and a list of RowsBean records on top of BaseBean. Each row carries six String
 * fields, a List of Strings and a nested list of GoodsListBean items. GoodsListBean uses the same
 * field names as ShopAllGoodsListBean.RowsBean, but jgbq, jglx, pageviews and create_time are
 * typed Object with Object setters, so whatever value is set is kept without conversion. Nothing
 * is parsed or checked, and every reference field is null until set.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ShopCollectionBean extends BaseBean {

    /**
     * Null until setData runs; callers must check it before reading total or rows.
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
         * An int that reads 0 when unset and is stored apart from rows, so it need not equal
         * rows.size().
         */
        private int total;
        /**
         * Null, not empty, until setRows runs; the setter keeps the caller's list rather than a
         * copy.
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

        /**
         * Three nesting levels: getData(), getRows() and getRows().get(i).getGoodsList() can each
         * return null, since no field here has a default.
         */
        public static class RowsBean {

            private String shid;
            private String dp_logo;
            private String dpmc;
            private String dznc;
            private String dplbmc;
            /**
             * sfzdl is a String; tests on it must compare text with equals and allow for null.
             */
            private String sfzdl;
            /**
             * A list of plain Strings, separate from goodsList; the setter keeps the given list
             * reference.
             */
            private List<String> syspflList;
            /**
             * Null until setGoodsList runs; the setter stores the caller's list as is, so later
             * edits to it show through getGoodsList.
             */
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

            public static class GoodsListBean {

                private String goods_id;
                private String sctp;
                private String spmc;
                private String jg;
                private String xsdw;
                /**
                 * The Object-typed fields accept any value through their setters; a caller must
                 * check the runtime type before casting, since a cast to String throws
                 * ClassCastException if, for instance, a Double was stored.
                 */
                private Object jgbq;
                private Object jglx;
                private String sfyhsp;
                private String sfcxsp;
                private String sfflsp;
                /**
                 * With pageviews typed Object, output depends on the runtime type: a stored Double
                 * 12.0 prints as "12.0" through toString, while the String "12" prints as "12".
                 */
                private Object pageviews;
                /**
                 * Object here, while ShopAllGoodsListBean.RowsBean types the same field as String;
                 * code shared between the two row types must handle both.
                 */
                private Object create_time;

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

                /**
                 * Returns exactly the object last passed to setJgbq, or null if none was set.
                 */
                public Object getJgbq() {
                    return jgbq;
                }

                public void setJgbq(Object jgbq) {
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
            }
        }
    }
}
