package com.norvilor.amallb2b_android.bean.prodetail;

/** A spec of an older goods detail with its price; ischeck marks the chosen one. */
public class SpecBean {
    private int spec_id;
    private String spec_name;
    private String price;
    private boolean ischeck;
    public int getSpec_id() { return spec_id; }
    public String getSpec_name() { return spec_name; }
    public String getPrice() { return price; }
    public boolean isIscheck() { return ischeck; }
    public void setIscheck(boolean ischeck) { this.ischeck = ischeck; }
}
