/*
 * Holds one page of TouTiaoItemPublicBean results in data, with last_page; null data means the key
 * was absent.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

import java.util.List;

public class TouTiaoSearchBean {

    private int last_page;
    private List<TouTiaoItemPublicBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<TouTiaoItemPublicBean> getData() {
        return data;
    }
}
