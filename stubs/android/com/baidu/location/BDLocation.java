/*
 * Part of the Baidu location stand-in (see com.baidu.location.LocationClient): one fix. Coordinates default to
 * the SDK's "none" value (Double.MIN_VALUE); address fields stay null.
 */
package com.baidu.location;

import java.util.Collections;
import java.util.List;

public class BDLocation {
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;
    public static final int LOCATION_WHERE_OUT_CN = 0;
    public static final int LOCATION_WHERE_IN_CN = 1;
    public static final int LOCATION_WHERE_UNKNOW = 2;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private float direction;
    private int locType;
    private int locationWhere = LOCATION_WHERE_UNKNOW;

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public float getRadius() { return radius; }

    public void setRadius(float radius) { this.radius = radius; }

    public float getDirection() { return direction; }

    public void setDirection(float direction) { this.direction = direction; }

    public int getLocType() { return locType; }

    public void setLocType(int locType) { this.locType = locType; }

    public int getLocationWhere() { return locationWhere; }

    public void setLocationWhere(int where) { locationWhere = where; }

    /**
     * The time and location ID are null for every fix here, while the SDK fills them for each fix
     * it reports.
     */
    public String getTime() { return null; }

    public String getLocationID() { return null; }

    public String getAddrStr() { return null; }

    public String getCountry() { return null; }

    public String getCountryCode() { return null; }

    public String getCity() { return null; }

    public String getCityCode() { return null; }

    public String getDistrict() { return null; }

    public String getStreet() { return null; }

    public String getStreetNumber() { return null; }

    public String getLocationDescribe() { return null; }

    public List<Object> getPoiList() { return Collections.emptyList(); }

    public String getBuildingID() { return null; }

    public String getBuildingName() { return null; }

    public String getFloor() { return null; }
}
