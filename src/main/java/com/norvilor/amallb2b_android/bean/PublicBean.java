/*
 * Carries an int status_code, an int id and several strings: goodsId, shopId, gg, num, data, src
 * and shid. status_code and id have only getters and shid has only a setter. The other strings can
 * be both read and written.
 */
package com.norvilor.amallb2b_android.bean;

public class PublicBean extends BaseBean {

    /**
     * status_code and id are ints that read 0 when not supplied, the same as an explicit 0.
     */
    private int status_code;
    private String goodsId;
    private String shopId;
    private String gg;
    private String num;
    /**
     * data is a plain String here, unlike the structured data objects of the other beans in this
     * package.
     */
    private String data;
    private String src;
    private String shid;
    private int id;

    public int getStatus_code() {
        return status_code;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGg() {
        return gg;
    }

    public void setGg(String gg) {
        this.gg = gg;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setShid(String shid) {
        this.shid = shid;
    }

    public int getId() {
        return id;
    }
}
