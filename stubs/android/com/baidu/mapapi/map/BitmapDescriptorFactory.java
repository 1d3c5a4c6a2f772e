/*
 * Part of the Baidu map stand-in (see com.baidu.mapapi.map.MapView).
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
