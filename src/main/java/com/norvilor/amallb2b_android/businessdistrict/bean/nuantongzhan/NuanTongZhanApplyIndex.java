/*
 * Holds one page of ListBean records together with last_page. Each record has cover images, title,
 * start and end times, area, fee, status, reply, count, creation time, apply info and id. Every
 * field has only a getter, so values come only from parsing.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan;

import java.util.List;

public class NuanTongZhanApplyIndex {

    private int last_page;
    private List<ListBean> list;

    public int getLast_page() {
        return last_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static, so instances need no outer NuanTongZhanApplyIndex; NuanTongZhanHomeIndex has its own
     * ListBean with other fields, so the two must be told apart by their outer class.
     */
    public static class ListBean {

        private List<String> show_cover;
        private String show_title;
        private String start_at;
        private String over_at;
        private String area;
        /**
         * A String here, while NuanTongZhanShowDetail reads fee as a float.
         */
        private String fee;
        private int status;
        private String reply;
        private int count;
        private String created_at;
        private String apply_info;
        /**
         * An int here, while NuanTongZhanHomeIndex.ListBean keeps its id as a String.
         */
        private int id;

        public List<String> getShow_cover() {
            return show_cover;
        }

        public String getShow_title() {
            return show_title;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getOver_at() {
            return over_at;
        }

        public String getArea() {
            return area;
        }

        public String getFee() {
            return fee;
        }

        public int getStatus() {
            return status;
        }

        public String getReply() {
            return reply;
        }

        public int getCount() {
            return count;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getApply_info() {
            return apply_info;
        }

        public int getId() {
            return id;
        }
    }
}
