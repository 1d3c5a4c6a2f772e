/*
 * Holds a circle's avatar, title and description Strings, an int is_join, and a post_list block.
 * That block has last_page and a page of NuanQuanItemPublicBean posts, the same shape and item
 * type as the post page in NuanQuanCircleIndexBean.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan;

import java.util.List;

public class NuanQuanCirclePostListBean {

    private String circles_avatar;
    private String circles_title;
    private String circles_desc;
    /**
     * is_join is an int and reads 0 if never assigned.
     */
    private int is_join;
    private PostListBean post_list;

    public String getCircles_avatar() {
        return circles_avatar;
    }

    public String getCircles_title() {
        return circles_title;
    }

    public String getCircles_desc() {
        return circles_desc;
    }

    public int getIs_join() {
        return is_join;
    }

    public PostListBean getPost_list() {
        return post_list;
    }

    public static class PostListBean {

        private int last_page;
        private List<NuanQuanItemPublicBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<NuanQuanItemPublicBean> getData() {
            return data;
        }
    }
}
