package com.norvilor.amallb2b_android.bean;

/** One material row of a shop group in the material cart; the group's first row carries the shop. */
public class DataBean {
    private String company;
    private boolean shopcheck;
    private boolean matcheck;
    public String getCompany() { return company; }
    public boolean isShopcheck() { return shopcheck; }
    public void setShopcheck(boolean shopcheck) { this.shopcheck = shopcheck; }
    public boolean isMatcheck() { return matcheck; }
    public void setMatcheck(boolean matcheck) { this.matcheck = matcheck; }
}
