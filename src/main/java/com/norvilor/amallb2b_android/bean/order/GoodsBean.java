/*
 * Holds one goods line inside an order: its id, name, spec, unit price, quantity and image, all as
 * received Strings.
 */
package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

public class GoodsBean {
    private String goodsid;

    public String getGoodsid() {
        return goodsid;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String spec_name;

    public String getSpec_name() {
        return spec_name;
    }

    private String price;

    public String getPrice() {
        return price;
    }

    /**
     * num and price are both text, so a line total needs both parsed; for example "12.50" and "3"
     * give 37.50.
     */
    private String num;

    public String getNum() {
        return num;
    }

    private String original_img;

    public String getOriginal_img() {
        return original_img;
    }

}
