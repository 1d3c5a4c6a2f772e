/*
 * Response whose data is one flat record of a package request. It covers firm details, identity
 * details with document image addresses, contact fields, and the package's own id, status, remark,
 * due time and names. Every field is read-only from outside the class, and none is computed; each
 * getter returns its field as stored.
 */
package com.norvilor.amallb2b_android.bean;

public class MyVipListDetailsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String firmName;
        /**
         * businessModel, firmType, identityType, id, packageId and status are ints, so an absent
         * value reads as 0. The code gives no meaning to any of their values.
         */
        private int businessModel;
        private String businessAddress;
        private String business;
        private int firmType;
        /**
         * businessLicenseUrl, licenseUrl, identityFrontUrl, identityVersoUrl and headUrl are plain
         * Strings, and nothing here checks their form.
         */
        private String businessLicenseUrl;
        private String realName;
        private String identityId;
        private String identityFrontUrl;
        private String identityVersoUrl;
        private String licenseUrl;
        private int id;
        /**
         * An int here but a String in MyVipListBean.DataBean, so matching a list row to its detail
         * needs a conversion.
         */
        private int packageId;
        private int status;
        /**
         * checkRemark and pastDueTime are Strings that read null if absent; no date parsing
         * happens here.
         */
        private String checkRemark;
        private String pastDueTime;
        private String suitName;
        private String headUrl;
        private String mobile;
        private int identityType;
        private String packageName;

        public String getFirmName() {
            return firmName;
        }

        public int getBusinessModel() {
            return businessModel;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public String getBusiness() {
            return business;
        }

        public int getFirmType() {
            return firmType;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdentityId() {
            return identityId;
        }

        public String getIdentityFrontUrl() {
            return identityFrontUrl;
        }

        public String getIdentityVersoUrl() {
            return identityVersoUrl;
        }

        public String getLicenseUrl() {
            return licenseUrl;
        }

        public int getId() {
            return id;
        }

        public int getPackageId() {
            return packageId;
        }

        public int getStatus() {
            return status;
        }

        public String getCheckRemark() {
            return checkRemark;
        }

        public String getPastDueTime() {
            return pastDueTime;
        }

        public String getSuitName() {
            return suitName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public int getIdentityType() {
            return identityType;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
