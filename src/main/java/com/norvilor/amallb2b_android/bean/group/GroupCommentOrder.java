package com.norvilor.amallb2b_android.bean.group;

/** Answer to a group order review (groupCommentOrder). */
public class GroupCommentOrder {
    private int status_code;
    private String message;
    public int getStatus_code() { return status_code; }
    public String getMessage() { return message; }
}
