/*
 * Only BaseBean's envelope fields are read, because the nested DataBean declares nothing.
 */
package com.norvilor.amallb2b_android.bean;

public class AddressListBean extends BaseBean {
    public static class DataBean {
    }
}
