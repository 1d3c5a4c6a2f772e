/*
 * Holds one page of PublicGoodsBean tiles together with current_page and last_page. It does not
 * extend BaseBean, so it carries only these three fields and their accessors.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class PublicGoodsListBean {
    private int current_page;
    /**
     * Nothing here checks that current_page <= last_page or that data is non-null.
     */
    private int last_page;
    private List<PublicGoodsBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<PublicGoodsBean> getData() {
        return data;
    }

    public void setData(List<PublicGoodsBean> data) {
        this.data = data;
    }
}
