/*
 * Holds one user card: the person's name, position and mobile, plus the firm's name, address,
 * introduction and business, with head and logo URLs.
 */
package com.norvilor.amallb2b_android.bean;

public class FindUserCardByUserIdBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Fields use snake_case and each getter keeps that spelling, for example getHead_url;
         * there are no setters, so a field that was not filled stays null.
         */
        private String head_url;
        private String logo_url;
        private String firm_address;
        private String firm_intros;
        private String firm_name;
        private String business;
        private String name;
        private String position;
        private String mobile;

        public String getHead_url() {
            return head_url;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getFirm_address() {
            return firm_address;
        }

        public String getFirm_intros() {
            return firm_intros;
        }

        public String getFirm_name() {
            return firm_name;
        }

        public String getBusiness() {
            return business;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
