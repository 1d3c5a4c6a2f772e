package com.norvilor.amallb2b_android.net;

/**
 * An error the server answered with its own error code.
 */
public class ResultException extends RuntimeException {

    private final int errCode;

    public ResultException(int errCode, String msg) {
        super(msg);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
