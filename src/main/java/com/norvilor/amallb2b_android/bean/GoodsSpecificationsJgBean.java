/*
 * Holds a specification-variant list response, made of the inherited base fields plus a list of
 * DataBean entries. Each entry describes one variant: its name, spec text, price, stock, sale
 * unit, goods_id, price type, a goodsNum count, a Y/N flag and per-tier prices. In the sample, the
 * two entries share a name but have different goods_id, gg, jg and jglx values, so callers tell
 * variants apart by those fields. Every value except goodsNum is a String that callers parse
 * themselves.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class GoodsSpecificationsJgBean extends BaseBean {
    /**
     * data : [{"spmc":"商品新ceshi","gg":"六丁","jg":"999","kc":"665","xsdw":"件","goods_id":"62dac2c450f24bf19dc4202dcb365137","jglx":"2","goodsNum":1,"sfpfj":"N"},{"spmc":"商品新ceshi","gg":"六寸","jg":"666","kc":"665","xsdw":"件","goods_id":"540019b7ce6e49c1bb5cd1f3e6670bcd","jglx":"1","goodsNum":0}]
     * success : true
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, or null if setData was never called, so check it before
     * iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Values such as jg "999" and kc "665" are text and need parsing before any arithmetic or
     * stock comparison.
     */
    public static class DataBean {
        /**
         * spmc : 商品新ceshi
         * gg : 六丁
         * jg : 999
         * kc : 665
         * xsdw : 件
         * goods_id : 62dac2c450f24bf19dc4202dcb365137
         * jglx : 2
         * goodsNum : 1
         * sfpfj : N
         */

        private int goodsNum;
        private String goods_id;
        private String spmc;
        private String xsdw;
        private String gg;
        private String jg;
        private String kc;
        private String jglx;
        /**
         * sfpfj appears in the first sample entry ("N") but not in the second, so it can be null.
         * Test it with "Y".equals(sfpfj).
         */
        private String sfpfj;
        /**
         * The six tier fields from here on are absent from the sample, so each stays null unless
         * set. Parsing one without a null check throws.
         */
        private String dyjtpfj;
        private String dejtpfj;
        private String dsjtpfj;
        private String dyjtqgl;
        private String dejtqgl;
        private String dsjtqgl;

        /**
         * goodsNum is a primitive int, so it reads 0 until set. The second sample entry's explicit
         * 0 therefore looks the same as a missing value.
         */
        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSpmc() {
            return spmc;
        }

        public void setSpmc(String spmc) {
            this.spmc = spmc;
        }

        public String getXsdw() {
            return xsdw;
        }

        public void setXsdw(String xsdw) {
            this.xsdw = xsdw;
        }

        public String getGg() {
            return gg;
        }

        public void setGg(String gg) {
            this.gg = gg;
        }

        public String getJg() {
            return jg;
        }

        public void setJg(String jg) {
            this.jg = jg;
        }

        public String getKc() {
            return kc;
        }

        public void setKc(String kc) {
            this.kc = kc;
        }

        public String getSfpfj() {
            return sfpfj;
        }

        public void setSfpfj(String sfpfj) {
            this.sfpfj = sfpfj;
        }

        public String getJglx() {
            return jglx;
        }

        public void setJglx(String jglx) {
            this.jglx = jglx;
        }

        public String getDyjtpfj() {
            return dyjtpfj;
        }

        public void setDyjtpfj(String dyjtpfj) {
            this.dyjtpfj = dyjtpfj;
        }

        public String getDejtpfj() {
            return dejtpfj;
        }

        public void setDejtpfj(String dejtpfj) {
            this.dejtpfj = dejtpfj;
        }

        public String getDsjtpfj() {
            return dsjtpfj;
        }

        public void setDsjtpfj(String dsjtpfj) {
            this.dsjtpfj = dsjtpfj;
        }

        public String getDyjtqgl() {
            return dyjtqgl;
        }

        public void setDyjtqgl(String dyjtqgl) {
            this.dyjtqgl = dyjtqgl;
        }

        public String getDejtqgl() {
            return dejtqgl;
        }

        public void setDejtqgl(String dejtqgl) {
            this.dejtqgl = dejtqgl;
        }

        public String getDsjtqgl() {
            return dsjtqgl;
        }

        public void setDsjtqgl(String dsjtqgl) {
            this.dsjtqgl = dsjtqgl;
        }
    }
}
