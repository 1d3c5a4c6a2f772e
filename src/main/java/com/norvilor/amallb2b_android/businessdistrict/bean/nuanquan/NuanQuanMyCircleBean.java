/*
 * Holds one page of NuanQuanInfoBean records in data, with last_page for paging.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan;

import java.util.List;

public class NuanQuanMyCircleBean {

    private int last_page;
    private List<NuanQuanInfoBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<NuanQuanInfoBean> getData() {
        return data;
    }
}
