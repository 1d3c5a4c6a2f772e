/*
 * Holds one user's profile (uuid, nickname, avatar, sign, type, counts, attention and friend
 * flags) together with a page of that user's TouTiaoItemPublicBean items and last_page.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

import java.util.List;

public class TouTiaoAttentionContentBean {

    private String uuid;
    private String nickname;
    private String avatar;
    /**
     * content_count and star_count are Strings while attention_count is an int, so the three
     * counts are read with different types.
     */
    private String content_count;
    private int attention_count;
    private String star_count;
    private int type;
    private String sign;
    private int is_attention;
    /**
     * A boolean read through isIs_friend, while the similar is_attention flag is an int.
     */
    private boolean is_friend;
    private List<TouTiaoItemPublicBean> content;
    private int last_page;

    public String getUuid() {
        return uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent_count() {
        return content_count;
    }

    public int getAttention_count() {
        return attention_count;
    }

    public String getStar_count() {
        return star_count;
    }

    public int getType() {
        return type;
    }

    public String getSign() {
        return sign;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public List<TouTiaoItemPublicBean> getContent() {
        return content;
    }

    public int getLast_page() {
        return last_page;
    }
}
