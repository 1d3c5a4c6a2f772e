/*
 * Holds last_page, a page of posts typed as the shared NuanQuanItemPublicBean, and a circleList of
 * circles. Each circle has an int id, an avatar and a title. Only getters exist.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan;

import java.util.List;

public class NuanQuanCircleIndexBean {

    private int last_page;
    private List<NuanQuanItemPublicBean> data;
    /**
     * circleList is written in camelCase, unlike the snake_case field names beside it.
     */
    private List<CircleListBean> circleList;

    public int getLast_page() {
        return last_page;
    }

    public List<NuanQuanItemPublicBean> getData() {
        return data;
    }

    public List<CircleListBean> getCircleList() {
        return circleList;
    }

    public static class CircleListBean {

        private int id;
        private String circles_avatar;
        private String circles_title;

        public int getId() {
            return id;
        }

        public String getCircles_avatar() {
            return circles_avatar;
        }

        public String getCircles_title() {
            return circles_title;
        }
    }
}
