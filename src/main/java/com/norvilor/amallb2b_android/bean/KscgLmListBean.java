/*
 * Holds a response whose data is a flat list of entries. Each entry mixes category fields (lbid,
 * lbmc, lbtb, parent_id, clbid, clbmc), column fields (lmid, lmmc), price and unit text (jg,
 * xsdw), two flag strings, and user_id. Every value is a String with a plain getter and setter. No
 * logic or relation between entries lives in this class.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class KscgLmListBean extends BaseBean {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry. The sample's numeric lbid 1 and parent_id 0 are kept as the strings "1" and
     * "0", and any grouping or tree building is left to callers.
     */
    public static class DataBean {

        /**
         * lbid : 1
         * lbmc : 鸡
         * lbtb :
         * parent_id : 0
         */
        private String jg;
        private String xsdw;// 单位
        /**
         * Flag kept as text, so a test must compare strings, for example "1".equals(getSfyhsp()),
         * and must treat null and "" as separate cases.
         */
        private String sfyhsp;// 是否是名品
        private String sfcxsp;// 是否是新品


        private String lbmc;
        /**
         * An identifier stored as a String; match it with equals, because two equal ids held in
         * different String objects fail an == test.
         */
        private String lbid;
        private String clbid;
        private String lbtb;
        private String parent_id;
        private String clbmc;//二级栏目名称
        private String lmmc;
        private String user_id;
        private String lmid;

        public String getLbtb() {
            return lbtb;
        }

        public void setLbtb(String lbtb) {
            this.lbtb = lbtb;
        }

        public String getClbid() {
            return clbid;
        }

        public void setClbid(String clbid) {
            this.clbid = clbid;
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

        public String getClbmc() {
            return clbmc;
        }

        public void setClbmc(String clbmc) {
            this.clbmc = clbmc;
        }

        public String getLbid() {
            return lbid;
        }

        public void setLbid(String lbid) {
            this.lbid = lbid;
        }

        public String getLbmc() {
            return lbmc;
        }

        public void setLbmc(String lbmc) {
            this.lbmc = lbmc;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getLmid() {
            return lmid;
        }

        public void setLmid(String lmid) {
            this.lmid = lmid;
        }

        public String getLmmc() {
            return lmmc;
        }

        public void setLmmc(String lmmc) {
            this.lmmc = lmmc;
        }


        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }


}
