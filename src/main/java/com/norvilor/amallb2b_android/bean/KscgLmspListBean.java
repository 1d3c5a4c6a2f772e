/*
 * Holds a response whose data is a list of goods entries. Each entry carries text for its id,
 * image, name, price, unit, price label and type, and several flags, plus a shid. One boolean,
 * isCheck, is absent from the sample JSON and changes only through setCheck. Apart from that
 * boolean, every value is a String with a plain accessor.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class KscgLmspListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods entry. Numbers in it arrive as text, for example goods_id 3 becomes "3".
     */
    public static class DataBean {
        /**
         * goods_id : 3
         * spmc : 商品XX22十十
         * jg : 3.00
         * xsdw :
         * jgbq :
         * jglx : 1
         * sfyhsp : 1
         * sfcxsp :
         */
        private String shid;

        private String goods_id;
        private String sctp;
        private String spmc;
        /**
         * Price text such as "3.00" in the sample. It is kept as sent, so arithmetic needs
         * parsing; new BigDecimal("3.00") keeps both decimal places.
         */
        private String jg;
        private String xsdw;
        private String jgbq;
        private String jglx;
        private String sfyhsp;
        private String sfcxsp;
        private String sfflsp;
        /**
         * Starts false and changes only through setCheck. Its accessors are named isCheck and
         * setCheck, so the bean property name is check.
         */
        private boolean isCheck;

        public String getShid() {
            return shid;
        }

        public void setShid(String shid) {
            this.shid = shid;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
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
    }
}
