/*
 * Holds a response whose data is a list of DataBean entries, each a flat record of twenty-three
 * String fields with plain getters and setters. Unlike a wrapper around one object, data here is
 * the list itself, so callers iterate getData() directly. No field is parsed, checked or
 * defaulted. A missing value stays null, and values that look numeric are still kept as text for
 * the caller to convert.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class BannerListBean extends BaseBean {

    /**
     * A null list and an empty list are distinct states here, and nothing turns one into the
     * other. A caller that loops over getData() must check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        // Returns the field reference, not a copy, so changes made through it alter this bean's
        // list.
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Several fields come in pairs, such as fbcs and fbcsmc, ggdk and ggdkmc, tzlx and tzlxmc,
     * sffx and sffxmc, and status and statusName. Each half is set on its own, and nothing keeps a
     * pair consistent.
     */
    public static class DataBean {
        private String ggwid;
        private String fbcs;
        private String fbcsmc;
        private String ggmc;
        private String ggdk;
        private String ggdkmc;
        private String ggz;
        private String ssz;
        private String kssj;
        private String jssj;
        private String ggt;
        private String tzlx;
        private String tzlxmc;
        private String tznr;
        private String sffx;
        private String sffxmc;
        private String fxbt;
        private String fxjj;
        private String fxzst;
        /**
         * djcs is stored as a String like the other fields. Comparing or adding it needs an
         * explicit parse, and a non-numeric value would fail at that parse, not when it is set
         * here.
         */
        private String djcs;
        private String status;
        private String statusName;
        private String create_user;

        public String getGgwid() {
            return ggwid;
        }

        public void setGgwid(String ggwid) {
            this.ggwid = ggwid;
        }

        public String getFbcs() {
            return fbcs;
        }

        public void setFbcs(String fbcs) {
            this.fbcs = fbcs;
        }

        public String getFbcsmc() {
            return fbcsmc;
        }

        public void setFbcsmc(String fbcsmc) {
            this.fbcsmc = fbcsmc;
        }

        public String getGgmc() {
            return ggmc;
        }

        public void setGgmc(String ggmc) {
            this.ggmc = ggmc;
        }

        public String getGgdk() {
            return ggdk;
        }

        public void setGgdk(String ggdk) {
            this.ggdk = ggdk;
        }

        public String getGgdkmc() {
            return ggdkmc;
        }

        public void setGgdkmc(String ggdkmc) {
            this.ggdkmc = ggdkmc;
        }

        public String getGgz() {
            return ggz;
        }

        public void setGgz(String ggz) {
            this.ggz = ggz;
        }

        public String getSsz() {
            return ssz;
        }

        public void setSsz(String ssz) {
            this.ssz = ssz;
        }

        public String getKssj() {
            return kssj;
        }

        public void setKssj(String kssj) {
            this.kssj = kssj;
        }

        public String getJssj() {
            return jssj;
        }

        public void setJssj(String jssj) {
            this.jssj = jssj;
        }

        public String getGgt() {
            return ggt;
        }

        public void setGgt(String ggt) {
            this.ggt = ggt;
        }

        public String getTzlx() {
            return tzlx;
        }

        public void setTzlx(String tzlx) {
            this.tzlx = tzlx;
        }

        public String getTzlxmc() {
            return tzlxmc;
        }

        public void setTzlxmc(String tzlxmc) {
            this.tzlxmc = tzlxmc;
        }

        public String getTznr() {
            return tznr;
        }

        public void setTznr(String tznr) {
            this.tznr = tznr;
        }

        public String getSffx() {
            return sffx;
        }

        public void setSffx(String sffx) {
            this.sffx = sffx;
        }

        public String getSffxmc() {
            return sffxmc;
        }

        public void setSffxmc(String sffxmc) {
            this.sffxmc = sffxmc;
        }

        public String getFxbt() {
            return fxbt;
        }

        public void setFxbt(String fxbt) {
            this.fxbt = fxbt;
        }

        public String getFxjj() {
            return fxjj;
        }

        public void setFxjj(String fxjj) {
            this.fxjj = fxjj;
        }

        public String getFxzst() {
            return fxzst;
        }

        public void setFxzst(String fxzst) {
            this.fxzst = fxzst;
        }

        public String getDjcs() {
            return djcs;
        }

        public void setDjcs(String djcs) {
            this.djcs = djcs;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Setters accept any value, null or an empty string included, without checking, and
         * overwrite the previous value.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }
    }
}
