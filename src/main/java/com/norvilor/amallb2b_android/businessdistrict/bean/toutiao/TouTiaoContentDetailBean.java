/*
 * Gathers the detail of one item: the item itself, its share data, star, collect and attention
 * flags, a list of further items in rand, a typed list of attached records and last_time.
 * ShareBean is public and static, so NuanTongZhanShowDetail reuses it for its own share data.
 * WithDataBean puts fields of several record shapes side by side, so each parsed element fills
 * only the keys its JSON carries and leaves the rest null or 0.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

import java.util.List;

public class TouTiaoContentDetailBean {

    /**
     * The same TouTiaoItemPublicBean type used in list pages, so one item can be shown with the
     * same code in a list and in its detail.
     */
    private TouTiaoItemPublicBean content;
    private ShareBean share;
    /**
     * is_star, is_collect and is_attention are ints with no setters, so they hold only what was
     * parsed, or 0 when the key is missing.
     */
    private int is_star;
    private int is_collect;
    private int is_attention;
    /**
     * A separate list of items of the same type; null when absent.
     */
    private List<TouTiaoItemPublicBean> rand;
    /**
     * A free String beside with_data; nothing in this class ties its value to which fields of each
     * WithDataBean element are filled.
     */
    private String with_type;
    private List<WithDataBean> with_data;
    private int last_time;

    public TouTiaoItemPublicBean getContent() {
        return content;
    }

    public ShareBean getShare() {
        return share;
    }

    public int getIs_star() {
        return is_star;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public List<TouTiaoItemPublicBean> getRand() {
        return rand;
    }

    public String getWith_type() {
        return with_type;
    }

    public List<WithDataBean> getWith_data() {
        return with_data;
    }

    public int getLast_time() {
        return last_time;
    }

    /**
     * Web pages also hand this over as JSON that fastjson reads through the setters.
     */
    public static class ShareBean {

        /**
         * Unlike the outer class, all three fields have setters, so a ShareBean can also be built
         * in code field by field.
         */
        private String desc;
        private String image;
        private String title;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Carries goods fields (goods_id, original_img, goods_name, price), shop fields (shop_logo,
     * company, shop_id), position fields (positions_name, is_urgent, pay and education types,
     * city) and show fields (covers, title, area, address, times, count) in one type. Fields whose
     * keys a given element lacks stay null or 0, so a reader must check which group is filled
     * before using it.
     */
    public static class WithDataBean {

        private int goods_id;
        private String original_img;
        private String goods_name;
        private String price;
        private String shop_logo;
        private String company;
        private int shop_id;
        private String positions_name;
        private int is_urgent;
        private int pay_type;
        private String pay_range;
        private int edu_type;
        private int require_type;
        private String city;
        /**
         * id is a String while goods_id and shop_id are ints, so ids are read with different types
         * in the same element.
         */
        private String id;
        private List<String> show_cover;
        private String show_title;
        private String area;
        private String address;
        private String start_at;
        private String over_at;
        private String count;

        public int getGoods_id() {
            return goods_id;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getCompany() {
            return company;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getPositions_name() {
            return positions_name;
        }

        public int getIs_urgent() {
            return is_urgent;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getPay_range() {
            return pay_range;
        }

        public int getEdu_type() {
            return edu_type;
        }

        public int getRequire_type() {
            return require_type;
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public List<String> getShow_cover() {
            return show_cover;
        }

        public String getShow_title() {
            return show_title;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getOver_at() {
            return over_at;
        }

        public String getCount() {
            return count;
        }
    }
}
