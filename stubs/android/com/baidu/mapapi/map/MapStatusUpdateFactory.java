/*
 * Part of the Baidu map stand-in (see com.baidu.mapapi.map.MapView).
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
