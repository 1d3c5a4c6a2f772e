/*
 * Wraps a list of entries, each with seven String fields, in a subclass of BaseBean, following the
 * same data-list shape as the other list beans here.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ClbPriceGGListBean extends BaseBean {
    /**
     * Null until setData runs. getData returns this reference as stored, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All seven values are Strings. Converting one to a number with Integer.parseInt or new
     * BigDecimal throws on null or empty text, so check each value before converting it.
     */
    public static class DataBean {
        private String shid;
        private String clbid;
        private String clbmc;
        private String xsdw;
        private String gg;
        private String jg;
        private String kc;

        public String getShid() {
            return shid;
        }

        public void setShid(String shid) {
            this.shid = shid;
        }

        public String getClbid() {
            return clbid;
        }

        public void setClbid(String clbid) {
            this.clbid = clbid;
        }

        public String getClbmc() {
            return clbmc;
        }

        public void setClbmc(String clbmc) {
            this.clbmc = clbmc;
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
    }
}
