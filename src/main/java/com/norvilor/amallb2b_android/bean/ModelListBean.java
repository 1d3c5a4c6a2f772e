package com.norvilor.amallb2b_android.bean;

/**
 * One choice of a bottom picker (view.BottomSelelctDialog): the code sent to the server and the
 * name shown, e.g. ("1", "生产厂家").
 */
public class ModelListBean {
    private String id;
    private String name;

    public ModelListBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
