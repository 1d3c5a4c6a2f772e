/*
 * Carries a supplier account's profile: a nested company record with bank, identity and status
 * fields, plus a pay-password flag and an admin phone. All values are read-only through getters.
 */
package com.norvilor.amallb2b_android.supplier.bean;

import java.util.List;

public class SupplierUserInfoBean {

    private UserCompanyBean user_company;
    /**
     * The name is used as it stands, and its getter repeats it as isIs_pay_passowrd; renaming the
     * field changes the key that a name-based mapper looks for.
     */
    private boolean is_pay_passowrd;
    private String admin_phone;

    public UserCompanyBean getUser_company() {
        return user_company;
    }

    public boolean isIs_pay_passowrd() {
        return is_pay_passowrd;
    }

    public String getAdmin_phone() {
        return admin_phone;
    }

    public static class UserCompanyBean {

        private String pay_phone;
        private String bank_account;
        private String bank_name;
        /**
         * maocoin is a float here but a String in SupplierFundManagementBean, so the two values
         * need conversion before they can be compared or combined.
         */
        private float maocoin;
        private String bank_site;
        private String realname;
        private int real_status;
        /**
         * A list of strings that is null, not empty, when never set.
         */
        private List<String> idcard;
        private int company_status;
        private String license;
        private String logo;
        private String company;

        public String getPay_phone() {
            return pay_phone;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_name() {
            return bank_name;
        }

        public float getMaocoin() {
            return maocoin;
        }

        public String getBank_site() {
            return bank_site;
        }

        public String getRealname() {
            return realname;
        }

        public int getReal_status() {
            return real_status;
        }

        public List<String> getIdcard() {
            return idcard;
        }

        public int getCompany_status() {
            return company_status;
        }

        public String getLicense() {
            return license;
        }

        public String getLogo() {
            return logo;
        }

        public String getCompany() {
            return company;
        }
    }
}
