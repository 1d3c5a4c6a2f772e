package com.norvilor.amallb2b_android.bean.homebean;

import java.util.List;

public class DataBean {
    private String thumb_img;

    public String getThumb_img() {
        return thumb_img;
    }

    private String goods_name;

    public String getGoods_name() {
        return goods_name;
    }

    private String price;

    public String getPrice() {
        return price;
    }

    private String price_type;

    public String getPrice_type() {
        return price_type;
    }

    private String is_return_cash;

    public String getIs_return_cash() {
        return is_return_cash;
    }

}
