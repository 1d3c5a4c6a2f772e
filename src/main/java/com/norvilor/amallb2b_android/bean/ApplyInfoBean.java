/*
 * Acts as a standalone envelope with status_code, message and a data object holding a title and
 * content; it does not extend BaseBean, so isFlag and getCode are not available.
 */
package com.norvilor.amallb2b_android.bean;

import java.util.List;

public class ApplyInfoBean {
    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }

        private String content;

        public String getContent() {
            return content;
        }

    }
}
