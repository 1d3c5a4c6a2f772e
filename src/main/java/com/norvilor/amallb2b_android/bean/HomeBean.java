/*
 * A read-only tree with no setters at any level. The top object holds status_code, message and one
 * DataBeanX, whose fields feed separate home sections, each a small type with image, link or name
 * fields. Several section types share the same app_images and app_url pair but remain distinct
 * classes. Any absent object or list stays null, so reading deep values means checking each level.
 */
package com.norvilor.amallb2b_android.bean;

import com.norvilor.amallb2b_android.bean.HomeMessageListBean;
import java.util.List;

/** Older home index (getHomeIndex) and its hot-goods page (getHomeIndex2). */
public class HomeBean {
    private int status_code;
    private String message;
    private DataBeanX data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public DataBeanX getData() { return data; }
    public static class DataBeanX {
        private List<PopupBean> topBanners;
        private List<TopCatesBean> topCates;
        private List<GroupBean> group;
        private List<HelpsBean> helps;
        private List<NewgoodsBean> newgoods;
        private List<ImportantNewsBean> importantNews;
        /**
         * activ_brand and hotGoods are single objects, unlike the lists around them.
         */
        private ActivBrandBean activ_brand;
        private List<ActivitysBean> activitys;
        private HotGoodsBean hotGoods;
        public List<PopupBean> getTopBanners() { return topBanners; }
        public List<TopCatesBean> getTopCates() { return topCates; }
        public List<GroupBean> getGroup() { return group; }
        public List<HelpsBean> getHelps() { return helps; }
        public List<NewgoodsBean> getNewgoods() { return newgoods; }
        public List<ImportantNewsBean> getImportantNews() { return importantNews; }
        public ActivBrandBean getActiv_brand() { return activ_brand; }
        public List<ActivitysBean> getActivitys() { return activitys; }
        public HotGoodsBean getHotGoods() { return hotGoods; }
        /**
         * id is an int, so an absent id reads as 0, while pic and classname read as null.
         */
        public static class TopCatesBean {
            private int id;
            private String pic;
            private String classname;
            public int getId() { return id; }
            public String getPic() { return pic; }
            public String getClassname() { return classname; }
        }
        /**
         * group_id is an int but price is a String, so price needs parsing before any arithmetic.
         */
        public static class GroupBean {
            private int group_id;
            private String goods_name;
            private String thumb_img;
            private String price;
            public int getGroup_id() { return group_id; }
            public String getGoods_name() { return goods_name; }
            public String getThumb_img() { return thumb_img; }
            public String getPrice() { return price; }
        }
        public static class HelpsBean {
            private String app_images;
            private String app_url;
            public String getApp_images() { return app_images; }
            public String getApp_url() { return app_url; }
        }
        /**
         * Has the same two fields as HelpsBean and ActivitysBean, but the types cannot stand in
         * for each other.
         */
        public static class NewgoodsBean {
            private String app_images;
            private String app_url;
            public String getApp_images() { return app_images; }
            public String getApp_url() { return app_url; }
        }
        /**
         * Extends HomeMessageListBean.DataBean, so each entry also answers getLx, getBt, getTzlj,
         * getLxmc and getFbt, and adds only urls.
         */
        public static class ImportantNewsBean extends HomeMessageListBean.DataBean {
            private String urls;
            public String getUrls() { return urls; }
        }
        public static class ActivBrandBean {
            private String app_images;
            public String getApp_images() { return app_images; }
        }
        public static class ActivitysBean {
            private String app_images;
            private String app_url;
            public String getApp_images() { return app_images; }
            public String getApp_url() { return app_url; }
        }
        /**
         * Holds one page of goods together with its current_page and last_page; both page numbers
         * read 0 if absent.
         */
        public static class HotGoodsBean {
            private int current_page;
            private int last_page;
            private List<PublicGoodsBean> data;
            public int getCurrent_page() { return current_page; }
            public int getLast_page() { return last_page; }
            public List<PublicGoodsBean> getData() { return data; }
        }
    }
}
