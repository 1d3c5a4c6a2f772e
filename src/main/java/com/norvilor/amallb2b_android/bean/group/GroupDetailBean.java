/*
 * Models the full detail of one group-buy product: the group, goods and shop ids, the earnest
 * price, the remaining time, texts and links, one latest comment, the image gallery, the price
 * tiers and the shop's contacts. The outer class and every nested type implement Serializable, so
 * the whole object graph can be written out as one extra. Fields expose getters only.
 */
package com.norvilor.amallb2b_android.bean.group;

import java.io.Serializable;
import java.util.List;

/** A group-buy product's detail (groupDetail); passed on to spec choice as an extra. */
public class GroupDetailBean implements Serializable {
    /**
     * The outer class is Serializable too, unlike most reply wrappers here, so the status and
     * message travel along with data.
     */
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }

    public static class DataBean implements Serializable {
        private int group_id;
        private int goods_id;
        private int shop_id;
        private String goods_name;
        /**
         * Money is held as double here and in PricesBean, while the other group beans carry prices
         * as strings.
         */
        private double earnest_price;
        /**
         * Kept as a long so that values beyond Integer.MAX_VALUE (2,147,483,647) still fit.
         */
        private long residue_time;
        private String unit;
        private String supply;
        private String sell_count;
        private int is_span;
        private int area_type;
        private String comment_counts;
        private String comment_grade;
        /**
         * comments is a single CommentsBean, not a list, so only one review is carried alongside
         * the comment_counts and comment_grade strings.
         */
        private CommentsBean comments;
        private String logo;
        private String company;
        private String username;
        private String group_desc;
        private String goods_content;
        private String explain_url;
        private String share_url;
        /**
         * Both lists stay null if never assigned, so a reader should check them before iterating.
         */
        private List<GoodsImagesBean> goods_images;
        private List<PricesBean> prices;
        private ShopServerBean shop_server;
        public int getGroup_id() { return group_id; }
        public int getGoods_id() { return goods_id; }
        public int getShop_id() { return shop_id; }
        public String getGoods_name() { return goods_name; }
        public double getEarnest_price() { return earnest_price; }
        public long getResidue_time() { return residue_time; }
        public String getUnit() { return unit; }
        public String getSupply() { return supply; }
        public String getSell_count() { return sell_count; }
        public int getIs_span() { return is_span; }
        public int getArea_type() { return area_type; }
        public String getComment_counts() { return comment_counts; }
        public String getComment_grade() { return comment_grade; }
        public CommentsBean getComments() { return comments; }
        public String getLogo() { return logo; }
        public String getCompany() { return company; }
        public String getUsername() { return username; }
        public String getGroup_desc() { return group_desc; }
        public String getGoods_content() { return goods_content; }
        public String getExplain_url() { return explain_url; }
        public String getShare_url() { return share_url; }
        public List<GoodsImagesBean> getGoods_images() { return goods_images; }
        public List<PricesBean> getPrices() { return prices; }
        public ShopServerBean getShop_server() { return shop_server; }

        public static class CommentsBean implements Serializable {
            private String username;
            /**
             * star is a float, so half grades such as 4.5 are kept as they are.
             */
            private float star;
            private String content;
            public String getUsername() { return username; }
            public float getStar() { return star; }
            public String getContent() { return content; }
        }

        public static class GoodsImagesBean implements Serializable {
            private String image_url;
            public String getImage_url() { return image_url; }
        }

        /** One price tier: price, target and minimum quantity, sold so far. */
        public static class PricesBean implements Serializable {
            /**
             * group_count, min_count and sell_count are whole counts, while sell_rate arrives as a
             * string, so the rate is not recomputed from the counts here.
             */
            private int id;
            private double group_price;
            private int group_count;
            private int min_count;
            private int sell_count;
            private String sell_rate;
            public int getId() { return id; }
            public double getGroup_price() { return group_price; }
            public int getGroup_count() { return group_count; }
            public int getMin_count() { return min_count; }
            public int getSell_count() { return sell_count; }
            public String getSell_rate() { return sell_rate; }
        }

        /**
         * Repeats the contact channels of GroupCustomerServiceBean under shorter names (qq,
         * wechat, tel, mobile). The two types are unrelated and cannot be swapped for each other.
         */
        public static class ShopServerBean implements Serializable {
            private String qq;
            private String wechat;
            private String tel;
            private String mobile;
            public String getQq() { return qq; }
            public String getWechat() { return wechat; }
            public String getTel() { return tel; }
            public String getMobile() { return mobile; }
        }
    }
}
