/*
 * Holds one DataBean of six image String fields, each with a plain getter and setter. Nothing
 * picks between the new_ and plain variants, so a caller choosing one must handle either being
 * null.
 */
package com.norvilor.amallb2b_android.bean;

public class HomeOfenGNBean extends BaseBean {

    /**
     * A single object rather than a list; null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The new_ and plain fields sit side by side for the same features, with no fallback from
         * one to the other in this class.
         */
        private String new_lqzx_image; //领券中心
        private String lqzx_image; //领券中心
        private String hhr_image; //成为合伙人
        private String dlzx_image; //代理地图
        private String new_hhr_image; //成为合伙人
        private String zxkt_image; //在线课堂

        public String getNew_hhr_image() {
            return new_hhr_image;
        }

        public void setNew_hhr_image(String new_hhr_image) {
            this.new_hhr_image = new_hhr_image;
        }

        public String getNew_lqzx_image() {
            return new_lqzx_image;
        }

        public void setNew_lqzx_image(String new_lqzx_image) {
            this.new_lqzx_image = new_lqzx_image;
        }

        public String getZxkt_image() {
            return zxkt_image;
        }

        public void setZxkt_image(String zxkt_image) {
            this.zxkt_image = zxkt_image;
        }

        public String getDlzx_image() {
            return dlzx_image;
        }

        public void setDlzx_image(String dlzx_image) {
            this.dlzx_image = dlzx_image;
        }

        public String getHhr_image() {
            return hhr_image;
        }

        public void setHhr_image(String hhr_image) {
            this.hhr_image = hhr_image;
        }

        public String getLqzx_image() {
            return lqzx_image;
        }

        public void setLqzx_image(String lqzx_image) {
            this.lqzx_image = lqzx_image;
        }
    }
}
