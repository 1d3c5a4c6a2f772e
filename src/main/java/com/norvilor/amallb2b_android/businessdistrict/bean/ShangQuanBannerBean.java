/*
 * Holds a banner_image String beside a data object, not inside it; that data object's only field
 * is a url String.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean;

public class ShangQuanBannerBean {

    private DataBean data;
    private String banner_image;

    public DataBean getData() {
        return data;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
