/*
 * Wraps one DataBean holding four strings: qq, wx, dhhm and sjhm, with getters only. Any of them
 * stays null when the input omits it, so callers must check before use.
 */
package com.norvilor.amallb2b_android.bean;

public class ShKfszBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String qq;
        private String wx;
        private String dhhm;
        private String sjhm;

        public String getQq() {
            return qq;
        }

        public String getWx() {
            return wx;
        }

        public String getDhhm() {
            return dhhm;
        }

        public String getSjhm() {
            return sjhm;
        }
    }
}
