package com.norvilor.amallb2b_android.bean;

/**
 * One choice of a bottom selection list (BottomSelelctDialog): its id and the name shown.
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
