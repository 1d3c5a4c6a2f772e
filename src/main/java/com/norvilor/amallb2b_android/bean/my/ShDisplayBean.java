/*
 * Status-code-only result over BaseBean. It has the same shape as ModifyBean and AddInvoiceBean
 * but is a distinct type.
 */
package com.norvilor.amallb2b_android.bean.my;

import com.norvilor.amallb2b_android.bean.BaseBean;

public class ShDisplayBean extends BaseBean {
    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }
}
