/*
 * Response carrying a list of zones, each with an id, a name and an image address, all read-only
 * Strings.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class HomeGoodsZoneListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * zone_id is a String, so comparisons against it need equals rather than ==.
         */
        private String zone_id;

        public String getZone_id() {
            return zone_id;
        }

        private String zone_name;

        public String getZone_name() {
            return zone_name;
        }

        private String zone_img;

        public String getZone_img() {
            return zone_img;
        }

    }
}
