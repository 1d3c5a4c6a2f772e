/*
 * Holds one page of TouTiaoItemPublicBean items in list, two more item lists, attention and rand,
 * and last_page; any list missing from the data is null.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.toutiao;

import java.util.List;

public class TouTiaoContentIndexBean {

    private int last_page;
    private List<TouTiaoItemPublicBean> list;
    private List<TouTiaoItemPublicBean> attention;
    private List<TouTiaoItemPublicBean> rand;

    public int getLast_page() {
        return last_page;
    }

    public List<TouTiaoItemPublicBean> getList() {
        return list;
    }

    public List<TouTiaoItemPublicBean> getAttention() {
        return attention;
    }

    public List<TouTiaoItemPublicBean> getRand() {
        return rand;
    }
}
