/*
 * Holds one shipping address as plain mutable state. Each private field has a getter and a setter,
 * and nothing is computed or checked. Implementing Serializable lets a whole instance be written
 * with Java serialization, since every field is a String or an int. IndexBean in the same package
 * holds a list of these.
 */
package com.norvilor.amallb2b_android.bean.address;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class shape. Adding, removing or
 * retyping a field therefore changes it and stops older serialized copies from being read.
 */
public class DataBean implements Serializable {
    private String name;
    private String tel;
    private String area;
    private String addr;
    private String is_check;
    private String provinceid;
    private String cityid;
    private String areaid;
    /**
     * id is the only int field and reads 0 until set.
     */
    private int id;
    private String mobile;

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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
