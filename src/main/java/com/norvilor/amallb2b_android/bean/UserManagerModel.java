/*
 * Describes one entry of a user screen by two int ids and a Class object for where it leads. All
 * three are given to the constructor at once and exposed through plain accessors, with nothing
 * checked or derived.
 */
package com.norvilor.amallb2b_android.bean;

/**
 * 用户界面Model
 */
public class UserManagerModel<T> {
    /**
     * 模块名称
     */
    private int modelId;
    /**
     * 模块图片
     */
    private int imagesId;

    /**
     * 跳转到哪一个类中
     */
    private Class<?> cls;

    public UserManagerModel(int modelId, int imagesId, Class<?> cls) {
        this.modelId = modelId;
        this.imagesId = imagesId;
        this.cls = cls;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getImagesId() {
        return imagesId;
    }

    public void setImagesId(int imagesId) {
        this.imagesId = imagesId;
    }

    public Class<?> getCls() {
        return cls;
    }

    /**
     * Class<?> accepts any class object; nothing checks its kind before it is stored.
     */
    public void setCls(Class<?> cls) {
        this.cls = cls;
    }
}
