package com.norvilor.amallb2b_android.netpublic.exception;

/**
 * Error the server reported inside a BaseModel (code other than 200). Unchecked, so HandleFuc can
 * throw it from Function.apply; ApiException.handleException turns it into an ApiException.
 */
public class ServerException extends RuntimeException {

    private final int code;

    /** status (BaseModel.getStatus()) is taken as the callers pass it; nothing reads it back. */
    public ServerException(int code, String message, String status) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
