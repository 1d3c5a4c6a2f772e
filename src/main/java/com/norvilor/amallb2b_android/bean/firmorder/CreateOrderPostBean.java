package com.norvilor.amallb2b_android.bean.firmorder;

/** Order created by createOrderpost: data is the order number. */
public class CreateOrderPostBean {
    private int status_code;
    private String message;
    private String data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public String getData() { return data; }
}
