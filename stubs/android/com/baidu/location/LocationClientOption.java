/*
 * Part of the Baidu location stand-in (see com.baidu.location.LocationClient): the location options, accepted
 * and not used.
 */
package com.baidu.location;

/**
 * Each setter here discards its value; Baidu's real class keeps it for LocationClient.
 */
public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public void setLocationMode(LocationMode mode) { }

    public void setCoorType(String coorType) { }

    public void setScanSpan(int span) { }

    public void setIsNeedAddress(boolean need) { }

    public void setOpenGps(boolean open) { }

    public void setLocationNotify(boolean notify) { }

    public void setIgnoreKillProcess(boolean ignore) { }

    public void SetIgnoreCacheException(boolean ignore) { }

    public void setEnableSimulateGps(boolean enable) { }

    public void setIsNeedLocationDescribe(boolean need) { }

    public void setIsNeedLocationPoiList(boolean need) { }
}
