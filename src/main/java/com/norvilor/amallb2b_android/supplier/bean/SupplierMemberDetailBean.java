/*
 * One member: a company name, a real name and a phone, plus a nested member_company record with a
 * logo, an id and its own company name.
 */
package com.norvilor.amallb2b_android.supplier.bean;

public class SupplierMemberDetailBean {

    /**
     * company appears at both levels and the two are filled independently, so they can differ, or
     * either can be null.
     */
    private Member_companyBean member_company;
    private String company;
    private String realname;
    private String phone;

    public Member_companyBean getMember_company() {
        return member_company;
    }

    public String getCompany() {
        return company;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public static class Member_companyBean {

        private String logo;
        private int id;
        private String company;

        public String getLogo() {
            return logo;
        }

        public int getId() {
            return id;
        }

        public String getCompany() {
            return company;
        }
    }
}
