/*
 * Extends BaseBean with a single DataBean payload that holds a flat set of fields. Each field is
 * exposed by a getter and setter that neither validate nor convert the value. Every field is a
 * String except domainIdList, which is typed Object. Callers therefore convert any string to a
 * number or another type themselves, and cast domainIdList to whatever they expect.
 */
package com.norvilor.amallb2b_android.bean;

public class JJLDetailsBean extends BaseBean {

    /**
     * Null until setData assigns it. getData returns that same instance, so edits made through it
     * are shared.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Contains no logic: each accessor reads or writes one field directly. Empty or null strings
     * pass through unchanged, and with the default constructor every field starts null.
     */
    public static class DataBean {

        /**
         * Because it is typed Object, any assigned value is kept as it is. A caller reading it
         * needs a cast that matches what was stored, or it gets a ClassCastException.
         */
        private Object domainIdList;
        private String tgid;
        /**
         * goods_id and create_time keep their underscores in their accessor names too
         * (getGoods_id, getCreate_time), since each accessor pair mirrors its field name. Renaming
         * a field means renaming its pair in step.
         */
        private String goods_id;
        private String shid;
        private String dpmc;
        private String cptp;
        private String cpmc;
        private String tgdj;
        private String dydjg;
        private String dydsl;
        private String dedjg;
        private String dedsl;
        private String dsdjg;
        private String dsdsl;
        private String rcj;
        private String jssj;
        private String create_time;
        private String tgjj;
        private String status;
        /**
         * status and statusName are stored independently. Setting one does not change the other,
         * so code that updates status has to set statusName itself if the two are meant to agree.
         */
        private String statusName;
        private String ygsl;
        private String ywcptsl;
        private String jxzptsl;
        private String xsdw;

        public String getTgid() {
            return tgid;
        }

        public void setTgid(String tgid) {
            this.tgid = tgid;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getXsdw() {
            return xsdw;
        }

        public void setXsdw(String xsdw) {
            this.xsdw = xsdw;
        }

        public String getShid() {
            return shid;
        }

        public void setShid(String shid) {
            this.shid = shid;
        }

        public String getDpmc() {
            return dpmc;
        }

        public void setDpmc(String dpmc) {
            this.dpmc = dpmc;
        }

        public String getCptp() {
            return cptp;
        }

        public void setCptp(String cptp) {
            this.cptp = cptp;
        }

        public String getCpmc() {
            return cpmc;
        }

        public void setCpmc(String cpmc) {
            this.cpmc = cpmc;
        }

        public String getTgdj() {
            return tgdj;
        }

        public void setTgdj(String tgdj) {
            this.tgdj = tgdj;
        }

        public String getDydjg() {
            return dydjg;
        }

        public void setDydjg(String dydjg) {
            this.dydjg = dydjg;
        }

        public String getDydsl() {
            return dydsl;
        }

        public void setDydsl(String dydsl) {
            this.dydsl = dydsl;
        }

        public String getDedjg() {
            return dedjg;
        }

        public void setDedjg(String dedjg) {
            this.dedjg = dedjg;
        }

        public String getDedsl() {
            return dedsl;
        }

        public void setDedsl(String dedsl) {
            this.dedsl = dedsl;
        }

        public String getDsdjg() {
            return dsdjg;
        }

        public void setDsdjg(String dsdjg) {
            this.dsdjg = dsdjg;
        }

        public String getDsdsl() {
            return dsdsl;
        }

        public void setDsdsl(String dsdsl) {
            this.dsdsl = dsdsl;
        }

        public String getRcj() {
            return rcj;
        }

        public void setRcj(String rcj) {
            this.rcj = rcj;
        }

        public String getJssj() {
            return jssj;
        }

        public void setJssj(String jssj) {
            this.jssj = jssj;
        }

        public String getTgjj() {
            return tgjj;
        }

        public void setTgjj(String tgjj) {
            this.tgjj = tgjj;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getYgsl() {
            return ygsl;
        }

        public void setYgsl(String ygsl) {
            this.ygsl = ygsl;
        }

        public String getYwcptsl() {
            return ywcptsl;
        }

        public void setYwcptsl(String ywcptsl) {
            this.ywcptsl = ywcptsl;
        }

        public String getJxzptsl() {
            return jxzptsl;
        }

        public void setJxzptsl(String jxzptsl) {
            this.jxzptsl = jxzptsl;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Returns the stored reference unchanged, so a caller that mutates the returned object
         * also mutates what this bean holds.
         */
        public Object getDomainIdList() {
            return domainIdList;
        }

        public void setDomainIdList(Object domainIdList) {
            this.domainIdList = domainIdList;
        }
    }
}
