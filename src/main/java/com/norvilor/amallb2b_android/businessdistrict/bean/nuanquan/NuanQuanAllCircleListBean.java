/*
 * Holds a recommend list plus an orther block with last_page and a list of categories. Each
 * category has cate_name, an int id and its own circle_list. recommend and circle_list hold the
 * same NuanQuanInfoBean type, so code written for that type can handle either list.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan;

import java.util.List;

public class NuanQuanAllCircleListBean {

    private List<NuanQuanInfoBean> recommend;
    private OrtherBean orther;

    public List<NuanQuanInfoBean> getRecommend() {
        return recommend;
    }

    public OrtherBean getOrther() {
        return orther;
    }

    public static class OrtherBean {

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * cate_name and id match the fields of NuanQuanCircleCatesBean, but the two are distinct
         * types.
         */
        public static class DataBean {

            private String cate_name;
            private List<NuanQuanInfoBean> circle_list;
            private int id;

            public String getCate_name() {
                return cate_name;
            }

            public List<NuanQuanInfoBean> getCircle_list() {
                return circle_list;
            }

            public int getId() {
                return id;
            }
        }
    }
}
