/*
 * Mutable holder with a setter for every field, so a row can be filled by whoever builds it and
 * its chosen count can be changed in place later.
 */
package com.norvilor.amallb2b_android.bean;

/**
 * One spec row of the material-package buy dialog: spec name, price, stock, unit and the count chosen.
 */
public class GoodsPriceListBean {
    private String name;
    private String price;
    private String repertory;
    private String xsdw;
    /**
     * currentNum is the only int field, so a new row starts at 0. Price, stock and unit stay as
     * the String values set, and nothing here parses them.
     */
    private int currentNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRepertory() {
        return repertory;
    }

    public void setRepertory(String repertory) {
        this.repertory = repertory;
    }

    public String getXsdw() {
        return xsdw;
    }

    public void setXsdw(String xsdw) {
        this.xsdw = xsdw;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    /**
     * Stores any value as given. Nothing here checks it against repertory or against going below
     * zero.
     */
    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }
}
