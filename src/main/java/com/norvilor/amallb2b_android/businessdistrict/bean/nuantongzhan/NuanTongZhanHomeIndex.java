/*
 * Holds one page of ListBean records with last_page. Each record has id, covers, start flag,
 * title, fee, area, address, start and end times and count, all read-only after parsing.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan;

import java.util.List;

public class NuanTongZhanHomeIndex {

    private int last_page;
    private List<ListBean> list;

    public int getLast_page() {
        return last_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Every scalar field here is a String, id and count included, so callers parse them as
         * needed; a missing key gives null rather than 0.
         */
        private String id;
        /**
         * null when the data has no show_cover key.
         */
        private List<String> show_cover;
        private String is_start;
        private String show_title;
        private String fee;
        private String area;
        private String address;
        private String start_at;
        private String over_at;
        private String count;

        public String getId() {
            return id;
        }

        public List<String> getShow_cover() {
            return show_cover;
        }

        public String getIs_start() {
            return is_start;
        }

        public String getShow_title() {
            return show_title;
        }

        public String getFee() {
            return fee;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getOver_at() {
            return over_at;
        }

        public String getCount() {
            return count;
        }
    }
}
