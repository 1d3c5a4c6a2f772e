/*
 * A getter-only response bean: status_code and one DataBeanX page holding the paging numbers and
 * the list of goods posts that KnowGoAdapter binds.
 */
package com.norvilor.amallb2b_android.warmcircle.bean.cargo;

import com.norvilor.amallb2b_android.bean.BaseBean;

import java.util.List;

/** One page of "know cargo" goods posts (getCarGo). */
public class CargoBean extends BaseBean {

    private int status_code;
    private DataBeanX data;

    public int getStatus_code() {
        return status_code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * current_page and last_page let a caller compare the loaded page with the last one before
     * asking for more.
     */
    public static class DataBeanX {
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }
    }

    /** a goods post: the poster, the goods and the poster's words */
    public static class DataBean {
        /**
         * The id names the post in the like and delete callbacks of the home page's goods adapter.
         */
        private String id;
        private String username;
        private String head_pic;
        private String goods_name;
        private String content;
        /**
         * zan_num is a string that bindRow shows as it is; an is_zan of 1 marks the post as liked
         * and picks the pressed icon.
         */
        private String zan_num;
        private int is_zan;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getContent() {
            return content;
        }

        public String getZan_num() {
            return zan_num;
        }

        public int getIs_zan() {
            return is_zan;
        }
    }
}
