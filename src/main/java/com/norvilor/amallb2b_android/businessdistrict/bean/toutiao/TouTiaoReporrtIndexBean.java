/*
 * Pairs a numeric id with a cate_name string, both read-only after parsing.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

public class TouTiaoReporrtIndexBean {

    private int id;
    private String cate_name;

    public int getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
