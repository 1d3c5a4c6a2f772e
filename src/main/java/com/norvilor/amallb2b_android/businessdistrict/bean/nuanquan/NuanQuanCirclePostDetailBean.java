/*
 * Holds one post: its title, description, author avatar and nickname, creation time, circle id and
 * name, counts and attention and star flags. It also holds a list of NuanQuanCommentBean comments,
 * a list of cover images and a share block with desc, title and image. Only getters exist, so no
 * field, is_star and is_attention included, can be changed through this class.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan;

import java.util.List;

public class NuanQuanCirclePostDetailBean {

    private List<NuanQuanCommentBean> post_comment;
    private int circle_id;
    private String circle_name;
    /**
     * user_count, comment and star are Strings while read is an int, so these counts need
     * different handling before any arithmetic.
     */
    private String user_count;
    private String comment;
    private String star;
    private int user_id;
    private String post_desc;
    private int read;
    private String post_title;
    private String avatar;
    private String nickname;
    private String created_at;
    private int is_attention;
    private int is_star;
    private List<PostCoversBean> post_covers;
    private ShareBean share;
    /**
     * last_time is an int, unlike created_at, which is a String.
     */
    private int last_time;

    public List<NuanQuanCommentBean> getPost_comment() {
        return post_comment;
    }

    public int getCircle_id() {
        return circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getUser_count() {
        return user_count;
    }

    public String getComment() {
        return comment;
    }

    public String getStar() {
        return star;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getPost_desc() {
        return post_desc;
    }

    public int getRead() {
        return read;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public int getIs_star() {
        return is_star;
    }

    public List<PostCoversBean> getPost_covers() {
        return post_covers;
    }

    public ShareBean getShare() {
        return share;
    }

    public int getLast_time() {
        return last_time;
    }

    /**
     * Each cover entry holds a single image String; the cover list is returned as stored, or null
     * if never assigned.
     */
    public static class PostCoversBean {

        private String image;

        public String getImage() {
            return image;
        }
    }

    public static class ShareBean {

        private String desc;
        private String title;
        private String image;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
