/*
 * Carries a list of flat records, each made of twelve String fields and nothing else, reached
 * through plain getters and setters. The outer class extends BaseBean and adds only the data list.
 * Nothing here parses, validates or copies: getters return the stored references, so unset fields
 * read null. The same field names appear in ShopListBean's GoodsListBean, where four of them are
 * typed Object instead, so the two classes cannot be swapped.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ShopGoodsListBean extends BaseBean {

    /**
     * Null until setData is called; callers must check for null as well as for an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list, not a copy, so changes made through the result change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record, so it can be created without an outer ShopGoodsListBean; it is not
     * assignable to ShopListBean.DataBean.RowsBean.GoodsListBean despite sharing field names.
     */
    public static class DataBean {

        /**
         * Every field is a String, so no numeric or date check is made here; the reading code
         * decides how to parse each value.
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
         * Kept as a String, so arithmetic needs parsing first; Integer.parseInt on "12" gives 12,
         * while null or non-digit text throws NumberFormatException.
         */
        private String pageviews;
        /**
         * A String rather than a date type, so any ordering or comparison by time needs parsing by
         * the caller; comparing these Strings directly orders them by text only.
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
