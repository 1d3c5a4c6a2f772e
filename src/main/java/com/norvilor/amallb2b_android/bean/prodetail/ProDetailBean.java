/*
 * Maps one goods-detail reply: a status code and a message wrap a DataBean with the goods fields,
 * its shop, a review summary, specs, images and service promises. Nested parts reuse SpecBean,
 * GoodsImagesBean, ServiceInfoExplanBean and CommentOneBean from this package. Only is_collect has
 * a setter, so that flag alone can change after loading, while every other value stays as
 * deserialized.
 */
package com.norvilor.amallb2b_android.bean.prodetail;

import java.util.List;

/** Older goods detail (detail): goods, shop, latest review, specs, services and A-coin rebate. */
public class ProDetailBean {
    private int status_code;
    private String message;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBean getData() { return data; }
    /** is_collect, is_publicity, only_agent and is_return_cash are "0"/"1" flags. */
    public static class DataBean {
        /**
         * spec_id is a String here while SpecBean.spec_id is an int, so a match must convert one
         * side, for example String.valueOf(spec.getSpec_id()).equals(spec_id).
         */
        private String spec_id;

        public String getSpec_id() {
            return spec_id;
        }

        /**
         * goods_id and shop_id are ints, so a missing key reads as 0 rather than null.
         */
        private int goods_id;
        private String goods_name;
        private int shop_id;
        /**
         * The price stays text with price_type beside it; neither is parsed here.
         */
        private String price;
        private String price_type;
        private String unit;
        private String supply;
        private String sell_nums;
        private String is_collect;
        private String is_publicity;
        private String only_agent;
        private String is_return_cash;
        private String activity_desc;
        /**
         * Despite its name, activity_list is a single String, not a list type.
         */
        private String activity_list;
        /**
         * The two counts are ints and default to 0, while comment_grade is text.
         */
        private int ticket_counts;
        private int comment_counts;
        private String comment_grade;
        /**
         * comments holds one CommentOneBean, not a list as in GoodsCommentBean.
         */
        private CommentOneBean comments;
        private String logo;
        private String company;
        private String username;
        /**
         * spec, goods_images and service_explan are each null when their keys are absent, so check
         * them before handing them to an adapter.
         */
        private List<SpecBean> spec;
        private List<GoodsImagesBean> goods_images;
        private List<ServiceInfoExplanBean> service_explan;
        /**
         * The goods body is one String; share_url is also kept as plain text.
         */
        private String goods_content;
        private String share_url;
        public int getGoods_id() { return goods_id; }
        public String getGoods_name() { return goods_name; }
        public int getShop_id() { return shop_id; }
        public String getPrice() { return price; }
        public String getPrice_type() { return price_type; }
        public String getUnit() { return unit; }
        public String getSupply() { return supply; }
        public String getSell_nums() { return sell_nums; }
        public String getIs_collect() { return is_collect; }
        public void setIs_collect(String is_collect) { this.is_collect = is_collect; }
        public String getIs_publicity() { return is_publicity; }
        public String getOnly_agent() { return only_agent; }
        public String getIs_return_cash() { return is_return_cash; }
        public String getActivity_desc() { return activity_desc; }
        public String getActivity_list() { return activity_list; }
        public int getTicket_counts() { return ticket_counts; }
        public int getComment_counts() { return comment_counts; }
        public String getComment_grade() { return comment_grade; }
        public CommentOneBean getComments() { return comments; }
        public String getLogo() { return logo; }
        public String getCompany() { return company; }
        public String getUsername() { return username; }
        public List<SpecBean> getSpec() { return spec; }
        public List<GoodsImagesBean> getGoods_images() { return goods_images; }
        public List<ServiceInfoExplanBean> getService_explan() { return service_explan; }
        public String getGoods_content() { return goods_content; }
        public String getShare_url() { return share_url; }
    }
}
