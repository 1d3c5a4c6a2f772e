/*
 * Holds a status code and one DataBean, which nests the dynamic's DetailsBean and a CommentBean
 * wrapping its list of comments. All members are private and have getters only, so nothing in this
 * code sets them.
 */
package com.norvilor.amallb2b_android.warmcircle.adapter.wm;

import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.warmcircle.bean.wm.DetailsCommentsBean;

import java.util.List;

/** One dynamic (details) with its comments (getWmDynamicDetails). */
public class WcDynamicDetailsBean extends BaseBean {

    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DetailsBean details;
        private CommentBean comment;

        public DetailsBean getDetails() {
            return details;
        }

        public CommentBean getComment() {
            return comment;
        }

        /**
         * Carries the author, time, text and thumbnail fields a feed row shows, but as its own
         * type rather than a WmDynamicDataBean.DataBean, so it cannot be passed to
         * WcDynamicDapter.bindRow.
         */
        public static class DetailsBean {
            private String user_id;
            private String user_type;
            private String username;
            private String head_pic;
            private String add_time;
            private String comment_num;
            private String coshow_content;
            /**
             * A list of thumbnail URLs, the form ImageAdapter takes.
             */
            private List<String> coshow_thumb_img;
            /**
             * is_relevance and is_zan are ints; the adapters read 0 as not followed and 1 as
             * liked.
             */
            private int is_relevance;
            private int is_zan;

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

            public String getComment_num() {
                return comment_num;
            }

            public String getCoshow_content() {
                return coshow_content;
            }

            public List<String> getCoshow_thumb_img() {
                return coshow_thumb_img;
            }

            public int getIs_relevance() {
                return is_relevance;
            }

            public int getIs_zan() {
                return is_zan;
            }
        }

        public static class CommentBean {
            /**
             * The comments are DetailsCommentsBean.DataBean items, the type
             * WmDynamicCommentsAdapter lists.
             */
            private List<DetailsCommentsBean.DataBean> data;

            public List<DetailsCommentsBean.DataBean> getData() {
                return data;
            }
        }
    }
}
