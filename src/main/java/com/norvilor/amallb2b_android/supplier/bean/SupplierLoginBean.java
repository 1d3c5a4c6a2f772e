/*
 * Holds one access_token string, readable only through its getter.
 */
package com.norvilor.amallb2b_android.supplier.bean;

public class SupplierLoginBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
