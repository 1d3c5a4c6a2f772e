/*
 * Holds assorted event values (a keyword, an order id, an int id, a draw flag, a fee and an int
 * label) with plain accessors and no logic between them.
 */
package com.norvilor.amallb2b_android.bean.EventBusBean;

/**
 * 获取相关事件
 */

public class EventPublicBean {

    private String keyword;
    private String orderId;
    private int id;
    private boolean isDraw;
    private double fee;
    private int label;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getLabel() {

        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public boolean isDraw() {
        return isDraw;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EventPublicBean() {
    }

    /**
     * Only keyword is set here; the other fields keep their defaults of null, 0, false and 0.0.
     */
    public EventPublicBean(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The lowercase k in setkeyword and getkeyword is part of the method names callers must use.
     */
    public void setkeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getkeyword() {
        return keyword;
    }
}
