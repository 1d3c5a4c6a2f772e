/*
 * Holds one comment record as parsed data: the ids of the post, pid and the comment itself, the
 * author's avatar and nickname, the text, a star flag and count, a comment count and a creation
 * time.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan;

public class NuanQuanCommentBean {

    private int post_id;
    private int pid;
    private int id;
    private String avatar;
    private int is_comment_star;
    private int star;
    private String nickname;
    private String comment_content;
    private int comment_count;
    private String created_at;

    public int getPost_id() {
        return post_id;
    }

    public int getPid() {
        return pid;
    }

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_comment_star() {
        return is_comment_star;
    }

    /**
     * is_comment_star and star are the only fields with setters, so the flag and the count can be
     * changed in place after parsing; every other field only has a getter.
     */
    public void setIs_comment_star(int is_comment_star) {
        this.is_comment_star = is_comment_star;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getNickname() {
        return nickname;
    }

    public String getComment_content() {
        return comment_content;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCreated_at() {
        return created_at;
    }
}
