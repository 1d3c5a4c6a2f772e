package com.norvilor.amallb2b_android.bean;

/** Older app hint answer: splash ad (flash), home popup ad and the red-packet data shown to guests. */
public class AppHintInfoBean {
    private int status_code;
    private String message;
    private PopupBean flash;
    private PopupBean popup;
    private DataBean data;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
    public PopupBean getFlash() { return flash; }
    public PopupBean getPopup() { return popup; }
    public DataBean getData() { return data; }
    public static class DataBean {
        private String img;
        private String page_mark;
        public String getImg() { return img; }
        public String getPage_mark() { return page_mark; }
    }
}
