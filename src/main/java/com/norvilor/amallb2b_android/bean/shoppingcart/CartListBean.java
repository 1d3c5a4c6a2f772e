package com.norvilor.amallb2b_android.bean.shoppingcart;

import com.norvilor.amallb2b_android.bean.homebean.DataBean;

import java.util.List;

/** Older cart list (cartList): shops, each a list of goods, each a list of its spec rows. */
public class CartListBean {
    private int status_code;
    private String message;
    private List<List<List<DataBean>>> data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public List<List<List<DataBean>>> getData() { return data; }
}
