package com.norvilor.amallb2b_android.supplier.bean;

/**
 * Common envelope of the business-district and supplier APIs: code 200 means success, message the
 * server's text, status its state word, data the payload (read directly by HandleFuc).
 */
public class BaseModel<T> {

    private int code;
    private String message;
    private String status;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
