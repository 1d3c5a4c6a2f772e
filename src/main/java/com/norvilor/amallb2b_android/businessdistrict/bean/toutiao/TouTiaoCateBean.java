/*
 * Holds a single cate_name value, read through its only getter.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

/**
 * 头条分类：cate_name 为分页标题
 */
public class TouTiaoCateBean {

    private String cate_name;

    public String getCate_name() {
        return cate_name;
    }
}
