/*
 * Response carrying a list of goods entries, each with sctp, spmc, jg and goods_id as read-only
 * Strings.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class GoodsZoneListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sctp;

        public String getSctp() {
            return sctp;
        }

        private String spmc;

        public String getSpmc() {
            return spmc;
        }

        private String jg;

        public String getJg() {
            return jg;
        }


        /**
         * Kept as text like the other three fields; nothing here parses it as a number.
         */
        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }
    }
}
