/*
 * Unlike the response beans, it has a setter for every field and extends nothing but Object.
 * Instances can therefore be assembled field by field in code instead of only being read from
 * input.
 */
package com.norvilor.amallb2b_android.bean;

/**
 * The self-pickup point chosen for one shop of an order being confirmed: the shop, how many
 * pickup points it offers (addressNum), and the chosen point's id, address, distance (jl),
 * position (afhalenLatitude/afhalenLongitude), contact (lxr, lxdh) and the shop's phone.
 */
public class ZiTiAddressItemBean {

    private String shopName;
    private String shopId;
    /**
     * addressNum is an int defaulting to 0. It is set separately from id and address, so a count
     * above 0 does not by itself mean id is filled.
     */
    private int addressNum;
    /**
     * jl is a String, so it is shown or compared as text unless parsed.
     */
    private String jl;
    private String address;
    private String id;
    /**
     * Latitude and longitude are kept as strings. Code computing distances must parse them, e.g.
     * Double.parseDouble("31.2"), and handle null.
     */
    private String afhalenLatitude;
    private String afhalenLongitude;
    private String lxr;
    private String lxdh;
    /**
     * shopTel is separate from lxdh; nothing here copies one into the other.
     */
    private String shopTel;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getAddressNum() {
        return addressNum;
    }

    public void setAddressNum(int addressNum) {
        this.addressNum = addressNum;
    }

    public String getJl() {
        return jl;
    }

    public void setJl(String jl) {
        this.jl = jl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAfhalenLatitude() {
        return afhalenLatitude;
    }

    public void setAfhalenLatitude(String afhalenLatitude) {
        this.afhalenLatitude = afhalenLatitude;
    }

    public String getAfhalenLongitude() {
        return afhalenLongitude;
    }

    public void setAfhalenLongitude(String afhalenLongitude) {
        this.afhalenLongitude = afhalenLongitude;
    }

    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getShopTel() {
        return shopTel;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }
}
