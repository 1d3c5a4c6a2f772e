/*
 * Holds one circle's details in snake_case fields, each with a plain getter and setter. Nothing is
 * validated, parsed or derived, so every value is returned exactly as it was set.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan;

/**
 * @Description : 暖圈信息
 */

public class NuanQuanInfoBean {
    /**
     * String fields stay null until set.
     */
    private String circles_avatar;
    private String circles_title;
    /**
     * Unset int fields read as 0, so a zero id or user id cannot be told apart from a missing one.
     */
    private int id;
    private int user_id;
    private int circles_cate_id;
    private String circles_linkman;
    private String circles_phone;
    private String circles_desc;
    /**
     * Member and post counts are plain ints with no range check.
     */
    private int user_count;
    private int publish_count;
    /**
     * is_dissolve, status and is_join are kept as raw ints rather than booleans, and their values
     * are not checked here.
     */
    private int is_dissolve;
    private int status;
    /**
     * Timestamps are kept as unparsed strings, so any format set here is returned unchanged.
     */
    private String created_at;
    private String updated_at;
    /**
     * Typed as Object, so this field holds any value or null, and callers must check its type
     * before casting.
     */
    private Object deleted_at;
    private String circles_cate_name;
    private int is_join;

    public int getIs_join() {
        return is_join;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getCircles_avatar() {
        return circles_avatar;
    }

    public void setCircles_avatar(String circles_avatar) {
        this.circles_avatar = circles_avatar;
    }

    public String getCircles_title() {
        return circles_title;
    }

    public void setCircles_title(String circles_title) {
        this.circles_title = circles_title;
    }

    public int getCircles_cate_id() {
        return circles_cate_id;
    }

    public void setCircles_cate_id(int circles_cate_id) {
        this.circles_cate_id = circles_cate_id;
    }

    public String getCircles_linkman() {
        return circles_linkman;
    }

    public void setCircles_linkman(String circles_linkman) {
        this.circles_linkman = circles_linkman;
    }

    public String getCircles_phone() {
        return circles_phone;
    }

    public void setCircles_phone(String circles_phone) {
        this.circles_phone = circles_phone;
    }

    public String getCircles_desc() {
        return circles_desc;
    }

    public void setCircles_desc(String circles_desc) {
        this.circles_desc = circles_desc;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public int getPublish_count() {
        return publish_count;
    }

    public void setPublish_count(int publish_count) {
        this.publish_count = publish_count;
    }

    public int getIs_dissolve() {
        return is_dissolve;
    }

    public void setIs_dissolve(int is_dissolve) {
        this.is_dissolve = is_dissolve;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns the untyped value as set, so callers cast it themselves.
     */
    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getCircles_cate_name() {
        return circles_cate_name;
    }

    public void setCircles_cate_name(String circles_cate_name) {
        this.circles_cate_name = circles_cate_name;
    }
}
