/*
 * Holds one list item: title, time, counts for comments, reads, stars and shares, covers, author
 * id, avatar and nickname, type, attention flag, video and content text. Through MultiItemEntity,
 * the list adapter calls getItemType to choose the layout for each item. The same type fills the
 * lists in the index, search, attention and detail beans.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class TouTiaoItemPublicBean implements MultiItemEntity {

    private String top_title;
    private String times;
    private int comment;
    /**
     * Has no setter, so it comes only from the parsed data and is 0 when the key is missing.
     */
    private int itemType;
    private List<String> cover;
    private int read;
    /**
     * read is an int count while read_time is a String, so the two are read with different types.
     */
    private String read_time;
    private int id;
    private String avatar;
    private String nickname;
    private int type;
    private String user_count;
    /**
     * is_attention and star have the only setters in this class, so they can be updated in place
     * after parsing while every other field keeps its parsed value.
     */
    private int is_attention;
    private int user_id;
    private String video;
    private String content;
    private int star;
    private int share;

    public String getTop_title() {
        return top_title;
    }

    public String getTimes() {
        return times;
    }

    public int getComment() {
        return comment;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<String> getCover() {
        return cover;
    }

    public int getRead() {
        return read;
    }

    public String getRead_time() {
        return read_time;
    }

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getType() {
        return type;
    }

    public String getUser_count() {
        return user_count;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVideo() {
        return video;
    }

    public String getContent() {
        return content;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getShare() {
        return share;
    }
}
