/*
 * Wraps a response whose data is a plain list of Integer values, exposed only through a getter.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class PayMoneyListBean extends BaseBean {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
