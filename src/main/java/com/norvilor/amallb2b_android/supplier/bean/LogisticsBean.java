/*
 * Seven strings describing a delivery: a name, phone and address, a logistics name and code, and a
 * driver's name and phone, all read-only. The order detail and shipment detail beans both embed
 * it.
 */
package com.norvilor.amallb2b_android.supplier.bean;

public class LogisticsBean {

    private String name;
    private String phone;
    private String address;
    private String logistics;
    private String logistics_code;
    private String driver_name;
    private String driver_phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLogistics() {
        return logistics;
    }

    public String getLogistics_code() {
        return logistics_code;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_phone() {
        return driver_phone;
    }
}
