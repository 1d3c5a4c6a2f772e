/*
 * Holds a list of comment rows. TopLineDetailsBean embeds it, and CommentsDetailsBean and
 * DetailsCommentsBean reuse its row type.
 */
package com.norvilor.amallb2b_android.warmcircle.bean.topline;

import java.io.Serializable;
import java.util.List;

/** A list of comments (of a headline or a dynamic); a row is passed on to the replies screen. */
public class CommentsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so that a row can travel in an Intent extra. Every field is a String or an int,
     * and any new field must also be serializable or writing the row fails.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String user_id;
        private String c_name;
        private String c_logo;
        private String content;
        private String times;
        /**
         * zan_num is text while num is an int, so parse zan_num before doing arithmetic on it.
         */
        private String zan_num;
        private int num;
        private int is_zan;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getC_name() {
            return c_name;
        }

        public String getC_logo() {
            return c_logo;
        }

        public String getContent() {
            return content;
        }

        public String getTimes() {
            return times;
        }

        public String getZan_num() {
            return zan_num;
        }

        public int getNum() {
            return num;
        }

        public int getIs_zan() {
            return is_zan;
        }
    }
}
