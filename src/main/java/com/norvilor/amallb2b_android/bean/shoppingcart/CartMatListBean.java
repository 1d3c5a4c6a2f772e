package com.norvilor.amallb2b_android.bean.shoppingcart;

import com.norvilor.amallb2b_android.bean.homebean.DataBean;

import java.util.List;

/** Older material-package cart list (cartMatList): shops, each a list of its material rows. */
public class CartMatListBean {
    private int status_code;
    private String message;
    private List<List<DataBean>> data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public List<List<DataBean>> getData() { return data; }
}
