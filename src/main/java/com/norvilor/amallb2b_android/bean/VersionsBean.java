/*
 * Wraps one DataBean of four strings: versionCode, type, depict and appUrl. versionCode is a
 * String, so numeric comparison needs parsing first; for example, "12" becomes 12 via
 * Integer.parseInt.
 */
package com.norvilor.amallb2b_android.bean;

public class VersionsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String versionCode;
        private String type;
        private String depict;
        private String appUrl;

        public String getVersionCode() {
            return versionCode;
        }

        public String getType() {
            return type;
        }

        public String getDepict() {
            return depict;
        }

        public String getAppUrl() {
            return appUrl;
        }
    }
}
