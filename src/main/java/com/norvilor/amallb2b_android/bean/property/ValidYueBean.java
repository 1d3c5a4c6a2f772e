/*
 * Maps a reply with a status code, a message and a single String data value; nothing is parsed
 * further.
 */
package com.norvilor.amallb2b_android.bean.property;

import java.util.List;

public class ValidYueBean {
    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    private String data;

    public String getData() {
        return data;
    }

}
