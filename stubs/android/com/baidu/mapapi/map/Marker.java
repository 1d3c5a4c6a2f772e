/*
 * Part of the Baidu map stand-in (see com.baidu.mapapi.map.MapView): a marker on the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;

    Marker(BaiduMap map, LatLng position) {
        super(map);
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
