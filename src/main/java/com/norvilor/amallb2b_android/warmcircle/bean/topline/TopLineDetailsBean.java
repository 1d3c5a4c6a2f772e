/*
 * Models one headline's response: status_code and a DataBeanX holding the headline's details, the
 * users who liked it, its forwards with their text, and a CommentsBean of comment rows. Counts
 * arrive as Strings and flags as ints, as the response gives them, so a caller parses a count
 * before doing arithmetic on it. Fields have only getters, so the decoder fills them.
 */
package com.norvilor.amallb2b_android.warmcircle.bean.topline;

import com.norvilor.amallb2b_android.bean.BaseBean;

import java.util.List;

/** A headline (details) with its forwards (zf_list), likes (zan_list) and comments. */
public class TopLineDetailsBean extends BaseBean {

    private int status_code;
    private DataBeanX data;

    public int getStatus_code() {
        return status_code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private DetailsBean details;
        /**
         * Each entry carries only a name and a picture, with no user id.
         */
        private List<ZanListBean> zan_list;
        private List<ZfListBean> zf_list;
        /**
         * This is a whole CommentsBean rather than a list, so the rows are
         * getComments().getData(), whose entries are Serializable CommentsBean.DataBean rows.
         */
        private CommentsBean comments;

        public DetailsBean getDetails() {
            return details;
        }

        public List<ZanListBean> getZan_list() {
            return zan_list;
        }

        public List<ZfListBean> getZf_list() {
            return zf_list;
        }

        public CommentsBean getComments() {
            return comments;
        }

        public static class DetailsBean {
            private String title;
            private String content;
            /**
             * poster_id and poster_type are both kept as text, the same types as the userId and
             * userType extras that WmUserHomeActivity reads.
             */
            private String poster_id;
            private String poster_type;
            private String poster_name;
            private String head_pic;
            /**
             * The time is kept as text; nothing here parses or formats it.
             */
            private String update_time;
            private String cat_name;
            /**
             * read, money_num, zf_num, comment_num and zan are counts held as text, so parse them
             * first: Integer.parseInt("12") + 1 gives 13, while "12" + 1 gives "121".
             */
            private String read;
            private String link;
            private String mastermap;
            private String money_num;
            private String zf_num;
            private String comment_num;
            private String zan;
            /**
             * is_attention and is_zan are int flags, unlike the String counts, so they compare
             * with == rather than equals.
             */
            private int is_attention;
            private int is_zan;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getPoster_id() {
                return poster_id;
            }

            public String getPoster_type() {
                return poster_type;
            }

            public String getPoster_name() {
                return poster_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getCat_name() {
                return cat_name;
            }

            public String getRead() {
                return read;
            }

            public String getLink() {
                return link;
            }

            public String getMastermap() {
                return mastermap;
            }

            public String getMoney_num() {
                return money_num;
            }

            public String getZf_num() {
                return zf_num;
            }

            public String getComment_num() {
                return comment_num;
            }

            public String getZan() {
                return zan;
            }

            public int getIs_attention() {
                return is_attention;
            }

            public int getIs_zan() {
                return is_zan;
            }
        }

        /** a user who liked the headline */
        public static class ZanListBean {
            private String username;
            private String head_pic;

            public String getUsername() {
                return username;
            }

            public String getHead_pic() {
                return head_pic;
            }
        }

        /** a forward of the headline, with the forwarder's words */
        public static class ZfListBean {
            private String username;
            private String head_pic;
            /**
             * con is the text written with the forward, and times is its time as text.
             */
            private String con;
            private String times;

            public String getUsername() {
                return username;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getCon() {
                return con;
            }

            public String getTimes() {
                return times;
            }
        }
    }
}
