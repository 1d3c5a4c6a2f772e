package com.norvilor.amallb2b_android.bean;

/**
 * Common envelope of the mall API's answers: flag tells success, message the server's text, code
 * its status code. Subclasses add their own data field. Also posted as a bare event object.
 */
public class BaseBean {

    private boolean flag;
    private String message;
    private int code;

    public BaseBean() {
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
