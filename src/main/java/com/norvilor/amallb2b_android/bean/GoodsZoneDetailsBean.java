/*
 * Response whose data holds a share title and two share image addresses, all read-only outside the
 * class.
 */
package com.norvilor.amallb2b_android.bean;

public class GoodsZoneDetailsBean extends BaseBean {

    /**
     * Stays null if never assigned, so callers of getData must handle null before reading the
     * share fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String applets_share_img;
        private String share_title;
        private String friends_circle_share_img;

        public String getApplets_share_img() {
            return applets_share_img;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getFriends_circle_share_img() {
            return friends_circle_share_img;
        }
    }
}
