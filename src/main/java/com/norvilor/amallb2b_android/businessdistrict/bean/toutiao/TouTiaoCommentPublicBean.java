/*
 * Holds one comment record: text, author nickname and avatar, the topline and content ids, the own
 * id, a star flag and count, a comment count and a time string.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

public class TouTiaoCommentPublicBean {

    private String comment_content;
    private String nickname;
    private int topline_id;
    private int content_id;
    private String avatar;
    private int is_star;
    private int star;
    private int comment;
    private String times;
    private int id;

    public String getComment_content() {
        return comment_content;
    }

    public String getNickname() {
        return nickname;
    }

    public int getTopline_id() {
        return topline_id;
    }

    public int getContent_id() {
        return content_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_star() {
        return is_star;
    }

    /**
     * is_star and star are the only fields with setters, so the flag and the count can be updated
     * locally after parsing; all others only have getters.
     */
    public void setIs_star(int is_star) {
        this.is_star = is_star;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getComment() {
        return comment;
    }

    public String getTimes() {
        return times;
    }

    public int getId() {
        return id;
    }
}
