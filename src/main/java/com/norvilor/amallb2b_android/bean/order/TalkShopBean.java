/*
 * Maps a bare reply with only a status code and a message and no data block.
 */
package com.norvilor.amallb2b_android.bean.order;

import java.util.List;

public class TalkShopBean {
    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

}
