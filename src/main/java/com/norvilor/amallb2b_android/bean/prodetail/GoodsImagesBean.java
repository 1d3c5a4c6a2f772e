package com.norvilor.amallb2b_android.bean.prodetail;

/** One picture of an older goods detail. */
public class GoodsImagesBean {
    private String image_url;
    public String getImage_url() { return image_url; }
}
