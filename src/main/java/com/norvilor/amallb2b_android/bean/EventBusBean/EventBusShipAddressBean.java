/*
 * Holds one shipping address as an int id plus name, phone, area and street strings, all set and
 * read through plain accessors with no validation.
 */
package com.norvilor.amallb2b_android.bean.EventBusBean;

/** Address chosen on the older address list, posted to the checkout screens. */
public class EventBusShipAddressBean {
    /**
     * Unlike the string fields, id is a primitive int, so an id that was never set reads as 0
     * rather than null.
     */
    private int id;
    private String name;
    private String tel;
    private String area;
    private String addr;
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTel() { return tel; }
    public void setTel(String tel) { this.tel = tel; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getAddr() { return addr; }
    public void setAddr(String addr) { this.addr = addr; }
}
