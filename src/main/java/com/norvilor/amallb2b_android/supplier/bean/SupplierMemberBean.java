/*
 * A page of members: a last_page number and a list of SupplierMemberDetailBean entries, both
 * read-only.
 */
package com.norvilor.amallb2b_android.supplier.bean;

import java.util.List;

public class SupplierMemberBean {

    private int last_page;
    private List<SupplierMemberDetailBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<SupplierMemberDetailBean> getData() {
        return data;
    }
}
