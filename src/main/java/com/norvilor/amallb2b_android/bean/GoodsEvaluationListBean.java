/*
 * Holds one page of goods reviews: a list of rows, each with user name, goods name, review text,
 * creation time and images, plus a total count.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class GoodsEvaluationListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * total is a separate int that is not derived from list, so it can differ from
         * list.size(); an unset total reads 0.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String username;
            private String goodsName;
            private String commentItem;
            private String createTime;
            /**
             * commentImages is one String, not a list.
             */
            private String commentImages;

            public String getUsername() {
                return username;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getCommentItem() {
                return commentItem;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCommentImages() {
                return commentImages;
            }
        }
    }
}
