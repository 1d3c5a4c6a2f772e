/*
 * Holds three string values, clbName, clbId and yjFenli, through plain getters and setters with no
 * validation, so each stays null until it is set.
 */
package com.norvilor.amallb2b_android.bean;

public class CLBSelelctBean {
    private String clbName;
    private String clbId;
    private String yjFenli;

    public String getYjFenli() {
        return yjFenli;
    }

    public void setYjFenli(String yjFenli) {
        this.yjFenli = yjFenli;
    }

    public String getClbName() {
        return clbName;
    }

    public void setClbName(String clbName) {
        this.clbName = clbName;
    }

    public String getClbId() {
        return clbId;
    }

    public void setClbId(String clbId) {
        this.clbId = clbId;
    }
}
