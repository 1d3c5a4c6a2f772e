/*
 * Carries a chosen province, city and area as pairs of name and id strings, each with a plain
 * getter and setter and no checks. Nothing links a name to its id, so the sender must set both
 * halves of each pair; any field left unset reads null.
 */
package com.norvilor.amallb2b_android.bean.EventBusBean;

/**
 * Event posted by AddressSelectActivity with the chosen province, city and area.
 */
public class EventBusAddressBean {
    /**
     * Ids are kept as Strings, not numbers, so compare them with equals rather than ==, because
     * two equal ids built separately are different objects.
     */
    private String proviencename;
    private String provienceid;
    private String cityname;
    private String cityid;
    private String areaname;
    private String areaid;

    public String getProviencename() {
        return proviencename;
    }

    public void setProviencename(String proviencename) {
        this.proviencename = proviencename;
    }

    public String getProvienceid() {
        return provienceid;
    }

    public void setProvienceid(String provienceid) {
        this.provienceid = provienceid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }
}
