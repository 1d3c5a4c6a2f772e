/*
 * Holds one cart or product line: the cart, shop, goods and spec ids, display texts, the price and
 * market price as strings, the unit, brand and attribute text, the price type and the return-cash
 * flag. Only num, buy_num and the four flags shopcheck, procheck, speccheck and matcheck have
 * setters, so they are the state callers change; every other field is read-only. The class is
 * Serializable, so an instance can be passed as an extra.
 */
package com.norvilor.amallb2b_android.bean.homebean;

import java.util.List;
import java.io.Serializable;

public class DataBean implements Serializable {
    /**
     * The ids are of mixed types: cart_id, shop_id and spec_id are ints, while goods_id is a
     * string.
     */
    private int cart_id;

    public int getCart_id() {
        return cart_id;
    }

    private int shop_id;

    public int getShop_id() {
        return shop_id;
    }

    private String company;

    public String getCompany() {
        return company;
    }

    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    private String goods_name;

    public String getGoods_name() {
        return goods_name;
    }

    private String original_img;

    public String getOriginal_img() {
        return original_img;
    }

    private int spec_id;

    public int getSpec_id() {
        return spec_id;
    }

    private String spec_name;

    public String getSpec_name() {
        return spec_name;
    }

    /**
     * price and market_price are strings, so any total needs them parsed first.
     */
    private String price;

    public String getPrice() {
        return price;
    }

    private String market_price;

    public String getMarket_price() {
        return market_price;
    }

    private String unit;

    public String getUnit() {
        return unit;
    }

    /**
     * num and buy_num are separate counts, and each stays 0 until it is set.
     */
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    private String brand_name;

    public String getBrand_name() {
        return brand_name;
    }

    private String attr_value;

    public String getAttr_value() {
        return attr_value;
    }

    /**
     * The four check flags default to false and are independent, so setting one does not change
     * the others.
     */
    private boolean shopcheck;

    public boolean isShopcheck() {
        return shopcheck;
    }

    public void setShopcheck(boolean shopcheck) {
        this.shopcheck = shopcheck;
    }

    private boolean procheck;

    public boolean isProcheck() {
        return procheck;
    }

    public void setProcheck(boolean procheck) {
        this.procheck = procheck;
    }

    private boolean speccheck;

    public boolean isSpeccheck() {
        return speccheck;
    }

    public void setSpeccheck(boolean speccheck) {
        this.speccheck = speccheck;
    }

    private boolean matcheck;

    public boolean isMatcheck() {
        return matcheck;
    }

    public void setMatcheck(boolean matcheck) {
        this.matcheck = matcheck;
    }
    private String thumb_img;

    public String getThumb_img() {
        return thumb_img;
    }

    private String price_type;

    public String getPrice_type() {
        return price_type;
    }

    private String is_return_cash;

    public String getIs_return_cash() {
        return is_return_cash;
    }

    private int buy_num;

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

}
