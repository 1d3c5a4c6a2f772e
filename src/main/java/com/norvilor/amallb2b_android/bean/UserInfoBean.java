/*
 * Wraps one DataBean of account fields: an int regionDirector and thirteen strings, all exposed
 * through getters only and filled only reflectively.
 */
package com.norvilor.amallb2b_android.bean;

public class UserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * regionDirector is the only int here; when the input omits it, it reads as 0, the same as
         * an explicit 0.
         */
        private int regionDirector;
        private String id;
        private String cityId;
        private String cityName;
        private String username;
        /**
         * headUrl, identityFrontUrl and identityVersoUrl are stored exactly as given, with no
         * validation or prefixing here.
         */
        private String headUrl;
        private String mobile;
        /**
         * type, usernameCount and autonymStatus are Strings, so any numeric comparison needs
         * parsing and a null check first.
         */
        private String type;
        private String usernameCount;
        private String autonymStatus;
        private String identityFrontUrl;
        private String identityVersoUrl;
        private String realName;
        private String identityId;

        public int getRegionDirector() {
            return regionDirector;
        }

        public String getId() {
            return id;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getType() {
            return type;
        }

        public String getUsernameCount() {
            return usernameCount;
        }

        public String getAutonymStatus() {
            return autonymStatus;
        }

        public String getIdentityFrontUrl() {
            return identityFrontUrl;
        }

        public String getIdentityVersoUrl() {
            return identityVersoUrl;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdentityId() {
            return identityId;
        }
    }
}
