/*
 * Holds one category's cate_name String and int id, read through getters only.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan;

public class NuanQuanCircleCatesBean {

    private String cate_name;
    private int id;

    public String getCate_name() {
        return cate_name;
    }

    public int getId() {
        return id;
    }
}
