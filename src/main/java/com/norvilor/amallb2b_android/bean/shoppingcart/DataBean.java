/*
 * Represents one shopping cart entry as a plain holder. It keeps identifiers for the cart entry,
 * goods, shop and spec, several price variants, a quantity, an image and a unit. It also has three
 * local selection flags for spec, product and shop level checked state. Most prices are strings,
 * while price alone is a float, so arithmetic on the others needs parsing by the caller. There is
 * no validation or derived logic: each getter returns exactly what its setter last stored.
 */
package com.norvilor.amallb2b_android.bean.shoppingcart;

public class DataBean {
    private String agent_price;
    /**
     * An int that reads 0 when never set, so a 0 here cannot be told apart from a missing value.
     */
    private int cart_id;
    private String company;
    private String cost_price;
    private String ecost_price;
    private String emarket_price;
    private String esell_price;
    private String eshop_price;
    /**
     * goods_id and shop_id are ints, while spec_id is a string, so comparisons must use equals for
     * the spec but == for these.
     */
    private int goods_id;
    private String goods_name;
    private String market_price;
    /**
     * No bounds are enforced, so setNum accepts 0 or negative quantities as given.
     */
    private int num;
    private String original_img;
    /**
     * The only numeric price. As a float it carries binary rounding; for example 0.1f is not
     * exactly 0.1, so sums of many entries can drift in the last digits.
     */
    private float price;
    private String sell_price;
    private int shop_id;
    private String shop_price;
    private String spec_id;
    private String spec_name;
    private String unit;

    /***********************本地使用参数*****************************/
    /**
     * 是否选中状态
     */
    private boolean speccheck;
    /**
     * 是否选中状态
     */
    private boolean procheck;
    /**
     * 是否选中状态
     */
    private boolean shopcheck;

    /**
     * Boolean accessors use the get prefix rather than is, so any code that finds them by name
     * must look for getSpeccheck, getProcheck and getShopcheck.
     */
    public boolean getSpeccheck() {
        return speccheck;
    }

    public void setSpeccheck(boolean speccheck) {
        this.speccheck = speccheck;
    }

    public boolean getProcheck() {
        return procheck;
    }

    public void setProcheck(boolean procheck) {
        this.procheck = procheck;
    }

    public boolean getShopcheck() {
        return shopcheck;
    }

    public void setShopcheck(boolean shopcheck) {
        this.shopcheck = shopcheck;
    }

    public String getAgent_price() {
        return agent_price;
    }

    public void setAgent_price(String agent_price) {
        this.agent_price = agent_price;
    }

    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public String getEcost_price() {
        return ecost_price;
    }

    public void setEcost_price(String ecost_price) {
        this.ecost_price = ecost_price;
    }

    public String getEmarket_price() {
        return emarket_price;
    }

    public void setEmarket_price(String emarket_price) {
        this.emarket_price = emarket_price;
    }

    public String getEsell_price() {
        return esell_price;
    }

    public void setEsell_price(String esell_price) {
        this.esell_price = esell_price;
    }

    public String getEshop_price() {
        return eshop_price;
    }

    public void setEshop_price(String eshop_price) {
        this.eshop_price = eshop_price;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
