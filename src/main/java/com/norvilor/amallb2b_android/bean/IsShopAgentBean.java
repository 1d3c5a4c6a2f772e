/*
 * Extends BaseBean with one DataBean payload that holds three string fields, each reached only
 * through its own getter and setter.
 */
package com.norvilor.amallb2b_android.bean;

public class IsShopAgentBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A plain holder using the default constructor, so all three strings start null and are stored
     * exactly as set.
     */
    public static class DataBean {
        /**
         * 会员shid
         */
        private String glhy;
        /**
         * 是否注代理
         */
        private String sfzdl;
        /**
         * 是否注代理商
         */
        private String sfdls;

        public String getGlhy() {
            return glhy;
        }

        public void setGlhy(String glhy) {
            this.glhy = glhy;
        }

        public String getSfzdl() {
            return sfzdl;
        }

        public void setSfzdl(String sfzdl) {
            this.sfzdl = sfzdl;
        }

        public String getSfdls() {
            return sfdls;
        }

        public void setSfdls(String sfdls) {
            this.sfdls = sfdls;
        }
    }
}
