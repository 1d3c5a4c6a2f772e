/*
 * The outer class has no fields and only scopes DataBean. DataBean is the row type of
 * WmDynamicBean's page and, through an empty subclass, of HomeDynamicBean's coshow rows. Each row
 * carries the poster, the text, a thumbnail list, like and comment counts, and the link fields
 * is_topline and topline_id.
 */
package com.norvilor.amallb2b_android.warmcircle.bean.wm;

import java.util.List;

/**
 * One post of the warm-circle dynamic feed. is_topline tells what the post points to: "0" the post
 * itself, "1" a headline (topline_id), otherwise a goods post (topline_id).
 */
public class WmDynamicDataBean {

    public static class DataBean {
        private String id;
        private String user_id;
        private String user_type;
        private String username;
        private String head_pic;
        private String add_time;
        private String coshow_content;
        /**
         * Check the size before indexing, since get(0) on an empty list throws.
         */
        private List<String> coshow_thumb_img;
        /**
         * Compare it with "0".equals(is_topline) and "1".equals(is_topline), because == on Strings
         * tests identity, not text.
         */
        private String is_topline;
        private String topline_id;
        /**
         * is_zan is an int flag while zan_num is a String count, so changing the shown count
         * locally needs zan_num parsed first.
         */
        private int is_zan;
        private int is_relevance;
        private String zan_num;
        private String comment_num;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getUsername() {
            return username;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getCoshow_content() {
            return coshow_content;
        }

        public List<String> getCoshow_thumb_img() {
            return coshow_thumb_img;
        }

        public String getIs_topline() {
            return is_topline;
        }

        public String getTopline_id() {
            return topline_id;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public int getIs_relevance() {
            return is_relevance;
        }

        public String getZan_num() {
            return zan_num;
        }

        public String getComment_num() {
            return comment_num;
        }
    }
}
