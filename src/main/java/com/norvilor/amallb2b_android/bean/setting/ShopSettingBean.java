/*
 * Holds a response made of a data object, a message and an integer status code, with the shop and
 * account settings nested in DataBean. The outer class only stores and returns values. Nothing
 * checks status_code or fills data, so getData returns null until setData is called, and
 * status_code reads 0 when unset.
 */
package com.norvilor.amallb2b_android.bean.setting;

public class ShopSettingBean {

    private DataBean data;
    private String message;
    private int status_code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    /**
     * Every setting is kept as a String, including flag-like values such as certification, so
     * callers compare text rather than booleans. Any field left unset reads as null.
     */
    public static class DataBean {
        private String account_info;
        private String pay_pwd;
        private String postedaddress;
        private String logo;

        private String certification;           //用户是否认证
        private String company;                 //公司名称
        private String company_nature;          //公司性质
        private String company_auth;            //公司实名认证

        /**
         * The getters and setters below pass values straight through, with no trimming, validation
         * or defaults.
         */
        public String getAccount_info() {
            return account_info;
        }

        public void setAccount_info(String account_info) {
            this.account_info = account_info;
        }

        public String getPay_pwd() {
            return pay_pwd;
        }

        public void setPay_pwd(String pay_pwd) {
            this.pay_pwd = pay_pwd;
        }

        public String getPostedaddress() {
            return postedaddress;
        }

        public void setPostedaddress(String postedaddress) {
            this.postedaddress = postedaddress;
        }

        public String getCertification() {
            return certification;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCompany_auth() {
            return company_auth;
        }

        public void setCompany_auth(String company_auth) {
            this.company_auth = company_auth;
        }

        public String getCompany_nature() {
            return company_nature;
        }

        public void setCompany_nature(String company_nature) {
            this.company_nature = company_nature;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
