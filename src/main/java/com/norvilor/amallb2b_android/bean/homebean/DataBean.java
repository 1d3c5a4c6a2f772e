package com.norvilor.amallb2b_android.bean.homebean;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    private int spec_id;

    public int getSpec_id() {
        return spec_id;
    }

    private int buy_num;

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    private String goods_name;

    public String getGoods_name() {
        return goods_name;
    }

    private String thumb_img;

    public String getThumb_img() {
        return thumb_img;
    }

    private String price;

    public String getPrice() {
        return price;
    }

}
