/*
 * Holds one post entry for a multi-type list: id, author avatar and nickname, title, circle name
 * and id, comment count, creation time and cover image list. Through MultiItemEntity, the list
 * adapter calls getItemType to pick the layout for each entry.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class NuanQuanItemPublicBean implements MultiItemEntity {

    private int id;
    private String avatar;
    private int comment;
    private String nickname;
    private String created_at;
    private String post_title;
    private String circle_name;
    /**
     * Stays null when the data has no post_cover key, so readers must check before taking images
     * from it.
     */
    private List<String> post_cover;
    /**
     * Has no setter and no constructor fills it, so it comes only from the parsed data; without
     * that key it stays 0.
     */
    private int itemType;
    private int circle_id;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getComment() {
        return comment;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public List<String> getPost_cover() {
        return post_cover;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getCircle_id() {
        return circle_id;
    }
}
