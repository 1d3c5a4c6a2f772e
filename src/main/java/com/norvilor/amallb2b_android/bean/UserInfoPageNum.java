/*
 * Holds four String values inside a DataBean wrapped by an outer class that extends BaseBean;
 * nothing parses or checks them, so a caller needing a number must parse the text itself and
 * handle null, which each field holds until set.
 */
package com.norvilor.amallb2b_android.bean;

public class UserInfoPageNum extends BaseBean {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String zjsl;

        private String yhqsl;
        private String cgspsl;
        private String scsl;

        public String getZjsl() {
            return zjsl;
        }

        public void setZjsl(String zjsl) {
            this.zjsl = zjsl;
        }

        public String getYhqsl() {
            return yhqsl;
        }

        public void setYhqsl(String yhqsl) {
            this.yhqsl = yhqsl;
        }

        public String getCgspsl() {
            return cgspsl;
        }

        public void setCgspsl(String cgspsl) {
            this.cgspsl = cgspsl;
        }

        public String getScsl() {
            return scsl;
        }

        public void setScsl(String scsl) {
            this.scsl = scsl;
        }
    }

}
