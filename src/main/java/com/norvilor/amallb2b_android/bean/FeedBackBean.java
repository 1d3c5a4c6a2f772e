/*
 * Pairs two strings, num and feendback. Both are held as given and can be replaced through
 * setters.
 */
package com.norvilor.amallb2b_android.bean;

public class FeedBackBean {

    private String num;
    private String feendback;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * built with both values.
     */
    public FeedBackBean(String num, String feendback) {
        this.num = num;
        this.feendback = feendback;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getFeendback() {
        return feendback;
    }

    public void setFeendback(String feendback) {
        this.feendback = feendback;
    }
}
