package com.norvilor.amallb2b_android.bean;

/**
 * A chosen goods attribute (sxid, name sxmc, value sxz), sent in the search request's spsxList.
 */
public class ShuXingBean {
    private String sxid;
    private String sxmc;
    private String sxz;

    public void setSxid(String sxid) {
        this.sxid = sxid;
    }

    public void setSxmc(String sxmc) {
        this.sxmc = sxmc;
    }

    public void setSxz(String sxz) {
        this.sxz = sxz;
    }
}
