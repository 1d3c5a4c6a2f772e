package com.norvilor.amallb2b_android.bean.EventBusBean;

/**
 * Event posted by ShopAdressManagerActivity with the chosen shipping address.
 */
public class EventBusShipAddressBean {
    private int id;
    private String addr;
    private String area;
    private String name;
    private String tel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
