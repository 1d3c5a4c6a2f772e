/*
 * Status code plus a flat list rather than a paged one. It has no page numbers, and its elements
 * reuse ProDetailBean.DataBean, so any change to that type changes what this list holds.
 */
package com.norvilor.amallb2b_android.bean.my;

import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.prodetail.ProDetailBean;
import java.util.List;

public class UserOftenBuyBean extends BaseBean {
    private int status_code;
    private List<ProDetailBean.DataBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<ProDetailBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ProDetailBean.DataBean> data) {
        this.data = data;
    }
}
