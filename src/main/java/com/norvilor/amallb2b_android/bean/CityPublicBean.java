package com.norvilor.amallb2b_android.bean;

public class CityPublicBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
