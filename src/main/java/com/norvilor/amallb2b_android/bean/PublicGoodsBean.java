package com.norvilor.amallb2b_android.bean;

/** Goods tile of the older lists (home hot goods, search results, hot sellers). */
public class PublicGoodsBean {
    private String goods_id;
    private String goods_name;
    private String thumb_img;
    private String price;
    private String unit;
    private String price_type;
    public String getGoods_id() { return goods_id; }
    public String getGoods_name() { return goods_name; }
    public String getThumb_img() { return thumb_img; }
    public String getPrice() { return price; }
    public String getUnit() { return unit; }
    public String getPrice_type() { return price_type; }
}
